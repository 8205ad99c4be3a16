/*
 * Drives the stub server's main with scripted console lines, captures everything it prints, waits
 * for the Updater thread, and compares the text with what the plugin should say.
 */
package me.Zaldetra.vanish.clock;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	/**
	 * Join lines list permissions after the name, so "alice join" + NODE + "players.hide" reads as
	 * alice joining with VanishClock.clock.players.hide.
	 */
	private static final String ALICE = "[alice] { VanishClock } ", NODE = " VanishClock.clock.";

	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Points Updater at files under target/host, so the check reads local files instead of the
		// network.
		System.setProperty("updater.host", "file:target/host");
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(new String[] { "target/classes" });
		// Joining the Updater thread makes its download finish before the output and update folder
		// are checked.
		for(Thread thread : Thread.getAllStackTraces().keySet()) {
			if(thread.getName().equals("Updater")) {
				thread.join();
			}
		}
		return printed.toString();
	}

	@Test
	public void givenClockTogglesAfterCooldown() throws Exception {
		assertEquals("The command givewatch is only for players!\n[bob] You are not allowed to use this command !\n" + ALICE + "You got the clock !\nalice hides bob\n" + ALICE
				+ "Players are now HIDDEN\n" + ALICE + "Please wait: 1.9 second(s)\n" + ALICE + "Your cooldown was over.\nalice shows bob\n" + ALICE + "Players are now SHOWN\n",
				run("console /givewatch", "bob join", "bob /givewatch", "alice join VanishClock.command.giveclock" + NODE + "players.hide" + NODE + "players.show", "alice /givewatch",
						"alice LEFT_CLICK_AIR", "alice RIGHT_CLICK_AIR", "tick 22", "alice RIGHT_CLICK_BLOCK", "tick 40", "alice RIGHT_CLICK_AIR"));
	}

	@Test
	public void joinAndRefusedClicks() throws Exception {
		String refused = "[bob] { VanishClock } You do not have the specified permissions to do this.\n";
		assertEquals(ALICE + "Players are now HIDDEN\nalice hides bob\n" + refused + refused + "alice hides carol\n", run("alice join" + NODE + "players.hide" + NODE + "onjoin",
				"alice RIGHT_CLICK_AIR", "bob join" + NODE + "onjoin", "bob RIGHT_CLICK_AIR", "bob RIGHT_CLICK_AIR", "carol join", "carol RIGHT_CLICK_AIR"));
	}

	@Test
	public void updateDownloadsOnlyAnotherVersion() throws Exception {
		// Server.main puts the update folder beside target/classes, and Updater names the download
		// after the plugin file, which gives target/update/classes.
		File update = new File("target/update/classes"), files = new File("target/host/servermods/files");
		files.getParentFile().mkdirs();
		for(String version : new String[] { "1.0", "1.1" }) {
			Files.write(files.toPath(), ("[{\"name\":\"VanishClock v" + version + "\",\"downloadUrl\":\"file:pom.xml\"}]").getBytes());
			// Deleting first makes exists() reflect only this run.
			update.delete();
			run();
			// Only the v1.1 entry may download, which holds when the built plugin's version is
			// 1.0.
			assertEquals(version.equals("1.1"), update.exists());
		}
	}
}
