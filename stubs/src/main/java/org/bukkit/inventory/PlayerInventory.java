// Stand-in for the Bukkit API's player inventory: the stacks a player carries, the first held.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> stacks;

	public PlayerInventory(ItemStack... stacks) {
		this.stacks = Arrays.asList(stacks);
	}

	public ItemStack getItemInHand() {
		return stacks.get(0);
	}

	/** Takes each item's amount off the first stack of its type and durability. */
	public void removeItem(ItemStack... items) {
		// Bukkit takes from further stacks as well; here only one is used.
		for (ItemStack item : items) {
			for (ItemStack stack : stacks) {
				if (stack.getType() == item.getType() && stack.getDurability() == item.getDurability()) {
					stack.setAmount(Math.max(0, stack.getAmount() - item.getAmount()));
					break;
				}
			}
		}
	}
}
