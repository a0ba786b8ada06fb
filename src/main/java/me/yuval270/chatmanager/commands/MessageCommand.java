/*
 * Sends a private message. The first argument names the online recipient and the rest form the
 * text. The text is appended to two configured prefixes, one shown to the recipient and one echoed
 * back to the sender.
 */
package me.yuval270.chatmanager.commands;

import me.yuval270.chatmanager.MsgConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MessageCommand implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!sender.hasPermission("cm.message")) {
			
			sender.sendMessage(ChatColor.DARK_RED + "No Permission");
			return false;
		}
		
		if(args.length == 0) {
			
			sender.sendMessage(ChatColor.GOLD +   ChatColor.translateAlternateColorCodes('&', MsgConfig.get().getString("msg.no_player_name")));
			
			return false;
		}
		
		// Looks up an online player by the given name; with no match the result is null, handled
		// below.
		Player target = Bukkit.getServer().getPlayer(args[0]);
		
		if(target == null) {
			
			sender.sendMessage(ChatColor.GOLD + ChatColor.translateAlternateColorCodes('&', MsgConfig.get().getString("msg.player_not_found")));
    	  
			return false;
		}
		
		// The placeholder is swapped in before colour codes are translated, so "&6to %player%: &f"
		// with target Steve becomes gold "to Steve: " followed by white text.
		String to_message = ChatColor.translateAlternateColorCodes('&', MsgConfig.get().getString("msg.to_message").replaceAll("%player%", target.getName()));
		String from_message = ChatColor.translateAlternateColorCodes('&', MsgConfig.get().getString("msg.from_message").replaceAll("%player%", sender.getName()));
		
		// Words after the name are joined with single spaces, so "/msg Steve hi there" appends "
		// hi there"; with only a name given, the bare prefix is sent.
		for(int i = 1 ; i < args.length ; i++) {
			
			to_message += " " + args[i];
		}
		
		for(int i = 1 ; i < args.length ; i++) {
			
			from_message += " " + args[i];
		}
		
		target.sendMessage(from_message);
		sender.sendMessage(to_message);
		
		return true;
	}
}
