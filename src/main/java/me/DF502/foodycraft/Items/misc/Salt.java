package me.DF502.foodycraft.Items.misc;

import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.item.GenericCustomItem;

/**
 * A plain ingredient, not a food: it is used in the cheese recipe and made by smelting water.
 */
public class Salt extends GenericCustomItem{

	/**
	 * The texture URL is read from the same config path as the cache line below, so the item and
	 * the cached file match.
	 */
	public Salt(Plugin plugin) {
		super(plugin, "Salt", plugin.getConfig().getString("Textures.Items.misc.Salt"));
		// Queues the texture for the pre-login cache so clients have it on join.
		SpoutManager.getFileManager().addToPreLoginCache(plugin, plugin.getConfig().getString("Textures.Items.misc.Salt"));
	}
}
