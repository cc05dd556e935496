// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private Material type;
	private ItemMeta meta;

	/**
	 * The amount is dropped; Bukkit's ItemStack keeps it.
	 */
	public ItemStack(Material type, int amount) {
		this.type = type;
		if(type != Material.AIR) meta = new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
}
