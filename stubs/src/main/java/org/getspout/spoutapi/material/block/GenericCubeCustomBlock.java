// Stand-in for the Spout API's custom cube block: a name, a design and what it drops.
package org.getspout.spoutapi.material.block;

import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.block.design.GenericCubeBlockDesign;
import org.getspout.spoutapi.inventory.SpoutItemStack;
import org.getspout.spoutapi.material.Material;

public class GenericCubeCustomBlock extends Material {
	public final GenericCubeBlockDesign design;
	public SpoutItemStack drop;

	public GenericCubeCustomBlock(Plugin plugin, String name, boolean isOpaque, GenericCubeBlockDesign design) {
		super(plugin, name);
		this.design = design;
	}

	public void setItemDrop(SpoutItemStack drop) {
		this.drop = drop;
	}
}
