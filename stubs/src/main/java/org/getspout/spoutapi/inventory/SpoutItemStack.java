// Stand-in for the Spout API's item stack of a custom material: item 318 (FLINT) with the custom
// id as durability.
package org.getspout.spoutapi.inventory;

import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.material.Material;

public class SpoutItemStack extends ItemStack {
	private final Material material;

	public SpoutItemStack(Material material) {
		this(material, 1);
	}

	public SpoutItemStack(Material material, int amount) {
		super(org.bukkit.Material.FLINT, amount, (short) material.getCustomId());
		this.material = material;
	}

	public Material getMaterial() {
		return material;
	}

	@Override
	public String toString() {
		return getAmount() + " " + material;
	}
}
