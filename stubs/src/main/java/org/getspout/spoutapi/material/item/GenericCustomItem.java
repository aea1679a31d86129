// Stand-in for the Spout API's custom item: a name and a texture URL.
package org.getspout.spoutapi.material.item;

import org.bukkit.block.BlockFace;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.material.Material;
import org.getspout.spoutapi.player.SpoutPlayer;

public class GenericCustomItem extends Material {
	public final String texture;

	public GenericCustomItem(Plugin plugin, String name, String texture) {
		super(plugin, name);
		this.texture = texture;
	}

	/** Called on a right click with the item in hand; a plain item does nothing. */
	public boolean onItemInteract(SpoutPlayer player, SpoutBlock block, BlockFace face) {
		return false;
	}
}
