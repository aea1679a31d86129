// Stand-in for the Spout API's texture: a URL, its size and the size of each sprite in it.
package org.getspout.spoutapi.block.design;

import org.bukkit.plugin.Plugin;

public class Texture {
	public final String texture;
	public final int width;
	public final int height;
	public final int spriteSize;

	public Texture(Plugin plugin, String texture, int width, int height, int spriteSize) {
		this.texture = texture;
		this.width = width;
		this.height = height;
		this.spriteSize = spriteSize;
	}
}
