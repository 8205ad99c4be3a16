// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {

	public static Collection<Player> getOnlinePlayers() {
		return Server.running.players.values();
	}
}
