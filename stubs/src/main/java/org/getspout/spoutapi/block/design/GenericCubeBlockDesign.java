// Stand-in for the Spout API's cube design: a texture (the sprite of each face is not kept).
package org.getspout.spoutapi.block.design;

import org.bukkit.plugin.Plugin;

public class GenericCubeBlockDesign {
	public final Texture texture;

	public GenericCubeBlockDesign(Plugin plugin, Texture texture, int[] textureIds) {
		this.texture = texture;
	}
}
