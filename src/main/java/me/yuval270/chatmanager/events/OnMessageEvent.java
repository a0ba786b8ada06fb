/*
 * Filters player chat. Unless the speaker holds the bypass permission, each space-separated word
 * is checked against the forbidden_words list in the main config. A match cancels the message and
 * notifies the speaker.
 */
package me.yuval270.chatmanager.events;

import me.yuval270.chatmanager.Main;
import me.yuval270.chatmanager.MsgConfig;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class OnMessageEvent implements Listener{

	@EventHandler
	public void onMessage(AsyncPlayerChatEvent event) {
		
		if(event.getPlayer().hasPermission("cm.bypassfilter")) {
			
			return;
		}
		
		// Matching is exact and case-sensitive, so "Bad" or "bad!" pass a listed "bad". A notice
		// is sent once per forbidden word found.
		for(String word : event.getMessage().split(" ")) {
			
			if(Main.getPlugin().getConfig().getStringList("forbidden_words").contains(word)) {
				
				event.setCancelled(true);
				
				event.getPlayer().sendMessage(ChatColor.GOLD + ChatColor.translateAlternateColorCodes('&', MsgConfig.get().getString("forbidden_words.msg_player_on_forbidden_word")));
			}
		}
	}
}
