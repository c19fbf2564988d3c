// Bukkit API stand-in.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public final class PluginDescriptionFile {
	private final FileConfiguration yml = new FileConfiguration("plugin.yml");

	public String getName() {
		return yml.getString("name");
	}

	public String getVersion() {
		return yml.getString("version");
	}
}
