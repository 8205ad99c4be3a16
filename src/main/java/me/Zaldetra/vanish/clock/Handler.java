/*
 * Drives the clock item: a right-click with a clock matching the player's current state toggles
 * hiding through Hider, swaps in a relabelled clock and starts a Cooldown kept in a shared list
 * until its end callback removes it. On join, players who hide others also hide the newcomer, and
 * a clock may be handed out.
 */
package me.Zaldetra.vanish.clock;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class Handler implements Listener {

	private List<Cooldown> cooldowns = new ArrayList<>();
	
	@EventHandler
	public void onPlayerInteract(final PlayerInteractEvent e) {
		ItemStack item = e.getItem(), clock = Hider.getClock(e.getPlayer());
		final Player p = e.getPlayer();
		
		if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		if(item == null) {
			return;
		}
		// The clock is rebuilt for the player's present state, so only an item with the matching
		// label passes.
		if(!item.isSimilar(clock)) {
			return;
		}
		e.setCancelled(true);
		Cooldown current = getCooldown(p, this.cooldowns);
		if(current != null && !current.hasEnded()) {
			p.sendMessage(Main.prefix + " Please wait: " + current.getTimeLeft() + " second(s)");
			return;
		}
		
		
		// Null means the player lacks the permission for this direction of the toggle.
		Boolean nowHidden = Hider.modifyHide(p);
		if(nowHidden == null) {
			p.sendMessage(Main.prefix + " You do not have the specified permissions to do this.");
			return;
		}
		p.sendMessage(Main.prefix + " Players are now " + ((nowHidden ? ChatColor.RED + "Hidden" : ChatColor.GREEN + "Shown").toUpperCase()));
		
		// The old label is now stale, so that clock is removed and one for the new state added.
		e.getPlayer().getInventory().removeItem(clock);
		e.getPlayer().getInventory().addItem(Hider.getClock(p));
		
		final Cooldown newCooldown = new Cooldown(p, Main.getPlugin(Main.class).getCooldown(), true);
		newCooldown.start();
		newCooldown.onEnd(new Runnable() {
			
			@Override
			public void run() {
				cooldowns.remove(newCooldown);
			}
		});
		this.cooldowns.add(newCooldown);
		
		
	}
	
	/**
	 * Returns the first cooldown listed for the player, or null if there is none.
	 */
	private Cooldown getCooldown(Player p, List<Cooldown> cooldowns) {
		for(Cooldown c : cooldowns) {
			if(c.getPlayer().equals(p)) {
				return c;
			}
		}
		return null;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		for(Player p : Bukkit.getOnlinePlayers()) {
			if(Hider.isHiding(p)) {
				Hider.hide(p, e.getPlayer());
			}
		}
		if(Main.getPlugin(Main.class).isOnJoin()) {
			if(e.getPlayer().hasPermission(Main.name + ".clock.onjoin")) {
				e.getPlayer().getInventory().addItem(Hider.getClock(e.getPlayer()));
			}
		}
	}
		
}
