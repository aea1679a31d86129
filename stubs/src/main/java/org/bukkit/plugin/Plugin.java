// Stand-in for the Bukkit API's plugin type.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	PluginDescriptionFile getDescription();

	FileConfiguration getConfig();

	boolean isEnabled();

	void onEnable();

	void onDisable();
}
