// Stand-in server: not a Minecraft server, only the host's part for the plugins in plugins/.
// It loads and enables them, with "Spout" and "Furnace Api" counted as installed unless a start
// option leaves one out, then runs console commands from standard input, one a line.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.block.design.Texture;
import org.getspout.spoutapi.inventory.SpoutItemStack;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.inventory.SpoutShapelessRecipe;
import org.getspout.spoutapi.material.Material;
import org.getspout.spoutapi.material.block.GenericCubeCustomBlock;
import org.getspout.spoutapi.material.item.GenericCustomFood;
import org.getspout.spoutapi.material.item.GenericCustomItem;
import org.getspout.spoutapi.player.SpoutPlayer;

import com.github.Zarklord1.FurnaceApi.FurnaceRecipes;

public class StandInServer {
	private static final String COMMANDS = "Commands: items, recipes, eat <item name> <food level> <health>, stop";
	private final File root;
	private final PrintStream out;
	private final Server server;

	public StandInServer(File root, PrintStream out, boolean spout, boolean furnaceApi) {
		this.root = root;
		this.out = out;
		Logger logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		server = new Server(logger);
		// Real Bukkit refuses to set its server a second time; this allows it, so each new server
		// replaces the last.
		Bukkit.setServer(server);
		SpoutManager.reset();
		FurnaceRecipes.recipes.clear();
		if (spout) {
			// Spout and Furnace Api are only registered by name, as empty plugins that do nothing
			// when enabled.
			addPlugin(new JavaPlugin() {
			}, new PluginDescriptionFile("Spout", "stand-in", null));
		}
		if (furnaceApi) {
			addPlugin(new JavaPlugin() {
			}, new PluginDescriptionFile("Furnace Api", "stand-in", null));
		}
	}

	public static void main(String[] args) throws Exception {
		List<String> options = Arrays.asList(args);
		StandInServer server = new StandInServer(new File("."), System.out,
				!options.contains("--without-spout"), !options.contains("--without-furnace-api"));
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			if (!server.command(line)) {
				return;
			}
		}
		server.stop();
	}

	/** Loads each jar in plugins/, then enables every plugin. */
	public void start() throws Exception {
		File[] jars = new File(root, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		Arrays.sort(jars);
		for (File file : jars) {
			PluginDescriptionFile description;
			try (JarFile jar = new JarFile(file)) {
				description = new PluginDescriptionFile(jar.getInputStream(jar.getEntry("plugin.yml")));
			}
			ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
			addPlugin((JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance(), description);
		}
		// Plugins are enabled in the order they were added, Spout and Furnace Api first and then
		// jars by file name; Bukkit orders them by the depend and softdepend of plugin.yml and
		// calls onLoad before enabling, which this server never does.
		for (Plugin plugin : server.getPluginManager().getPlugins()) {
			server.getPluginManager().enablePlugin(plugin);
		}
		out.println("Ready. " + COMMANDS);
	}

	private void addPlugin(JavaPlugin plugin, PluginDescriptionFile description) {
		plugin.init(server, description, new File(root, "plugins/" + description.getName()));
		server.getPluginManager().addPlugin(plugin);
	}

	/** Disables every enabled plugin. */
	public void stop() {
		// Disables in load order; Bukkit's disablePlugins goes in reverse.
		for (Plugin plugin : server.getPluginManager().getPlugins()) {
			server.getPluginManager().disablePlugin(plugin);
		}
	}

	/** Runs one console command; returns false once it has stopped the server. */
	public boolean command(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "stop":
			stop();
			return false;
		case "items":
			items();
			break;
		case "recipes":
			recipes();
			break;
		case "eat":
			eat(words);
			break;
		case "":
			break;
		default:
			out.println("Unknown command. " + COMMANDS);
		}
		return true;
	}

	private void items() {
		for (Material material : SpoutManager.getMaterialManager().customMaterials) {
			String line = material + " (custom id " + material.getCustomId() + ")";
			if (material instanceof GenericCustomItem item) {
				line += " texture " + item.texture;
			}
			if (material instanceof GenericCustomFood food) {
				line += ", restores " + food.hungerRestored;
			}
			if (material instanceof GenericCubeCustomBlock block) {
				Texture texture = block.design.texture;
				line += " texture " + texture.texture + " " + texture.width + "x" + texture.height
						+ " sprite size " + texture.spriteSize + ", drops " + block.drop;
			}
			out.println(line);
		}
		for (Map.Entry<String, List<String>> cache : SpoutManager.getFileManager().preLoginCache.entrySet()) {
			out.println("Pre-login cache of " + cache.getKey() + ":");
			cache.getValue().forEach(file -> out.println("  " + file));
		}
	}

	private void recipes() {
		for (Recipe recipe : SpoutManager.getMaterialManager().recipes) {
			if (recipe instanceof SpoutShapedRecipe shaped) {
				out.println("shaped: " + shaped.result + " from " + String.join(" / ", shaped.rows) + " with " + shaped.ingredients);
			} else if (recipe instanceof SpoutShapelessRecipe shapeless) {
				out.println("shapeless: " + shapeless.result + " from " + shapeless.ingredients);
			}
		}
		for (Recipe recipe : server.recipes) {
			FurnaceRecipe furnace = (FurnaceRecipe) recipe;
			out.println("furnace: " + furnace.source + " smelts into " + furnace.result);
		}
		for (Map.Entry<String, ItemStack> furnace : FurnaceRecipes.recipes.entrySet()) {
			String source = furnace.getKey();
			for (Material material : SpoutManager.getMaterialManager().customMaterials) {
				// Custom items are item 318 with their custom id as data.
				if (source.equals("318:" + material.getCustomId())) {
					source = material.getName();
				}
			}
			out.println("Furnace Api: " + source + " smelts into " + furnace.getValue());
		}
	}

	private void eat(String[] words) {
		int foodLevel;
		int health;
		try {
			foodLevel = Integer.parseInt(words[words.length - 2]);
			health = Integer.parseInt(words[words.length - 1]);
		} catch (RuntimeException e) {
			out.println("Usage: eat <item name> <food level> <health>");
			return;
		}
		String name = String.join(" ", Arrays.copyOfRange(words, 1, words.length - 2));
		for (Material material : SpoutManager.getMaterialManager().customMaterials) {
			if (material instanceof GenericCustomItem item && material.getName().equalsIgnoreCase(name)) {
				SpoutItemStack stack = new SpoutItemStack(item, 5);
				SpoutPlayer player = new SpoutPlayer(foodLevel, health, stack);
				// A real right click passes the clicked block and face; here both are always null.
				boolean eaten = item.onItemInteract(player, null, null);
				out.println((eaten ? "Eaten" : "Not eaten") + ": food level " + player.getFoodLevel() + ", health "
						+ player.getHealth() + ", " + stack.getAmount() + " left in the stack");
				return;
			}
		}
		out.println("No custom item named \"" + name + "\"");
	}
}
