/*
 * Custom cube block, drawn from one texture, that drops seven Chocolate items when broken.
 */
package me.DF502.foodycraft.Blocks;

import me.DF502.foodycraft.FoodyCraft;

import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.block.design.GenericCubeBlockDesign;
import org.getspout.spoutapi.block.design.Texture;
import org.getspout.spoutapi.inventory.SpoutItemStack;
import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;

public class ChocolateBlock extends GenericCubeCustomBlock{

	public ChocolateBlock(Plugin plugin, Texture texture,String name) {
		// The first and last faces use texture index 1, and the four middle faces use index 0.
		super(plugin, name, true,
				new GenericCubeBlockDesign(plugin, texture,
						new int[] { 1, 0, 0, 0, 0, 1 }));
		// FoodyCraft.Chocolate is read at construction, so that item must be created before this
		// block.
		this.setItemDrop(new SpoutItemStack(FoodyCraft.Chocolate, 7));
		
	}
}
