// Stand-in for the Spout API's SpoutManager: its file manager (the pre-login cache) and its
// material manager (custom materials and crafting recipes).
package org.getspout.spoutapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.material.Material;

public final class SpoutManager {
	private static FileManager fileManager;
	private static MaterialManager materialManager;

	private SpoutManager() {
	}

	/** Called by the host when it starts, so that every server begins with nothing registered. */
	public static void reset() {
		fileManager = new FileManager();
		materialManager = new MaterialManager();
	}

	public static FileManager getFileManager() {
		return fileManager;
	}

	public static MaterialManager getMaterialManager() {
		return materialManager;
	}

	public static class FileManager {
		/** Files that clients download before they join, by plugin name. */
		public final Map<String, List<String>> preLoginCache = new LinkedHashMap<>();

		public void addToPreLoginCache(Plugin plugin, String file) {
			preLoginCache.computeIfAbsent(plugin.getDescription().getName(), k -> new ArrayList<>()).add(file);
		}
	}

	public static class MaterialManager {
		public final List<Material> customMaterials = new ArrayList<>();
		public final List<Recipe> recipes = new ArrayList<>();

		public void registerSpoutRecipe(Recipe recipe) {
			recipes.add(recipe);
		}
	}
}
