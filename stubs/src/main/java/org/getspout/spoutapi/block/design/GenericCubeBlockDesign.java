// Stand-in for the Spout API's cube design: a texture and the sprite of each face.
package org.getspout.spoutapi.block.design;

import org.bukkit.plugin.Plugin;

public class GenericCubeBlockDesign {
	public final Texture texture;
	public final int[] textureIds;

	public GenericCubeBlockDesign(Plugin plugin, Texture texture, int[] textureIds) {
		this.texture = texture;
		this.textureIds = textureIds;
	}
}
