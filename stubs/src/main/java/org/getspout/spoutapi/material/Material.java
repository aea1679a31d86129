// Stand-in for the Spout API's material: a vanilla one has a name, a custom item or block also a
// custom id of its own and is held by the material manager.
package org.getspout.spoutapi.material;

import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;

public class Material {
	private static int nextCustomId = 1000;
	private final String name;
	private final int customId;

	Material(String name) {
		this.name = name;
		this.customId = -1;
	}

	protected Material(Plugin plugin, String name) {
		this.name = name;
		this.customId = nextCustomId++;
		SpoutManager.getMaterialManager().customMaterials.add(this);
	}

	public String getName() {
		return name;
	}

	public int getCustomId() {
		return customId;
	}

	@Override
	public String toString() {
		return name;
	}
}
