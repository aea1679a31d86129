/*
 * Drives the server that ServerTestBase starts, with Spout and Furnace Api present, through
 * console commands and compares the exact lines printed; run returns only one command's output.
 * For eat, the server hands the player a stack of five of the item, so "4 left" means one was
 * eaten and "5 left" means it was refused.
 */
package me.DF502.foodycraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

public class ConsoleTest extends ServerTestBase {

	@Before
	public void startServer() throws Exception {
		start(true, true);
	}

	@Test
	public void foodsThatOnlyRefillRaiseTheFoodLevelUncapped() {
		// Parallel arrays: restores[i] is the food level expected from foods[i].
		String[] foods = {"Bread Slice", "Raw Beef Sandwich", "Steak Sandwich", "Raw Porkchop Sandwich", "Cooked Porkchop Sandwich",
				"Raw Chicken Sandwich", "Cooked Chicken Sandwich", "Chocolate", "Cheese"};
		int[] restores = {3, 5, 16, 5, 16, 4, 10, 2, 4};
		for (int i = 0; i < foods.length; i++) {
			// From 18, Bread Slice should give 21 and Steak Sandwich 34, past 20, so no cap
			// applies; the food's name labels a failure.
			assertEquals(foods[i], "Eaten: food level " + (18 + restores[i]) + ", health 7, 4 left in the stack\n", run("eat " + foods[i] + " 18 7"));
			assertEquals(foods[i], "Not eaten: food level 20, health 7, 5 left in the stack\n", run("eat " + foods[i] + " 20 7"));
		}
	}

	@Test
	public void foodsThatHealStopAtTwentyHealth() {
		String[] foods = {"Baked Apple", "Milk Chocolate", "Hot Chocolate"};
		int[] heals = {2, 2, 4};
		for (int i = 0; i < foods.length; i++) {
			// Each of the three adds 4 food level, 10 to 14, besides its heal.
			assertEquals(foods[i], "Eaten: food level 14, health " + (10 + heals[i]) + ", 4 left in the stack\n", run("eat " + foods[i] + " 10 10"));
			assertEquals(foods[i], "Eaten: food level 14, health 20, 4 left in the stack\n", run("eat " + foods[i] + " 10 " + (20 - heals[i])));
			// From 19, Hot Chocolate's 4 would make 23, yet 20 is expected.
			assertEquals(foods[i], "Eaten: food level 14, health 20, 4 left in the stack\n", run("eat " + foods[i] + " 10 19"));
			assertEquals(foods[i], "Not eaten: food level 20, health 5, 5 left in the stack\n", run("eat " + foods[i] + " 20 5"));
		}
	}

	@Test
	public void blocksDropSevenOfTheirItem() {
		String items = run("items");
		assertTrue(items.contains("cheeseblock.png 32x16 sprite size 16, drops 7 Cheese\n"));
		assertTrue(items.contains("chocolateblock.png 32x16 sprite size 16, drops 7 Chocolate\n"));
	}

	@Test
	public void recipesUseSaltMilkWaterAndFurnaceApi() {
		String recipes = run("recipes");
		assertTrue(recipes.contains("shaped: 6 Cheese from AAA / BBB / AAA with {A=Salt, B=Milk}\n"));
		assertTrue(recipes.contains("furnace: WATER_BUCKET smelts into 3 Salt\n"));
		assertTrue(recipes.contains("Furnace Api: Raw Beef Sandwich smelts into 1 Steak Sandwich\n"));
	}

	@Test
	public void everyTextureIsInThePreLoginCache() throws Exception {
		String items = run("items");
		// Skips the material lines, which print texture addresses too, so only the cache listing
		// is searched.
		String cache = items.substring(items.indexOf("Pre-login cache of FoodyCraft:"));
		Matcher texture = Pattern.compile("https://\\S+").matcher(Files.readString(config().toPath()));
		int textures = 0;
		while (texture.find()) {
			assertTrue(texture.group(), cache.contains("  " + texture.group() + "\n"));
			textures++;
		}
		assertEquals(15, textures);
	}
}
