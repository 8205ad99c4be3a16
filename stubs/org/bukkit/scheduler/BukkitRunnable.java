// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private List<BukkitRunnable> tasks;
	private long wait, period;

	/**
	 * Returns nothing, unlike Bukkit's, which returns the scheduled BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.tasks = plugin.getServer().tasks;
		this.wait = delay;
		this.period = Math.max(period, 1);
		tasks.add(this);
	}

	public void cancel() {
		tasks.remove(this);
	}

	public void tick() {
		if(--wait <= 0) {
			wait = period;
			run();
		}
	}
}
