// Stand-in for the Bukkit API: the main hand holds the first stack.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {

	private final List<ItemStack> items = new ArrayList<>();

	public void addItem(ItemStack stack) {
		items.add(stack);
	}

	public void removeItem(ItemStack stack) {
		items.removeIf(stack::isSimilar);
	}

	public ItemStack getItemInMainHand() {
		return items.isEmpty() ? null : items.get(0);
	}
}
