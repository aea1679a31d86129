/*
 * Edible custom item whose use, while the food bar is below 20, takes one item from the inventory
 * and adds a configured food amount; the texture path is read from the plugin config.
 */
package me.DF502.foodycraft.Items;

import org.bukkit.block.BlockFace;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.material.item.GenericCustomFood;
import org.getspout.spoutapi.player.SpoutPlayer;

public class BreadSlice extends GenericCustomFood {
	/**
	 * Food points added per use, also passed to the superclass.
	 */
	int restore;
	@SuppressWarnings("unused")
	public BreadSlice(Plugin plugin, int restore) {
		super(plugin, "Bread Slice", plugin.getConfig().getString("Textures.Items.BreadSlice"), restore);
		this.restore = restore;
		// Queues the texture so clients fetch it before login.
		SpoutManager.getFileManager().addToPreLoginCache(plugin, plugin.getConfig().getString("Textures.Items.BreadSlice"));
		
	}

	
	public boolean onItemInteract(SpoutPlayer player, SpoutBlock block,
			BlockFace face) {
		
		// A full bar returns false, so nothing is consumed.
		if(player.getFoodLevel() < 20){
			
			player.getInventory().removeItem(new ItemStack(player.getItemInHand().getType(), 1, player.getItemInHand().getDurability()));
			// The sum is not capped here: food 15 with restore 4 gives 19.
			player.setFoodLevel(player.getFoodLevel() + this.restore);
			return true;
		}
		
		else{
			return false;
		}

	}

}
