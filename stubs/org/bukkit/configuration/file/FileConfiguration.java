// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public FileConfiguration(String resource) {
		putAll(new Yaml().load(getClass().getResourceAsStream("/" + resource)));
	}

	public FileConfigurationOptions options() {
		return new FileConfigurationOptions();
	}

	/**
	 * Reads only top-level keys; Bukkit also resolves dotted paths.
	 */
	public String getString(String path) {
		return Objects.toString(get(path), null);
	}
}
