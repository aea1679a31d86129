// Stand-in for the Bukkit API's server: its logger, plugin manager and furnace recipes.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final Logger logger;
	private final PluginManager pluginManager = new PluginManager();
	public final List<Recipe> recipes = new ArrayList<>();

	public Server(Logger logger) {
		this.logger = logger;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}
}
