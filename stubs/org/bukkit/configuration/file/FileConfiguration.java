// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	protected final Map<String, Object> values;

	public FileConfiguration(InputStream stream) {
		values = new Yaml().load(stream);
	}

	/**
	 * A missing path throws NullPointerException here, where Bukkit returns 0.
	 */
	public int getInt(String path) {
		return (Integer) values.get(path);
	}

	public boolean getBoolean(String path) {
		return (Boolean) values.get(path);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
	}
}
