// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four of Bukkit's chat colors exist here.
	 */
	BLUE, GOLD, GREEN, RED;

	@Override
	public String toString() {
		return "\u00a7" + "96ac".charAt(ordinal());
	}
}
