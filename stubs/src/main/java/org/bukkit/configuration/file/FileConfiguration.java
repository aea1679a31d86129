// Stand-in for the Bukkit API's file configuration: a YAML file's values at dotted paths, with
// defaults behind them.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	/** Loads the file where it exists. */
	public FileConfiguration(File file) {
		this.file = file;
		// Bukkit logs a config.yml it cannot read or parse and goes on with it empty; this stub
		// throws instead.
		Map<String, Object> loaded = null;
		if (file.exists()) {
			try (Reader reader = new FileReader(file)) {
				loaded = new Yaml().load(reader);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		values = loaded == null ? new LinkedHashMap<>() : loaded;
	}

	public void addDefault(String path, Object value) {
		section(defaults, path).put(path.substring(path.lastIndexOf('.') + 1), value);
	}

	public Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public Options options() {
		return options;
	}

	/** Writes the values as nested YAML; with copyDefaults, every default the file lacks is added. */
	public void save() {
		if (options.copyDefaults) {
			fill(values, defaults);
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml(dumper).dump(values, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	private static Object find(Map<String, Object> root, String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> section(Map<String, Object> root, String path) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
		}
		return map;
	}

	@SuppressWarnings("unchecked")
	private static void fill(Map<String, Object> target, Map<String, Object> defaults) {
		for (Map.Entry<String, Object> entry : defaults.entrySet()) {
			Object present = target.get(entry.getKey());
			if (present == null) {
				Map<String, Object> copy = new LinkedHashMap<>();
				if (entry.getValue() instanceof Map) {
					fill(copy, (Map<String, Object>) entry.getValue());
					target.put(entry.getKey(), copy);
				} else {
					target.put(entry.getKey(), entry.getValue());
				}
			} else if (present instanceof Map && entry.getValue() instanceof Map) {
				fill((Map<String, Object>) present, (Map<String, Object>) entry.getValue());
			}
		}
	}
}
