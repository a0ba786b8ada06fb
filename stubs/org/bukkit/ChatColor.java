// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor {
	public static final String DARK_RED = "§4", GOLD = "§6";
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Bukkit also lowercases the code letter, but this stub keeps its case.
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
