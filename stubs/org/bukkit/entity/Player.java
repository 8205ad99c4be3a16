// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, String[] permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	@Override
	public void sendMessage(String message) {
		super.sendMessage("[" + name + "] " + message);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Only prints "name hides other" and skips self, changing no visibility as Bukkit would.
	 */
	public void hidePlayer(Player player) {
		print(" hides ", player);
	}

	public void showPlayer(Player player) {
		print(" shows ", player);
	}

	private void print(String verb, Player player) {
		if(player != this) {
			System.out.println(name + verb + player.name);
		}
	}
}
