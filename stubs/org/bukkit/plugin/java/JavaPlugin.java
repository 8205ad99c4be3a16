// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {

	private static JavaPlugin loaded;
	private Server server;
	private PluginDescriptionFile description;
	private File file;
	private FileConfiguration config;

	/**
	 * Returns the last initialised plugin, whatever the class.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(loaded);
	}

	public void init(Server server, PluginDescriptionFile description, File file) {
		loaded = this;
		this.server = server;
		this.description = description;
		this.file = file;
		this.config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
	}

	public String getName() {
		return description.getName();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return Logger.getLogger(getName());
	}

	protected File getFile() {
		return file;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Writes nothing here; Bukkit saves the configuration to config.yml in the plugin's data
	 * folder.
	 */
	public void saveConfig() {
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
