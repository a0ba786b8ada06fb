/*
 * Runs the plugin against the stub server. Each test prepares files in plugins/ChatManager, starts
 * the server with players written as name=permission, feeds lines through handle and checks what
 * each player was sent. The files stay on disk between tests, so a test writes or deletes each
 * file its assertions depend on.
 */
package me.yuval270.chatmanager;

import static java.util.Arrays.asList;
import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import org.junit.Test;

public class ChatManagerTest {

	private Path file(String name) throws Exception {
		// Creating the folder first lets a test write files before the plugin starts.
		return Files.createDirectories(Paths.get("plugins/ChatManager")).resolve(name);
	}

	private List<String> sent(String player) {
		return getServer().getPlayer(player).received;
	}

	@Test
	public void enable() throws Exception {
		Files.deleteIfExists(file("config.yml"));
		Files.write(file("messages.yml"), "msg:\n  no_player_name: '&6Who?'".getBytes());
		start();
		assertEquals("forbidden_words: []\n", new String(Files.readAllBytes(file("config.yml"))));
		String messages = new String(Files.readAllBytes(file("messages.yml")));
		// The custom no_player_name text must survive while the missing default messages are added
		// beside it.
		assertTrue(messages.contains("Chat has been cleared") && messages.contains("&6Who?"));
	}

	@Test
	public void clearChat() throws Exception {
		start("alice=cm.clearchat", "bob");
		handle("bob /clearchat");
		assertEquals(asList("§4No Permission"), sent("bob"));
		handle("alice /clearchat");
		assertEquals("§6Chat has been cleared by a staff member!", sent("alice").get(112));
		// Bob's first message is his refusal, so his messages 1 to 121 must equal all of alice's,
		// with the notice as her 113th.
		assertEquals(sent("alice"), sent("bob").subList(1, 122));
	}

	@Test
	public void msg() throws Exception {
		Files.deleteIfExists(file("messages.yml"));
		start("alice=cm.message", "bob");
		handle("alice /msg bob hello there");
		handle("alice /msg");
		handle("alice /msg nobody hi");
		handle("bob /msg alice hi");
		// No player is named console, so the server itself sends this, under the name CONSOLE.
		handle("console /msg bob hi");
		assertEquals(asList("§6to bob: §f hello there", "§6§6Please provide a player name", "§6§4Player not found"), sent("alice"));
		assertEquals(asList("§6from alice: §f hello there", "§4No Permission", "§6from CONSOLE: §f hi"), sent("bob"));
	}

	@Test
	public void chatFilter() throws Exception {
		Files.write(file("config.yml"), "forbidden_words: [darn]".getBytes());
		start("alice", "bob=cm.bypassfilter");
		handle("alice oh darn it");
		handle("alice darning");
		handle("bob darn");
		// darning passes, so only the whole word is blocked, and the blocked line leaves alice
		// alone a bare gold code.
		assertEquals(asList("§6", "<alice> darning", "<bob> darn"), sent("alice"));
		assertEquals(asList("<alice> darning", "<bob> darn"), sent("bob"));
	}
}
