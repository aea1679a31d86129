// Stand-in for the Spout API's custom food: a custom item with the hunger it restores.
package org.getspout.spoutapi.material.item;

import org.bukkit.plugin.Plugin;

public class GenericCustomFood extends GenericCustomItem {
	public final int hungerRestored;

	public GenericCustomFood(Plugin plugin, String name, String texture, int hungerRestored) {
		super(plugin, name, texture);
		this.hungerRestored = hungerRestored;
	}
}
