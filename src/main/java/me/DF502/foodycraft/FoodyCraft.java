/*
 * Sets up a Spout-based food plugin when the server enables it, and stops itself if Spout is
 * absent. onEnable runs a fixed sequence: it writes default texture settings to the config,
 * pre-caches and builds the two block textures, creates every item and block into static fields,
 * and then registers crafting and furnace recipes that refer to those fields. Smelting recipes
 * that take custom items as input are registered only when the Furnace Api plugin is present. An
 * optional update check then compares the plugin's version with a remotely published version
 * string.
 */
package me.DF502.foodycraft;

import com.github.Zarklord1.FurnaceApi.FurnaceRecipes;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Level;

import me.DF502.foodycraft.Blocks.CheeseBlock;
import me.DF502.foodycraft.Blocks.ChocolateBlock;
import me.DF502.foodycraft.Items.BakedApple;
import me.DF502.foodycraft.Items.BreadSlice;
import me.DF502.foodycraft.Items.Cheese;
import me.DF502.foodycraft.Items.Chocolate;
import me.DF502.foodycraft.Items.CookedChickenSandwich;
import me.DF502.foodycraft.Items.CookedPorkchopSandwich;
import me.DF502.foodycraft.Items.HotChocolate;
import me.DF502.foodycraft.Items.MilkChocolate;
import me.DF502.foodycraft.Items.RawBeefSandwich;
import me.DF502.foodycraft.Items.RawChickenSandwich;
import me.DF502.foodycraft.Items.RawPorkchopSandwich;
import me.DF502.foodycraft.Items.SteakSandwich;
import me.DF502.foodycraft.Items.misc.Salt;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.block.design.Texture;
import org.getspout.spoutapi.inventory.SpoutItemStack;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.inventory.SpoutShapelessRecipe;
import org.getspout.spoutapi.material.MaterialData;

public class FoodyCraft extends JavaPlugin {
	/**
	 * Stays null until onEnable assigns it, so configurationStart must run after that assignment
	 * or it fails on the first addDefault.
	 */
	public FileConfiguration config = null;
	//TEXTURE CONFIGURATION:
	//by default all textures are loaded from external urls, DO NOT CHANGE THIS UNLESS YOU KNOW WHAT YOU ARE DOING
	//default texture packs are all in the 16x texture format if you are going to choose an external texture pack make sure it is compatible with this
	
	//main classes
	public static Salt Salt;
	/**
	 * These static fields stay null until registerItems and registerBlocks run; the recipe methods
	 * read them, so any code touching them before onEnable completes sees null.
	 */
	public static BakedApple BakedApple;
	public static BreadSlice BreadSlice;
	public static RawBeefSandwich RawBeefSandwich;
	public static SteakSandwich SteakSandwich;
	public static RawPorkchopSandwich RawPorkchopSandwich;
	public static CookedPorkchopSandwich CookedPorkchopSandwich;
	public static RawChickenSandwich RawChickenSandwich;
	public static CookedChickenSandwich CookedChickenSandwich;
	public static Chocolate Chocolate;
	public static MilkChocolate MilkChocolate;
	public static HotChocolate HotChocolate;
	public static Cheese Cheese;
	public static CheeseBlock CheeseBlock;
	public static ChocolateBlock ChocolateBlock;
	
	/**
	 * Only logs; nothing registered in onEnable is undone here.
	 */
	public void onDisable() {
		Bukkit.getLogger().log(Level.INFO, "\033[36m[FoodyCraft] Disabled!\033[0m");
	}
	
	public void onEnable() {
		Bukkit.getLogger().log(Level.INFO, "\033[0m------------------------------------\033[0m");
		// Every registration below calls Spout classes, so without the Spout plugin the plugin
		// disables itself rather than fail partway through.
		if (getServer().getPluginManager().getPlugin("Spout") != null) {
			config = getConfig();
			configurationStart();
			// precache and registerTexture both read the URLs that configurationStart has just
			// written as defaults, so they must follow it.
			precache();
			registerTexture();
			registerItems();
			// Blocks receive the textures built by registerTexture; running this earlier would
			// pass null textures.
			registerBlocks();
			// Recipes reference the item and block fields, so they must be registered after both
			// creation steps.
			registerRecipes();
			registerFurnaceRecipes();
			// The plugin is detected by the exact name "Furnace Api"; without it, the four
			// cooked-sandwich and hot-chocolate smelting recipes are never registered.
			if (getServer().getPluginManager().getPlugin("Furnace Api") != null) {
				registerAdvancedFurnaceRecipes();
				Bukkit.getLogger().log(Level.INFO, "\033[36m[FoodyCraft] Registered with Furnace Api!\033[0m");
			} else {
				Bukkit.getLogger().log(Level.WARNING, "\033[31m[FoodyCraft] Furnace Api not found!\033[0m");
				Bukkit.getLogger().log(Level.WARNING, "\033[31m[FoodyCraft] Some items will become uncraftable!\033[0m");
			}
			Bukkit.getLogger().log(Level.INFO, "\033[36m[FoodyCraft] Enabled!\033[0m");
			// The key defaults to true through configurationStart. The check is called directly,
			// so enabling waits for the network request to finish or fail.
			if (getConfig().getBoolean("UpdateChecker.Enabled")) {
				updateCheck();
			}
			Bukkit.getLogger().log(Level.INFO, "\033[0m------------------------------------\033[0m");
		} else {
			Bukkit.getLogger().log(Level.WARNING, "\033[31m[FoodyCraft] Spout not found!\033[0m");
			Bukkit.getLogger().log(Level.WARNING, "\033[31m[FoodyCraft] Disabling!\033[0m");
			Bukkit.getLogger().log(Level.INFO, "\033[0m------------------------------------\033[0m");
			getServer().getPluginManager().disablePlugin(this);
		}
	}
	
	private void configurationStart() {
		// addDefault keeps values the server owner has already set; the copyDefaults and
		// saveConfig calls at the end write only the missing keys into the config file.
		config.addDefault("UpdateChecker.Enabled", true);
		//textures
		config.addDefault("Textures.Blocks.CheeseBlock.Texture", "https://files.example/minecraft/textures/foodycraft/cheeseblock.png");
		// The size is the sprite edge in pixels; registerTexture derives the full image width and
		// height from it.
		config.addDefault("Textures.Blocks.CheeseBlock.Size", 16);
		config.addDefault("Textures.Blocks.ChocolateBlock.Texture", "https://files.example/minecraft/textures/foodycraft/chocolateblock.png");
		config.addDefault("Textures.Blocks.ChocolateBlock.Size", 16);
		
		//items
		config.addDefault("Textures.Items.BakedApple", "https://files.example/minecraft/textures/foodycraft/bakedapple.png");
		config.addDefault("Textures.Items.BreadSlice", "https://files.example/minecraft/textures/foodycraft/breadslice.png");
		config.addDefault("Textures.Items.Cheese", "https://files.example/minecraft/textures/foodycraft/cheese.png");
		config.addDefault("Textures.Items.Chocolate", "https://files.example/minecraft/textures/foodycraft/chocolate.png");
		config.addDefault("Textures.Items.CookedChickenSandwich", "https://files.example/minecraft/textures/foodycraft/cookedchickensandwich.png");
		config.addDefault("Textures.Items.CookedPorkchopSandwich", "https://files.example/minecraft/textures/foodycraft/cookedporkchopsandwich.png");
		config.addDefault("Textures.Items.HotChocolate", "https://files.example/minecraft/textures/foodycraft/hotchocolate.png");
		config.addDefault("Textures.Items.MilkChocolate", "https://files.example/minecraft/textures/foodycraft/milkchocolate.png");
		config.addDefault("Textures.Items.RawBeefSandwich", "https://files.example/minecraft/textures/foodycraft/rawbeefsandwich.png");
		config.addDefault("Textures.Items.RawChickenSandwich", "https://files.example/minecraft/textures/foodycraft/rawchickensandwich.png");
		config.addDefault("Textures.Items.RawPorkchopSandwich", "https://files.example/minecraft/textures/foodycraft/rawporkchopsandwich.png");
		config.addDefault("Textures.Items.SteakSandwich", "https://files.example/minecraft/textures/foodycraft/steaksandwich.png");
		config.addDefault("Textures.Items.misc.Salt", "https://files.example/minecraft/textures/foodycraft/salt.png");

		// Without copyDefaults(true), saveConfig would not write the defaults to disk, and the
		// file would stay empty of these keys.
		config.options().copyDefaults(true);
		saveConfig();
	}
	/**
	 * Only the two block texture URLs are added to Spout's pre-login cache, so clients fetch them
	 * before joining.
	 */
	private void precache() {
		SpoutManager.getFileManager().addToPreLoginCache(this, getConfig().getString("Textures.Blocks.CheeseBlock.Texture"));
		SpoutManager.getFileManager().addToPreLoginCache(this, getConfig().getString("Textures.Blocks.ChocolateBlock.Texture"));
	}
	//internal
	private static Texture cheeseblock_texture, chocolateblock_texture;
	
	/**
	 * The Texture arguments are URL, image width, image height and sprite size. With the default
	 * Size of 16, the image is 32 wide and 16 tall, holding two 16-pixel sprites side by side.
	 */
	private void registerTexture() {
		cheeseblock_texture = new Texture(this, getConfig().getString("Textures.Blocks.CheeseBlock.Texture"), getConfig().getInt("Textures.Blocks.CheeseBlock.Size") * 2, getConfig().getInt("Textures.Blocks.CheeseBlock.Size"), getConfig().getInt("Textures.Blocks.CheeseBlock.Size"));
		chocolateblock_texture = new Texture(this, getConfig().getString("Textures.Blocks.ChocolateBlock.Texture"), getConfig().getInt("Textures.Blocks.ChocolateBlock.Size") * 2, getConfig().getInt("Textures.Blocks.ChocolateBlock.Size"), getConfig().getInt("Textures.Blocks.ChocolateBlock.Size"));
	}
	
	/**
	 * The numeric constructor arguments are interpreted by each item class. Every field set here
	 * is read later by registerRecipes and the furnace methods.
	 */
	private void registerItems() {
		Salt = new Salt(this);
		BakedApple = new BakedApple(this, 4, 2);
		BreadSlice = new BreadSlice(this, 3);
		RawBeefSandwich = new RawBeefSandwich(this, 5);
		SteakSandwich = new SteakSandwich(this, 16);
		RawPorkchopSandwich = new RawPorkchopSandwich(this, 5);
		CookedPorkchopSandwich = new CookedPorkchopSandwich(this, 16);
		RawChickenSandwich = new RawChickenSandwich(this, 4);
		CookedChickenSandwich = new CookedChickenSandwich(this, 10);
		Chocolate = new Chocolate(this, 2);
		MilkChocolate = new MilkChocolate(this, 4, 2);
		HotChocolate = new HotChocolate(this, 4, 4);
		Cheese = new Cheese(this, 4);
	}
	/**
	 * The string is the block's display name; the texture comes from the static field set in
	 * registerTexture.
	 */
	private void registerBlocks() {
		CheeseBlock = new CheeseBlock(this, cheeseblock_texture, "Cheese Block");
		ChocolateBlock = new ChocolateBlock(this, chocolateblock_texture, "Chocolate Block");
	}
	
	/**
	 * Builds every crafting recipe, gives it a shape or its ingredients, and registers it only at
	 * the end. The block recipes round-trip: nine Cheese make one CheeseBlock (rec_cheeseblock),
	 * and one CheeseBlock gives back nine Cheese (rec_cheese2); chocolate works the same way.
	 */
	private void registerRecipes() {
		//shapeless Recipes
		SpoutShapelessRecipe rec_breadslice = new SpoutShapelessRecipe(new SpoutItemStack(BreadSlice, 2));
		SpoutShapelessRecipe rec_rawbeefsandwich = new SpoutShapelessRecipe(new SpoutItemStack(RawBeefSandwich));
		SpoutShapelessRecipe rec_steaksandwich = new SpoutShapelessRecipe(new SpoutItemStack(SteakSandwich));
		SpoutShapelessRecipe rec_rawporkchopsandwich = new SpoutShapelessRecipe(new SpoutItemStack(RawPorkchopSandwich));
		SpoutShapelessRecipe rec_cookedporkchopsandwich = new SpoutShapelessRecipe(new SpoutItemStack(CookedPorkchopSandwich));
		SpoutShapelessRecipe rec_rawchickensandwich = new SpoutShapelessRecipe(new SpoutItemStack(RawChickenSandwich));
		SpoutShapelessRecipe rec_cookedchickensandwich = new SpoutShapelessRecipe(new SpoutItemStack(CookedChickenSandwich));
		SpoutShapelessRecipe rec_cheese2 = new SpoutShapelessRecipe(new SpoutItemStack(Cheese, 9));
		SpoutShapelessRecipe rec_chocolate2 = new SpoutShapelessRecipe(new SpoutItemStack(Chocolate, 9));
		//shaped recipes
		SpoutShapedRecipe rec_chocolate = new SpoutShapedRecipe(new SpoutItemStack(Chocolate, 3));
		SpoutShapedRecipe rec_milkchocolate = new SpoutShapedRecipe(new SpoutItemStack(MilkChocolate, 4));
		SpoutShapedRecipe rec_cheese = new SpoutShapedRecipe(new SpoutItemStack(Cheese, 6));
		SpoutShapedRecipe rec_cheeseblock = new SpoutShapedRecipe(new SpoutItemStack(CheeseBlock, 1));
		SpoutShapedRecipe rec_chocolateblock = new SpoutShapedRecipe(new SpoutItemStack(ChocolateBlock, 1));
		//shapes
		rec_chocolate.shape("ABA", "BAB", "ABA");
		// Eight Chocolate around one milk make 4 MilkChocolate; rec_cheese uses 6 Salt and 3 milk
		// to make 6 Cheese.
		rec_milkchocolate.shape("AAA", "ABA", "AAA");
		rec_cheese.shape("AAA", "BBB", "AAA");
		rec_cheeseblock.shape("AAA", "AAA", "AAA");
		rec_chocolateblock.shape("AAA", "AAA", "AAA");
		//inputs
		rec_breadslice.addIngredient(MaterialData.bread);
		rec_rawbeefsandwich.addIngredient(MaterialData.rawBeef);
		rec_rawbeefsandwich.addIngredient(BreadSlice);
		rec_steaksandwich.addIngredient(MaterialData.steak);
		rec_steaksandwich.addIngredient(BreadSlice);
		rec_rawporkchopsandwich.addIngredient(MaterialData.rawPorkchop);
		rec_rawporkchopsandwich.addIngredient(BreadSlice);
		rec_cookedporkchopsandwich.addIngredient(MaterialData.cookedPorkchop);
		rec_cookedporkchopsandwich.addIngredient(BreadSlice);
		rec_rawchickensandwich.addIngredient(MaterialData.rawChicken);
		rec_rawchickensandwich.addIngredient(BreadSlice);
		rec_cookedchickensandwich.addIngredient(MaterialData.cookedChicken);
		rec_cookedchickensandwich.addIngredient(BreadSlice);
		rec_cheese2.addIngredient(CheeseBlock);
		rec_chocolate2.addIngredient(ChocolateBlock);
		//ingredients
		rec_chocolate.setIngredient('A', MaterialData.cocoaBeans);
		rec_chocolate.setIngredient('B', MaterialData.sugar);
		rec_milkchocolate.setIngredient('A', Chocolate);
		rec_milkchocolate.setIngredient('B', MaterialData.milk);
		rec_cheese.setIngredient('A', Salt);
		rec_cheese.setIngredient('B', MaterialData.milk);
		rec_cheeseblock.setIngredient('A', Cheese);
		rec_chocolateblock.setIngredient('A', Chocolate);
		//register
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_breadslice);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_rawbeefsandwich);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_steaksandwich);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_rawporkchopsandwich);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_cookedporkchopsandwich);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_rawchickensandwich);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_cookedchickensandwich);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_cheese2);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_chocolate2);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_chocolate);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_milkchocolate);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_cheese);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_cheeseblock);
		SpoutManager.getMaterialManager().registerSpoutRecipe(rec_chocolateblock);
	}
	
	/**
	 * These inputs are plain vanilla materials, so the standard Bukkit furnace handles them
	 * without Furnace Api: one water bucket gives 3 Salt, and one apple gives one BakedApple.
	 */
	private void registerFurnaceRecipes() {
		Bukkit.getServer().addRecipe(new FurnaceRecipe(new SpoutItemStack(Salt, 3), Material.WATER_BUCKET));
		Bukkit.getServer().addRecipe(new FurnaceRecipe(new SpoutItemStack(BakedApple, 1), Material.APPLE));
	}
	
	/**
	 * Each input is a custom item identified by its Spout custom id, which the standard furnace
	 * cannot match; for that reason these recipes go through Furnace Api.
	 */
	private void registerAdvancedFurnaceRecipes() {
		FurnaceRecipes.CustomFurnaceRecipe(new SpoutItemStack(SteakSandwich, 1), 318, RawBeefSandwich.getCustomId());
		FurnaceRecipes.CustomFurnaceRecipe(new SpoutItemStack(CookedPorkchopSandwich, 1), 318, RawPorkchopSandwich.getCustomId());
		FurnaceRecipes.CustomFurnaceRecipe(new SpoutItemStack(CookedChickenSandwich, 1), 318, RawChickenSandwich.getCustomId());
		FurnaceRecipes.CustomFurnaceRecipe(new SpoutItemStack(HotChocolate, 1), 318, MilkChocolate.getCustomId());
	}
	
	/**
	 * Reads the first line from a fixed remote file and logs whether the local version is older,
	 * newer or equal; every failure ends in the catch block.
	 */
	private void updateCheck() {
		Bukkit.getLogger().log(Level.INFO, "\033[36m[FoodyCraft] Checking for updates...\033[0m");
		String msg = null;
		try {
			URL url = new URL("https://files.example/minecraft/plugins/foodycraft/version.TXT");
			URLConnection txt = url.openConnection();
			BufferedReader in = new BufferedReader(new InputStreamReader(txt.getInputStream()));
			// Only the first line of the response is read, and it is taken as the latest version
			// string. If the response is empty, readLine returns null, and the split call below
			// throws into the catch.
			String latestVersion = in.readLine();
			in.close();
			// versions are compared part by part as integers, a missing part counting as 0
			String[] these = getDescription().getVersion().split("\\.");
			String[] latest = latestVersion.split("\\.");
			int this_pluginversion = 0;
			int latest_pluginversion = 0;
			// The loop stops at the first part that differs. For local 1.2 against published 1.10:
			// at i=0 both parts are 1, at i=1 they are 2 and 10, so the result is out of date. A
			// plain string compare would rank 1.2 higher. For 1.2 against 1.2.0, the missing third
			// part counts as 0, so the versions are equal.
			for (int i = 0; i < Math.max(these.length, latest.length) && this_pluginversion == latest_pluginversion; i++) {
				// A part that is not a plain integer, such as "0-beta", makes parseInt throw, and
				// no status message is logged.
				this_pluginversion = i < these.length ? Integer.parseInt(these[i]) : 0;
				latest_pluginversion = i < latest.length ? Integer.parseInt(latest[i]) : 0;
			}
			// A lower local part means the published version is newer. A higher one means this
			// build is ahead of the published version.
			if (this_pluginversion < latest_pluginversion) {
				msg = "\033[31m[FoodyCraft] Plugin is out of date, lastest version: " + latestVersion + "\033[0m";
			} else {
				if (this_pluginversion > latest_pluginversion) {
					msg = "\033[35m[FoodyCraft] Plugin is more than up to date! Your Version: " + getDescription().getVersion() + " " + "Recommended Version: " + latestVersion + "\033[0m";
				} else {
					msg = "\033[32m[FoodyCraft] Plugin is up to date! Version: " + getDescription().getVersion() + "\033[0m";	
				}
			}
			if (msg != null) {
				Bukkit.getLogger().log(Level.INFO, msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
