// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	public File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		File f = new File(dataFolder, "config.yml");
		try {
			// Reads the saved file, else the bundled one; Bukkit also adds the bundled file as
			// defaults under the saved one.
			if(config == null) config = new FileConfiguration(f.exists() ? new FileInputStream(f) : getClass().getResourceAsStream("/config.yml"));
			return config;
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig() {
		File f = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try {
			if(!f.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), f.toPath());
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
}
