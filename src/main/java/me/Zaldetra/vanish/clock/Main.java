/*
 * Plugin entry point: on enable it fills the shared name and chat prefix, reads the cooldown
 * seconds and onJoin flag from the config, and registers the event handler that uses them. It also
 * answers the givewatch command by giving the sender a clock.
 */
package me.Zaldetra.vanish.clock;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Only name starts as an empty string; prefix stays null until onEnable sets it.
	 */
	protected static String prefix, name = "";
	private int cooldown;
	private boolean onJoin;
	
	@Override
	public void onEnable() {
		name = getName();
		
		prefix = ChatColor.GOLD + "{ " + ChatColor.GREEN + name + ChatColor.GOLD + " }" + ChatColor.GRAY;
		
		this.cooldown = getConfig().getInt("cooldown");
		this.onJoin = getConfig().getBoolean("onJoin");
		
		getServer().getPluginManager().registerEvents(new Handler(), this);
		
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		new Updater(this, 72043, this.getFile(), Updater.UpdateType.DEFAULT, true);
	}
	
	public int getCooldown() {
		return this.cooldown;
	}
	
	public boolean isOnJoin() {
		return this.onJoin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "The command " + cmdLabel + " is only for players!");
			return true;
		}
		Player p  = (Player)sender;
		// Any other label falls through and still returns true, so Bukkit prints no usage text.
		if(cmdLabel.equalsIgnoreCase("givewatch")) {
			if(!p.hasPermission(this.getName() + ".command.giveclock")) {
				p.sendMessage(ChatColor.DARK_RED + "You are not allowed to use this command !");
				return true;
			}
			p.getInventory().addItem(Hider.getClock(p));
			p.sendMessage(prefix + " You got the clock !");
		}
		return true;
	}
}
