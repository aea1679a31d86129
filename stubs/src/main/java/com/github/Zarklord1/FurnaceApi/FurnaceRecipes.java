// Stand-in for the Furnace Api plugin's recipes: an item id and data value smelt into a result.
package com.github.Zarklord1.FurnaceApi;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public final class FurnaceRecipes {
	/** Results by "item id:data" of the source. */
	public static final Map<String, ItemStack> recipes = new LinkedHashMap<>();

	private FurnaceRecipes() {
	}

	public static void CustomFurnaceRecipe(ItemStack result, int id, int data) {
		recipes.put(id + ":" + data, result);
	}
}
