// Stand-in for the Spout API's shapeless recipe: its ingredients in any order.
package org.getspout.spoutapi.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Recipe;
import org.getspout.spoutapi.material.Material;

public class SpoutShapelessRecipe implements Recipe {
	public final SpoutItemStack result;
	public final List<Material> ingredients = new ArrayList<>();

	public SpoutShapelessRecipe(SpoutItemStack result) {
		this.result = result;
	}

	public SpoutShapelessRecipe addIngredient(Material ingredient) {
		ingredients.add(ingredient);
		return this;
	}
}
