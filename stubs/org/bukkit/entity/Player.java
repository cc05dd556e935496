// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player extends CommandSender {

	private String name;
	private List<String> permissions;
	private List<ItemStack> items = new ArrayList<>();
	private Location location = new Location();
	private Vector velocity;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public void sendMessage(String msg) {
		// Prints name-prefixed, uncoloured text instead of sending it to a client.
		super.sendMessage("[" + name + "] " + ChatColor.stripColor(msg));
	}

	public boolean hasPermission(String permission) {
		// Only listed names count, unlike Bukkit's defaults and operators.
		return permissions.contains(permission);
	}

	// The player is their own inventory; the hand holds the first item added.
	public Player getInventory() {
		return this;
	}

	public void addItem(ItemStack item) {
		items.add(item);
	}

	public ItemStack getItemInHand() {
		return items.isEmpty() ? new ItemStack(Material.AIR, 1) : items.get(0);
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
