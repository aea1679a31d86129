// Stand-in for the Spout API's shaped recipe: rows of letters and the material of each letter.
package org.getspout.spoutapi.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.Recipe;
import org.getspout.spoutapi.material.Material;

public class SpoutShapedRecipe implements Recipe {
	public final SpoutItemStack result;
	public String[] rows;
	public final Map<Character, Material> ingredients = new LinkedHashMap<>();

	public SpoutShapedRecipe(SpoutItemStack result) {
		this.result = result;
	}

	public SpoutShapedRecipe shape(String... rows) {
		this.rows = rows;
		return this;
	}

	public SpoutShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}
}
