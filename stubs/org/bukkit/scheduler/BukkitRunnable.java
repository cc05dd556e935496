// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	public long wait, period;

	/**
	 * Returns nothing; Bukkit returns a BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		wait = delay;
		this.period = period;
		Bukkit.getServer().tasks.add(this);
	}

	public void cancel() {
		Bukkit.getServer().tasks.remove(this);
	}
}
