// Stand-in for the Bukkit API: prints what a player is sent.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	/**
	 * Not part of Bukkit's Player: the tests read each message sent to a player here.
	 */
	public final List<String> received = new ArrayList<>();
	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}
	public String getName() {
		return name;
	}
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
