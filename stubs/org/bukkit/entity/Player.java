// Stand-in for a Bukkit player: prints what they are sent and hear.
package org.bukkit.entity;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.util.Vector;

public class Player extends CommandSender {

	private String name;
	private List<String> permissions;
	private PlayerInventory inventory = new PlayerInventory();
	private Location location = new Location();
	private Vector velocity;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public void sendMessage(String msg) {
		super.sendMessage("[" + name + "] " + ChatColor.stripColor(msg));
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Location getLocation() {
		return location;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().out.println(name + " hears " + sound);
	}
}
