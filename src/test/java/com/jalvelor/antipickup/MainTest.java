/*
 * Drives the plugin through the console stub's run, which takes "<sender> <word>" lines and
 * returns what was printed. The tests check that each toggle cancels only that player's own
 * pickups or drops, that the help shows the version and commands, and that reload answers both a
 * player and the console. The @BeforeClass start must load the plugin before any run call.
 */
package com.jalvelor.antipickup;

import static org.bukkit.Bukkit.run;
import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {
	@BeforeClass
	public static void start() throws Exception {
		Bukkit.start();
	}

	private static void assertToggles(String off, String on, String event, String other, String reply) throws Exception {
		assertEquals(reply + " disabled.\n", run("Ann " + off));
		assertEquals("cancelled\nallowed\nallowed\n", run("Ann " + event) + run("Bob " + event) + run("Ann " + other));
		run("Ann " + off);
		assertEquals(reply + " enabled.\nallowed\n", run("Ann " + on) + run("Ann " + event));
	}

	@Test
	public void togglesCancelOnlyThatPlayersPickupsOrDrops() throws Exception {
		assertToggles("dp", "ep", "pickup", "drop", "Item pickup");
		assertToggles("dd", "ed", "drop", "pickup", "Item dropping");
	}

	@Test
	public void antipickupShowsVersionAndCommands() throws Exception {
		String help = run("Ann antipickup");
		assertEquals("\u00a7cAntiPickup 1.0", help.split("\n")[0]);
		// Splitting on "\n§a/" gives one piece more than the lines it starts, so 6 means five
		// command lines.
		assertEquals(6, help.split("\n\u00a7a/").length);
	}

	@Test
	public void consoleOnlyReloads() throws Exception {
		assertEquals("\u00a7aReloaded config.yml\n\u00a7aReloaded config.yml\n", run("Ann reloadap") + run("console reloadap"));
		assertEquals("/dp\n", run("console dp"));
		assertEquals("allowed\nallowed\n", run("console pickup") + run("console drop"));
	}
}
