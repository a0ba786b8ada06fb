/*
 * Holds the plugin's messages.yml as shared static state. setup must run first to load the file
 * from the data folder. After that, get and save use that same configuration and file.
 */
package me.yuval270.chatmanager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class MsgConfig {

	private static File file;
	private static YamlConfiguration messages;
	
	public static void setup() {
		
		file = new File(Main.getPlugin().getDataFolder(), "messages.yml");
		messages = YamlConfiguration.loadConfiguration(file);
	}
	
	public static YamlConfiguration get() {
		
		return messages;
	}
	
	public static void save() {
		
		try {
			messages.save(file);
		} catch (IOException e) {
			Main.getPlugin().getLogger().severe(e.toString());
		}
	}
}
