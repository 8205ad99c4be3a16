// Stand-in for the Bukkit API and a Minecraft server with a console.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {

	static Server running;
	final Map<String, Player> players = new LinkedHashMap<>();
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private File updateFolder;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Gives the folder set by main, a sibling named update of the plugin path, rather than one
	 * read from server settings as in Bukkit.
	 */
	public File getUpdateFolderFile() {
		return updateFolder;
	}

	public static void main(String[] args) throws Exception {
		Server server = running = new Server();
		File file = new File(args[0]);
		server.updateFolder = new File(file.getParentFile(), "update");
		ClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(server, description, file);
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while(console.hasNextLine()) {
			String[] words = console.nextLine().trim().split(" +");
			if(words.length < 2) {
				continue;
			}
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			Player player = server.players.get(words[0]);
			if(words[0].equals("tick")) {
				for(int i = Integer.parseInt(words[1]); i > 0; i--) {
					new ArrayList<>(server.tasks).forEach(BukkitRunnable::tick);
				}
			} else if(words[1].equals("join")) {
				server.players.put(words[0], player = new Player(words[0], rest));
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if(words[1].startsWith("/")) {
				// Commands reach onCommand directly, with an empty Command and the word after the
				// slash as label, without Bukkit's lookup of commands declared in plugin.yml.
				plugin.onCommand(words[0].equals("console") ? new CommandSender() : player, new Command(), words[1].substring(1), rest);
			} else {
				server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1]), player.getInventory().getItemInMainHand()));
			}
		}
	}
}
