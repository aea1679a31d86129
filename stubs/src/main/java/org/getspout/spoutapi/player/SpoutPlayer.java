// Stand-in for the Spout API's player: a food level, health and an inventory whose first stack
// is in hand.
package org.getspout.spoutapi.player;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class SpoutPlayer {
	private int foodLevel;
	private int health;
	private final PlayerInventory inventory;

	public SpoutPlayer(int foodLevel, int health, ItemStack inHand) {
		this.foodLevel = foodLevel;
		this.health = health;
		this.inventory = new PlayerInventory(inHand);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
