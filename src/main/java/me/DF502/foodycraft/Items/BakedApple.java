/*
 * Edible custom item that, when used while the food bar is not full, uses up one of itself, adds a
 * fixed food amount and heals the player without going past 20 health. The constructor supplies
 * both amounts, and the texture path comes from the plugin config.
 */
package me.DF502.foodycraft.Items;

import org.bukkit.block.BlockFace;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.material.item.GenericCustomFood;
import org.getspout.spoutapi.player.SpoutPlayer;

public class BakedApple extends GenericCustomFood{

	/**
	 * Food points added per use; the same value is also given to the superclass.
	 */
	int restore;
	/**
	 * Health points added per use, before the cap at 20.
	 */
	int heal;
	public BakedApple(Plugin plugin, int restore, int heal) {
		super(plugin, "Baked Apple", plugin.getConfig().getString("Textures.Items.BakedApple"), restore);
		this.restore = restore;
		this.heal = heal;
		// Registers the texture so clients download it before they log in.
		SpoutManager.getFileManager().addToPreLoginCache(plugin, plugin.getConfig().getString("Textures.Items.BakedApple"));
	}
	@Override
	public boolean onItemInteract(SpoutPlayer player, SpoutBlock block,
			BlockFace face) {
		
		// At a food level of 20 the item is refused and false is returned, with the inventory
		// untouched.
		if(player.getFoodLevel() < 20){
			
			
			
			// With heal 4, health 16 becomes 20 here; health 17 goes to the next branch and is set
			// straight to 20.
			if(player.getHealth() <= (20 - this.heal)){

				// Removes one unit matching the held item's type and durability.
				player.getInventory().removeItem(new ItemStack(player.getItemInHand().getType(), 1, player.getItemInHand().getDurability()));
				player.setFoodLevel(player.getFoodLevel() + this.restore);
				player.setHealth(player.getHealth() + this.heal);
				return true;
			}
			else if(player.getHealth() > (20 - this.heal)){
				player.getInventory().removeItem(new ItemStack(player.getItemInHand().getType(), 1, player.getItemInHand().getDurability()));
				player.setFoodLevel(player.getFoodLevel() + this.restore);
				player.setHealth(20);
				return true;
			}
			else{
				return false;
			}
			
			
		
		}
		
		else{
			return false;
		}
	}

}
