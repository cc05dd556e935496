/*
 * Checks the plug-in end to end by feeding scripted lines to the stubbed Bukkit server and
 * comparing all it prints. Each run builds a new server on the same temporary folder, so a
 * config.yml written by one run is read by the next.
 */
package me.fenretro.windstaff;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.*;

public class WindStaffTest {

	/**
	 * Script and output pieces: J joins A with all three permissions, A adds /ws, and R starts a
	 * right click whose pitch follows.
	 */
	String J = "join A ws.get ws.use ws.nofall\n", A = J + "A /ws", GOT = "[A] You got the WindStaff!\n", GO = "A hears ENTITY_ENDER_DRAGON_FLAP\nA velocity -0.00 ", LEVEL = GO + "0.00 2.00\n", R = "\nA RIGHT_CLICK_AIR ";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	String run(String lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			Bukkit s = new Bukkit(tmp.getRoot(), new PrintStream(out));
			for(String line : lines.split("\n")) s.play(line);
		} catch(Exception e) {
			throw new AssertionError(e);
		}
		return out.toString();
	}

	@Test
	public void config() throws IOException {
		run("");
		Path f = Paths.get(tmp.getRoot() + "/plugins/WindStaff/config.yml");
		// The 1.41 below is 1.5 × cos 20°, the edited value times the z part of
		// Location.getDirection.
		Files.write(f, new String(Files.readAllBytes(f)).replace("2\nyV", "1.5\nyV").replace(" 3", " 0").getBytes());
		assertEquals(GOT + GO + "0.00 1.41\n" + GO + "0.00 1.41\n", run(A + R + 20 + R + -20));
	}

	@Test
	public void give() {
		assertEquals(GOT + GOT + LEVEL, run(A + "\nA /windstaff" + R + 0));
	}

	@Test
	public void help() {
		assertTrue(run(A + "\nA /ws help").contains("Commands: /ws (player/help)"));
	}

	@Test
	public void giveOther() {
		assertEquals(GOT + "[B] Could not find C\n" + LEVEL, run("join A ws.use\njoin B ws.give\nB /ws A\nB /ws C" + R + 0));
	}

	@Test
	public void console() {
		assertEquals("You arent a player\n", run("console /ws"));
	}

	@Test
	public void launch() {
		// At pitch 30 getDirection gives y −0.5 and z 0.866, so the expected −1.00 1.73 is twice
		// that.
		assertEquals(GOT + GO + "-1.00 1.73\n" + GO + "2.00 1.73\n" + LEVEL, run(A + R + 30 + "\ntick 60" + R + -30 + "\ntick 60" + R + 0));
	}

	@Test
	public void cooldown() {
		String o = run(A + R + 0 + R + 0 + "\ntick 20" + R + 0 + "\ntick 40" + R + 0);
		assertTrue(o.contains("Wait 3 more") && o.contains("Wait 2 more") && o.endsWith(LEVEL));
	}

	@Test
	public void noFall() {
		// Dropping lines that end in ! removes the give messages, leaving only fall results.
		assertEquals("A takes fall damage\nA takes no fall damage\nB takes fall damage\n", run(J + "A fall\nA /ws\nA fall\njoin B ws.get\nB /ws\nB fall").replaceAll(".*!\n", ""));
	}

	@Test
	public void ignoredClicks() {
		String o = run("join B ws.get\nB /ws\nB RIGHT_CLICK_AIR 0\n" + J + "A RIGHT_CLICK_AIR 0\nA /ws\nA LEFT_CLICK_AIR 0");
		// play prints any caught throwable, so the Exception check catches handler failures.
		assertTrue(o.contains("[B] You don't have permission") && !o.contains("hears") && !o.contains("Exception"));
	}
}
