// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	/**
	 * Paths are whole top-level keys, unlike Bukkit, which follows dotted paths into sections.
	 */
	private Map<String, Object> map;

	public FileConfiguration(InputStream in) {
		map = new Yaml().load(in);
	}

	public FileConfiguration options() {
		return this;
	}

	// Bukkit copies defaults when it saves; the plug-in never saves.
	public FileConfiguration copyDefaults(boolean copy) {
		return this;
	}

	public String getString(String path) {
		return Objects.toString(map.get(path), null);
	}

	public List<String> getStringList(String path) {
		return (List<String>) map.get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(map.get(path));
	}

	public int getInt(String path) {
		return ((Number) map.getOrDefault(path, 0)).intValue();
	}

	public double getDouble(String path) {
		return ((Number) map.getOrDefault(path, 0)).doubleValue();
	}
}
