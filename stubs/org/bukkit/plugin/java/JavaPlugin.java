// Stand-in for the Bukkit API, read from plugin.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	/**
	 * Read once when the plugin is built, whereas Bukkit loads the config on the first getConfig
	 * and adds the jar's config.yml as defaults.
	 */
	private final YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
	public void onEnable() {
	}
	public void onDisable() {
	}
	public Logger getLogger() {
		return Logger.getLogger((String) description.get("name"));
	}
	public File getDataFolder() {
		return new File("plugins", (String) description.get("name"));
	}
	public YamlConfiguration getConfig() {
		return config;
	}
	public void saveConfig() {
		try {
			config.save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			getLogger().severe(e.toString());
		}
	}
	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
	}
	public Bukkit getServer() {
		return Bukkit.getServer();
	}
}
