/*
 * Sets up the chat plugin when the server enables it. The instance is stored in a static field for
 * other classes to fetch. Default settings are written to the main config (an empty forbidden word
 * list) and to the MsgConfig message file. Then the clearchat and msg command executors and the
 * chat listener are registered.
 */
package me.yuval270.chatmanager;

import java.util.ArrayList;

import me.yuval270.chatmanager.commands.ClearChatCommand;
import me.yuval270.chatmanager.commands.MessageCommand;
import me.yuval270.chatmanager.events.OnMessageEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Assigned first thing in onEnable and stays null before that; the chat listener reaches the
	 * main config through it via getPlugin.
	 */
	private static Main plugin;
	@Override
	public void onEnable() {
		
		plugin = this;
		loadConfig();
		loadCustomConfig();
		loadCommands();
		loadEvents();
		
		getLogger().info("Plugin has been enabled!");
	}
	
	@Override
	public void onDisable() {
		
		getLogger().info("Plugin has been disabled!");
	}
	
	public void loadConfig() {
		
		ArrayList<String> words = new ArrayList<String>();
		
		getConfig().addDefault("forbidden_words", words);
		// With copyDefaults on, only keys missing from the saved file are filled in, so a word
		// list a server owner has already edited is kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void loadCustomConfig() {
		
		MsgConfig.setup();
		
		MsgConfig.get().addDefault("clearchat.clear_chat_message","&6Chat has been cleared by a staff member!");
		MsgConfig.get().addDefault("msg.to_message", "&6to %player%: &f");
		MsgConfig.get().addDefault("msg.from_message", "&6from %player%: &f");
		MsgConfig.get().addDefault("msg.player_not_found", "&4Player not found");
		MsgConfig.get().addDefault("msg.no_player_name", "&6Please provide a player name");
		
		// Empty by default, so a player blocked by the filter gets a notice with no text until a
		// server owner sets one.
		MsgConfig.get().addDefault("forbidden_words.msg_player_on_forbidden_word","");
		
		MsgConfig.get().options().copyDefaults(true);
		MsgConfig.save();
	}
	
	public void loadCommands() {
		
		// Each name has to be declared in the plugin's command descriptor, since getCommand
		// returns null for an undeclared command.
		getCommand("clearchat").setExecutor(new ClearChatCommand());
		getCommand("msg").setExecutor(new MessageCommand());

	}
	
	public void loadEvents() {
		
		getServer().getPluginManager().registerEvents(new OnMessageEvent(), this);
	}
	
	public static Main getPlugin() {
		
		return plugin;
	}
}
