/*
 * Starts the server with and without each dependency and checks the log, the registries the plugin
 * fills and the saved config.yml. The server's constructor resets the Spout managers and the
 * Furnace Api recipes, and each test gets a new temporary folder, so nothing carries over between
 * tests.
 */
package me.DF502.foodycraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;
import org.getspout.spoutapi.material.item.GenericCustomItem;
import org.junit.Test;

import com.github.Zarklord1.FurnaceApi.FurnaceRecipes;

public class FoodyCraftTest extends ServerTestBase {

	@Test
	public void enablesWithSpoutAndFurnaceApi() throws Exception {
		String log = start(true, true);
		assertTrue(log.contains("[FoodyCraft] Registered with Furnace Api!"));
		assertTrue(log.contains("[FoodyCraft] Enabled!"));
		// Custom foods extend GenericCustomItem, so they count among these 13.
		assertEquals(13, SpoutManager.getMaterialManager().customMaterials.stream().filter(m -> m instanceof GenericCustomItem).count());
		assertEquals(2, SpoutManager.getMaterialManager().customMaterials.stream().filter(m -> m instanceof GenericCubeCustomBlock).count());
		assertEquals(14, SpoutManager.getMaterialManager().recipes.size());
		assertEquals(2, Bukkit.getServer().recipes.size());
		// Keyed by "id:data", so these are 4 different sources; a repeated source would replace
		// its entry.
		assertEquals(4, FurnaceRecipes.recipes.size());
		// Every default that configurationStart sets, nested: 1 flag, 2 block sizes and 15 textures.
		String config = Files.readString(config().toPath());
		// Both maps keep insertion order and the YAML is dumped in block style, so the file
		// follows the order of the defaults.
		assertTrue(config.startsWith("UpdateChecker:\n  Enabled: true\nTextures:\n  Blocks:\n    CheeseBlock:\n"));
		assertEquals(2, config.split("      Size: 16\n").length - 1);
		assertEquals(15, config.split(": https://files.example/minecraft/textures/foodycraft/").length - 1);
		// The nested form of Textures.Items.misc.Salt, the path Salt's constructor reads.
		assertTrue(config.contains("\n    misc:\n      Salt: https://files.example/minecraft/textures/foodycraft/salt.png\n"));
	}

	@Test
	public void disablesItselfWithoutSpout() throws Exception {
		String log = start(false, true);
		assertTrue(log.contains("[FoodyCraft] Spout not found!"));
		assertTrue(log.contains("[FoodyCraft] Disabling!"));
		assertTrue(log.contains("[FoodyCraft] Disabled!"));
		// Still registered, but expected to have turned itself off after the server marked it
		// enabled.
		assertFalse(Bukkit.getServer().getPluginManager().getPlugin("FoodyCraft").isEnabled());
		assertTrue(SpoutManager.getMaterialManager().customMaterials.isEmpty());
		assertTrue(SpoutManager.getMaterialManager().recipes.isEmpty());
		assertTrue(Bukkit.getServer().recipes.isEmpty());
		assertTrue(FurnaceRecipes.recipes.isEmpty());
	}

	@Test
	public void warnsWithoutFurnaceApi() throws Exception {
		String log = start(true, false);
		assertTrue(log.contains("[FoodyCraft] Furnace Api not found!"));
		assertTrue(log.contains("[FoodyCraft] Some items will become uncraftable!"));
		assertTrue(log.contains("[FoodyCraft] Enabled!"));
		assertTrue(FurnaceRecipes.recipes.isEmpty());
		assertEquals(15, SpoutManager.getMaterialManager().customMaterials.size());
		// Same counts as the full start: only the 4 Furnace Api recipes are missing.
		assertEquals(14, SpoutManager.getMaterialManager().recipes.size());
		assertEquals(2, Bukkit.getServer().recipes.size());
	}

	@Test
	public void stopDisablesThePlugin() throws Exception {
		start(true, true);
		assertTrue(run("stop").contains("[FoodyCraft] Disabled!"));
		assertFalse(Bukkit.getServer().getPluginManager().getPlugin("FoodyCraft").isEnabled());
	}

	@Test
	public void keepsAndUsesTheOwnersSettings() throws Exception {
		// The data folder plugins/FoodyCraft does not exist before the first start.
		config().getParentFile().mkdirs();
		Files.writeString(config().toPath(), "UpdateChecker:\n  Enabled: false\nTextures:\n  Blocks:\n    CheeseBlock:\n      Size: 32\n");
		start(true, true);
		// Width is twice the size and height the size: 32 gives 64x32, as the default 16 gives
		// 32x16.
		assertTrue(run("items").contains("cheeseblock.png 64x32 sprite size 32, drops 7 Cheese"));
		run("stop");
		start(true, true);
		String saved = Files.readString(config().toPath());
		assertTrue(saved.contains("  Enabled: false\n"));
		assertTrue(saved.contains("      Size: 32\n"));
		// A default the owner's file lacked is added on saving, while the owner's values stay.
		assertTrue(saved.contains("    SteakSandwich: https://files.example/minecraft/textures/foodycraft/steaksandwich.png\n"));
	}
}
