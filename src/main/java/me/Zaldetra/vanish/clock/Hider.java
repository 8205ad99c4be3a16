/*
 * Holds a static list of players who have hidden everyone else from their own view and toggles
 * that state with permission checks. The clock's label is built from membership in that list, and
 * the static helpers wrap Bukkit's per-viewer hide and show.
 */
package me.Zaldetra.vanish.clock;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Hider {

	private static List<Player> hidden = new ArrayList<>();
	
	public void hide(Player p) {
		hidden.add(p);
	}
	
	public static ItemStack getClock(Player p) {
		ItemStack item = new ItemStack(Material.WATCH);
		ItemMeta meta = item.getItemMeta();
		
		// The state text reads ON when the player is in the list and OFF otherwise.
		meta.setDisplayName(ChatColor.GOLD  + "Turn " + getStateText(hidden.contains(p)) + ChatColor.GOLD + " players " + ChatColor.GRAY + "(Right Click)");
		
		item.setItemMeta(meta);
		
		return item;
	}
	
	private static String getStateText(boolean on) {
		return (on ? ChatColor.GREEN + "ON" : ChatColor.RED + "OFF");
	}
	
	@SuppressWarnings("deprecation")
	public static Boolean modifyHide(Player p) {
		if(hidden.contains(p)) {
		
			if(!p.hasPermission(Main.name + ".clock.players.show")) {
				return null;
			}
			
			for(Player pl : Bukkit.getOnlinePlayers()) {
				p.showPlayer(pl);
			}
			hidden.remove(p);
			return false;
		}
		if(!p.hasPermission(Main.name + ".clock.players.hide")) {
			return null;
		}
		
		for(Player pl : Bukkit.getOnlinePlayers()) {
			p.hidePlayer(pl);
		}
		hidden.add(p);
		return true;
		
	}
	
	@SuppressWarnings("deprecation")
	public static void hide(Player to, Player hide) {
		to.hidePlayer(hide);
	}
	
	@SuppressWarnings("deprecation")
	public static void show(Player to, Player show) {
		to.showPlayer(show);
	}
	
	public static boolean isHiding(Player p) {
		return hidden.contains(p);
	}
	
}
