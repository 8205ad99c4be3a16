/*
 * Counts a per-player wait down in tenths of a second on the Bukkit scheduler, exposing the time
 * left and running an optional callback when it reaches zero. Callers construct it, call start,
 * then may set onEnd, which the timer reads only when it finishes.
 */
package me.Zaldetra.vanish.clock;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Cooldown {

	private Player player;
	private int time;
	private boolean sendMessage;
	private double current;
	private BukkitRunnable runnable;
	private Runnable end;

	public Cooldown(Player player, int time, boolean sendMessage) {
		this.player = player;
		this.time = time;
		this.sendMessage = sendMessage;
	}

	public Player getPlayer() {
		return player;
	}

	public int getTime() {
		return this.time;
	}

	public double getTimeLeft() {
		return this.current;
	}

	public BukkitRunnable getRunnable() {
		return this.runnable;
	}

	public void stop() {
		this.runnable.cancel();
	}

	public boolean hasEnded() {
		if (this.current <= 0) {
			return true;
		}
		return false;
	}

	public void start() {
		BukkitRunnable runnable = new BukkitRunnable() {
			// One tenth comes off per run, every 2 ticks: time 3 gives 30 runs, with current going
			// 2.9, 2.8 down to 0.0, and the next run cancels and fires the end step.
			int modifiedDelay = time * 10;

			public void run() {
				if (modifiedDelay > 0) {
					modifiedDelay--;
					current = (modifiedDelay / 10.0);
						} else {
							cancel();
							if (sendMessage) {
								player.sendMessage(Main.prefix + " Your cooldown was over.");
							}

							if (end != null) {
								end.run();
							}
						}
					}
				};
		runnable.runTaskTimer(Main.getPlugin(Main.class), 2L, 2L);
		this.runnable = runnable;
	}

	public void onEnd(Runnable runnable) {
		this.end = runnable;
	}

}
