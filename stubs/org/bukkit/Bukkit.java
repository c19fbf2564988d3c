// Bukkit API stand-in, and a stand-in server whose console runs lines "<player> <word>".
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final List<Listener> listeners = new ArrayList<>();
	private static JavaPlugin plugin;

	public static Server getServer() {
		// registerEvents ignores its plugin argument and only appends the listener, unlike Bukkit,
		// which keeps listeners per plugin.
		return () -> (listener, owner) -> listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		start();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			System.out.print(run(in.nextLine()));
		}
		plugin.onDisable();
	}

	public static void start() throws Exception {
		plugin = (JavaPlugin) Class.forName(new FileConfiguration("plugin.yml").getString("main")).newInstance();
		plugin.onEnable();
	}

	// Runs one console line and returns what it printed, "/<command>" when a command returns false.
	public static String run(String line) throws Exception {
		String name = line.split(" ")[0], word = line.substring(name.length()).trim();
		StringBuilder out = new StringBuilder();
		Player player = new Player() {
			public String getName() {
				return name;
			}

			public UUID getUniqueId() {
				return UUID.nameUUIDFromBytes(name.getBytes());
			}

			public void sendMessage(String message) {
				out.append(message).append('\n');
			}
		};
		PlayerEvent event = word.equals("pickup") ? new PlayerPickupItemEvent(player) : word.equals("drop") ? new PlayerDropItemEvent(player) : null;
		if (event == null) {
			return out.append(plugin.onCommand(name.equals("console") ? player::sendMessage : player, new Command(word), word, new String[0]) ? "" : "/" + word + "\n").toString();
		}
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Every annotated method whose parameter accepts the event runs, in no set order;
				// Bukkit also orders handlers by priority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return out.append(event.isCancelled() ? "cancelled\n" : "allowed\n").toString();
	}
}
