/*
 * Clears the chat after a permission check by broadcasting 120 empty lines to everyone. The
 * configured announcement is inserted right after the 112th blank line, so eight blank lines
 * follow it at the bottom of the screen.
 */
package me.yuval270.chatmanager.commands;

import me.yuval270.chatmanager.MsgConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ClearChatCommand implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!sender.hasPermission("cm.clearchat")) {
			
			sender.sendMessage(ChatColor.DARK_RED + "No Permission");
			// Returning false also makes Bukkit show the command's usage text.
			return false;
		}
		
		// Push old chat out of view with blank lines, announcing the clear near the end
		for(int i = 0; i < 120; i++) {
			
			Bukkit.broadcastMessage("");
			
			if(i == 111) {
				
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', MsgConfig.get().getString("clearchat.clear_chat_message")));
			}
		}
		
		return true;
	}
}
