/*
 * Edible sandwich item that, when used with a food level below 20, takes one unit from the
 * inventory and raises the food level by the amount given to the constructor. The texture path
 * comes from config and is preloaded for clients.
 */
package me.DF502.foodycraft.Items;

import org.bukkit.block.BlockFace;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.material.item.GenericCustomFood;
import org.getspout.spoutapi.player.SpoutPlayer;

public class RawPorkchopSandwich extends GenericCustomFood{

	/**
	 * Food points added per use.
	 */
	int restore;

	public RawPorkchopSandwich(Plugin plugin, int restore) {
		super(plugin, "Raw Porkchop Sandwich", plugin.getConfig().getString("Textures.Items.RawPorkchopSandwich"), restore);
		this.restore = restore;
		SpoutManager.getFileManager().addToPreLoginCache(plugin, plugin.getConfig().getString("Textures.Items.RawPorkchopSandwich"));
		
	}

	@Override
	public boolean onItemInteract(SpoutPlayer player, SpoutBlock block,
			BlockFace face) {
		// A food level of 20 returns false and leaves the inventory as it is.
		if(player.getFoodLevel() < 20){
			
			// Removes one unit matching the held item's type and durability.
			player.getInventory().removeItem(new ItemStack(player.getItemInHand().getType(), 1, player.getItemInHand().getDurability()));
			player.setFoodLevel(player.getFoodLevel() + this.restore);
			return true;
		}
		
		else{
			return false;
		}


	}
	
}
