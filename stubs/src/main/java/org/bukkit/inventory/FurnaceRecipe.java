// Stand-in for the Bukkit API's furnace recipe: the source material smelts into the result.
package org.bukkit.inventory;

import org.bukkit.Material;

public class FurnaceRecipe implements Recipe {
	public final ItemStack result;
	public final Material source;

	public FurnaceRecipe(ItemStack result, Material source) {
		this.result = result;
		this.source = source;
	}
}
