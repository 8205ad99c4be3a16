// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	/**
	 * Checks only type and display name; Bukkit compares all metadata too.
	 */
	public boolean isSimilar(ItemStack stack) {
		return type == stack.type && Objects.equals(meta.getDisplayName(), stack.meta.getDisplayName());
	}
}
