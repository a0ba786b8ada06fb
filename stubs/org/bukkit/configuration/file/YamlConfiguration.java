// Stand-in for the Bukkit API, kept by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class YamlConfiguration {
	private final Map<String, Object> root = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			Map<String, Object> values = new Yaml().load(reader);
			if (values != null) {
				config.root.putAll(values);
			}
		} catch (IOException e) {
		}
		return config;
	}
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}
	public YamlConfiguration options() {
		return this;
	}
	/**
	 * Empty in this stub: save copies every default into the file anyway, whereas Bukkit copies
	 * defaults only after copyDefaults(true).
	 */
	public void copyDefaults(boolean copyDefaults) {
	}
	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value != null ? value : defaults.get(path);
	}
	public String getString(String path) {
		return (String) get(path);
	}
	public List<String> getStringList(String path) {
		return (List<String>) get(path);
	}
	public void save(File file) throws IOException {
		for (String path : defaults.keySet()) {
			Map<String, Object> map = root;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++) {
				map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
			}
			map.putIfAbsent(keys[keys.length - 1], defaults.get(path));
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(root, writer);
		}
	}
}
