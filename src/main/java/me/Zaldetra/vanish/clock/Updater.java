/*
 * Runs one update check on a thread named Updater: reads the project's file list as JSON and, when
 * the last entry's version differs from the plugin's, downloads that entry's file into the
 * server's update folder under the plugin file's name.
 */
package me.Zaldetra.vanish.clock;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.plugin.java.JavaPlugin;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class Updater {

	public enum UpdateType {
		DEFAULT
	}

	public Updater(JavaPlugin plugin, int id, File file, UpdateType type, boolean announce) {
		new Thread(() -> {
			try {
				// The updater.host system property replaces the default host, as MainTest does.
				URL url = new URL(System.getProperty("updater.host", "https://servermods.forgesvc.net") + "/servermods/files?projectIds=" + id);
				JSONArray files = (JSONArray) JSONValue.parse(new InputStreamReader(url.openStream()));
				JSONObject latest = (JSONObject) files.get(files.size() - 1);
				String name = (String) latest.get("name");
				// The greedy pattern removes everything through the last whitespace followed by v,
				// turning "VanishClock v1.1" into "1.1"; if that equals the plugin version,
				// nothing is downloaded.
				if(name.replaceAll(".*\\sv", "").equals(plugin.getDescription().getVersion())) {
					return;
				}
				File update = new File(plugin.getServer().getUpdateFolderFile(), file.getName());
				update.getParentFile().mkdirs();
				try(InputStream in = new URL((String) latest.get("downloadUrl")).openStream()) {
					Files.copy(in, update.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
				if(announce) {
					plugin.getLogger().info("Downloaded " + name + " to " + update);
				}
			} catch(Exception e) {
				// Failures, such as an empty list or a missing field, are only logged.
				plugin.getLogger().warning("The update check failed: " + e);
			}
		}, "Updater").start();
	}
}
