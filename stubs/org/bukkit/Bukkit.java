// Stand-in for the Bukkit server; main starts the plugin, then takes lines "<player> <chat or /command>".
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit implements CommandSender {
	private static Bukkit server;
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private JavaPlugin plugin;
	public static Bukkit getServer() {
		return server;
	}
	public Player getPlayer(String name) {
		return players.get(name);
	}
	public Bukkit getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	public String getName() {
		return "CONSOLE";
	}
	public boolean hasPermission(String permission) {
		return true;
	}
	public void sendMessage(String message) {
		System.out.println(message);
	}
	public static void broadcastMessage(String message) {
		for (Player player : server.players.values()) {
			player.sendMessage(message);
		}
	}
	public static void start(String... players) throws Exception {
		server = new Bukkit();
		for (String player : players) {
			List<String> parts = Arrays.asList(player.split("[=,]"));
			server.players.put(parts.get(0), new Player(parts.get(0), parts.subList(1, parts.size())));
		}
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		server.plugin.onEnable();
	}
	public static void handle(String line) throws Exception {
		String[] parts = line.split(" ", 2);
		Player player = server.players.get(parts[0]);
		String text = parts.length > 1 ? parts[1] : "";
		if (text.startsWith("/")) {
			String[] args = text.substring(1).split(" ");
			server.plugin.getCommand(args[0]).execute(player != null ? player : server, args[0], Arrays.copyOfRange(args, 1, args.length));
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
			for (Listener listener : server.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Every annotated method gets the chat event whatever its parameter type,
					// whereas Bukkit dispatches each handler by its event type.
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
			if (!event.isCancelled()) {
				broadcastMessage("<" + player.getName() + "> " + text);
			}
		}
	}
	public static void main(String[] args) throws Exception {
		start(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				handle(in.nextLine());
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		server.plugin.onDisable();
	}
}
