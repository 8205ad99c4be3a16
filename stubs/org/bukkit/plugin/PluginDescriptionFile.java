// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {

	/**
	 * Skips Bukkit's checks for required name, version, main.
	 */
	public PluginDescriptionFile(InputStream stream) {
		super(stream);
	}

	public String getName() {
		return (String) values.get("name");
	}

	public String getVersion() {
		return values.get("version").toString();
	}

	public String getMain() {
		return (String) values.get("main");
	}
}
