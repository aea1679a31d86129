/*
 * Drinkable custom item that, when used with the food bar below 20, consumes one unit, adds a
 * fixed food amount and heals the player, never going past 20 health. Both amounts come from the
 * constructor, and the texture path comes from the plugin config.
 */
package me.DF502.foodycraft.Items;

import org.bukkit.block.BlockFace;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.material.item.GenericCustomFood;
import org.getspout.spoutapi.player.SpoutPlayer;

public class HotChocolate extends GenericCustomFood{

	/**
	 * Food points added per use; also given to the superclass.
	 */
	int restore;
	/**
	 * Health points added per use, limited so the result stays at or below 20.
	 */
	int heal;
	@SuppressWarnings("unused")
	public HotChocolate(Plugin plugin, int restore, int heal) {
		super(plugin, "Hot Chocolate", plugin.getConfig().getString("Textures.Items.HotChocolate"), restore);
		this.restore = restore;
		this.heal = heal;
		// Registers the texture for download before clients log in.
		SpoutManager.getFileManager().addToPreLoginCache(plugin, plugin.getConfig().getString("Textures.Items.HotChocolate"));
	}
	
	@Override
	public boolean onItemInteract(SpoutPlayer player, SpoutBlock block,
			BlockFace face) {
		
		// A food level of 20 refuses the item and returns false.
		if(player.getFoodLevel() < 20){
			
			
			
			// With heal 6, health 14 rises to 20 here, while health 15 takes the next branch and
			// is set to exactly 20.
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
