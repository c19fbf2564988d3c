/*
 * Players run commands that add or remove their own UUID string in two static in-memory lists, and
 * the pickup and drop event handlers cancel the event for any player found in the matching list.
 * Reply texts for the four toggle commands are read from config.yml on each call, so a reload
 * changes them at once. Nothing here writes the lists to the config.
 */
package com.jalvelor.antipickup;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

/*
 * This plugin prevents users from picking up or dropping items.
 */

public class Main extends JavaPlugin implements Listener {
	
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	
	//Lists of player UUIDs with pickup or dropping disabled
	public static List<String> disablePickup = new ArrayList<String>();
	public static List<String> disableDrop = new ArrayList<String>();
	
	//On disable
	@Override
	public void onDisable() {
		logger.info(getDescription().getName() + " Version " + getDescription().getVersion() + " has been disabled!");
		logger.info("Thanks for using! Goodbye.");
	}
	
	//On start
	@Override
	public void onEnable() {
		logger.info(getDescription().getName() + " Version " + getDescription().getVersion() + " has been enabled!");
		// Registering this instance as a listener is what routes events to onPickup and onDrop;
		// without it the lists would change but nothing would be blocked.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		//Create config
		this.getConfig().options().copyDefaults(true);
		// With copyDefaults on, saving fills config.yml with any missing default keys, such as the
		// message keys read in onCommand.
		this.saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		/*
		 * Senders that are not players (e.g. the console) can only
		 * reload the config; every other command acts on a player.
		 */
		if (!(sender instanceof Player)) {
			if (cmd.getName().equalsIgnoreCase("reloadap")) {
				this.reloadConfig();
				sender.sendMessage(ChatColor.GREEN+"Reloaded config.yml");
				return true;
			}
			// Returning false makes Bukkit show the command's usage text to the non-player sender.
			return false;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("dp")) {
			// The contains check keeps each UUID in the list at most once, so the single remove in
			// the enable branch is enough to clear it.
			if (!disablePickup.contains(p.getUniqueId().toString())) {
				disablePickup.add(p.getUniqueId().toString());
			}
			// The message text is looked up from config at send time, not cached.
			p.sendMessage(this.getConfig().getString("disablepickup"));
			logger.info("[AntiPickup] " + p.getName() + " disabled pickup.");
		}else if (cmd.getName().equalsIgnoreCase("ep")) {
			if (disablePickup.contains(p.getUniqueId().toString())) {
				// ArrayList.remove(Object) drops only the first match, which is sufficient given
				// the add-side guard.
				disablePickup.remove(p.getUniqueId().toString());
			}
			p.sendMessage(this.getConfig().getString("enablepickup"));
			logger.info("[AntiPickup] " + p.getName() + " enabled pickup.");
		}else if (cmd.getName().equalsIgnoreCase("ed")) {
			if (disableDrop.contains(p.getUniqueId().toString())) {
				disableDrop.remove(p.getUniqueId().toString());
			}
			p.sendMessage(this.getConfig().getString("enabledrop"));
			logger.info("[AntiPickup] " + p.getName() + " enabled dropping items.");
		}else if (cmd.getName().equalsIgnoreCase("dd")) {
			if (!disableDrop.contains(p.getUniqueId().toString())) {
				disableDrop.add(p.getUniqueId().toString());
			}
			p.sendMessage(this.getConfig().getString("disabledrop"));
			logger.info("[AntiPickup] " + p.getName() + " disabled dropping items.");
		}else if (cmd.getName().equalsIgnoreCase("antipickup")) {
			p.sendMessage(ChatColor.RED+"AntiPickup " + this.getDescription().getVersion());
			p.sendMessage(ChatColor.BLUE+"Developed by ExampleDev");
			p.sendMessage("");
			p.sendMessage(ChatColor.GOLD+"Commands");
			p.sendMessage(ChatColor.GREEN+"/dp - disable item pickup");
			p.sendMessage(ChatColor.GREEN+"/ep - enable item pickup");
			p.sendMessage(ChatColor.GREEN+"/dd - disable item dropping");
			p.sendMessage(ChatColor.GREEN+"/ed - enable item dropping");
			p.sendMessage(ChatColor.GREEN+"/reloadap - reload the config file.");
		}else if (cmd.getName().equalsIgnoreCase("reloadap")) {
			this.reloadConfig();
			sender.sendMessage(ChatColor.GREEN+"Reloaded config.yml");
		}
		// Any player command, including an unmatched name, returns true, so players never see the
		// usage text.
		return true;
	}
	
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		// Matching is by the string form of the UUID, in a linear scan of the list.
		if (disablePickup.contains(e.getPlayer().getUniqueId().toString())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		// Cancelling the drop leaves the item in the player's inventory.
		if (disableDrop.contains(e.getPlayer().getUniqueId().toString())) {
			e.setCancelled(true);
		}
	}
	
}
