// Stand-in for Bukkit's PlayerInventory: the hand holds the first item added.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

	private List<ItemStack> items = new ArrayList<>();

	public void addItem(ItemStack item) {
		items.add(item);
	}

	public ItemStack getItemInHand() {
		return items.isEmpty() ? new ItemStack(Material.AIR, 1) : items.get(0);
	}
}
