/*
 * Edible sandwich item: a use while the food level is below 20 takes one unit from the inventory
 * and adds the configured food points. The texture path comes from config and is preloaded for
 * clients before login.
 */
package me.DF502.foodycraft.Items;

import org.bukkit.block.BlockFace;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.material.item.GenericCustomFood;
import org.getspout.spoutapi.player.SpoutPlayer;

public class CookedChickenSandwich extends GenericCustomFood{

	/**
	 * Food points restored per use, also passed to the superclass constructor.
	 */
	int restore;
	@SuppressWarnings("unused")
	public CookedChickenSandwich(Plugin plugin, int restore) {
		super(plugin, "Cooked Chicken Sandwich", plugin.getConfig().getString("Textures.Items.CookedChickenSandwich"), restore);
		this.restore = restore;
		SpoutManager.getFileManager().addToPreLoginCache(plugin, plugin.getConfig().getString("Textures.Items.CookedChickenSandwich"));
		
	}

	@Override
	public boolean onItemInteract(SpoutPlayer player, SpoutBlock block,
			BlockFace face) {
		// Only a food level below 20 lets the item be eaten; otherwise false is returned.
		if(player.getFoodLevel() < 20){
			
			// Removes one unit of the held item's type and durability from the inventory.
			player.getInventory().removeItem(new ItemStack(player.getItemInHand().getType(), 1, player.getItemInHand().getDurability()));
			player.setFoodLevel(player.getFoodLevel() + this.restore);
			return true;
		}
		
		else{
			return false;
		}


	}
	
}
