/*
 * Checks that config.yml and lang.yml change the plugin's output once it restarts, and that the
 * update check compares the version string a web server returns with the plugin's own. The config
 * tests write a file into the plugin folder and then restart so that it is read. The update test
 * serves the body from a local HttpServer and points the plugin at it through the itemedit.apilink
 * system property. Each case sets the body before it restarts or ticks the server.
 */
package net.Quavivan.ItemEdit;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class SettingsTest extends ServerTest {

	/**
	 * The default prefix, after & codes become § codes.
	 */
	static final String P = "§3Item§cEdit §7► ";

	@Test
	void configSetsThePrefixDigitLevelsAndOverriding() throws Exception {
		write("config.yml", "Prefix: '&5Pre &r'\nUseRomanNumbers: false\nAutomatedOverride: true\n");
		// The start output carries the configured prefix, already turned into § codes.
		assertTrue(restart().contains("§5Pre §r§cError"));
		run("join Steve op", "give BOW");
		assertTrue(run("/ee add poison 10 2").contains("[Steve] §5Pre §r§aYou have successfully added the effect"));
		run("/ee add poison 20 3", "/at set flame", "/at set crit", "/i add enchant sharpness 2", "/i add enchant sharpness 3");
		String hand = run("hand");
		// UseRomanNumbers false shows the level as the digit 3. AutomatedOverride true lets the
		// second poison add (20 seconds, shown as 0:20) replace the first instead of being
		// refused.
		assertTrue(hand.contains("lore 2: §9§6§1§6§8§6§5§6§7§7» §3Poison §7» §c3 §7» §7(§b0:20§7)"), hand);
		// Crit replaced flame in the same line.
		assertTrue(hand.contains("lore 3: §9§6§4§7§8§9§2§6§7§3Tail §7» §7Crit"), hand);
		assertTrue(hand.contains("enchant: DAMAGE_ALL 3"), hand);
		// No fourth lore line exists, so each override replaced a line and added none.
		assertFalse(hand.contains("lore 4"), hand);
		for (String list : new String[] {"/i list enchants", "/i list effects", "/i list flags", "/at list"}) {
			String out = run(list);
			// The list commands print clickable suggest-command entries without the prefix.
			assertTrue(out.contains("[SUGGEST_COMMAND") && !out.contains(P), out);
		}
	}

	@Test
	void aMessageChangedInLangYmlIsUsedAfterARestart() throws Exception {
		String lang = read("lang.yml");
		String line = "alreadyHasTheEffect: '&cThe item already has the effect.'";
		assertTrue(lang.contains(line));
		// Only this one message is changed, and it takes effect only after the restart below.
		write("lang.yml", lang.replace(line, "alreadyHasTheEffect: '&dTaken &ealready'"));
		restart();
		run("join Steve op", "give BOW", "/ee add poison 10 2");
		assertTrue(run("/ee add poison 10 2").contains("[Steve] " + P + "§dTaken §ealready"));
	}

	@Test
	void theUpdateCheckComparesTheServedVersionAndTellsOps() throws Exception {
		assertTrue(server.startOutput().contains(P + "§cError"));

		// A one-element array lets the handler lambda read whichever body the test sets later,
		// since a lambda may capture only effectively final locals.
		String[] served = new String[1];
		// Port 0 lets the system pick a free port, which is read back for the link.
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", exchange -> {
			byte[] body = served[0].getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();
		String notice = P + "§3There is an update available for this plugin.";
		try {
			System.setProperty("itemedit.apilink", "http://127.0.0.1:" + http.getAddress().getPort() + "/version");
			served[0] = "Beta 2.02";
			// A newer served version is reported at start. Ops are told again when they join, and
			// Alex, who is not an op, is not.
			assertTrue(restart().contains(P + "§aThere is an update available for this Plugin"));
			assertTrue(run("join Steve op").contains(notice));
			assertFalse(run("join Alex").contains("update"));

			served[0] = "Beta 2.01";
			assertTrue(restart().contains(P + "§aYou have the current version installed."));
			assertFalse(run("join Steve op").contains(notice));
			served[0] = "Beta 2.02";
			// Ticking 1,000,001 ticks gets the check run again, so it finds the new version
			// without a restart.
			assertTrue(server.tick(100 * 10000 + 1).contains(P + "§aThere is an update available for this Plugin"));
			assertTrue(run("join Bob op").contains("[Bob] " + notice));

			served[0] = "Beta 2.00";
			// A lower served version gives the pre-version message.
			assertTrue(restart().contains(P + "§5You have a pre Version of the Plugin."));
			// the parts between the dots are numbers: a patch release is newer, not an error
			served[0] = "Beta 2.01.1";
			assertTrue(restart().contains(P + "§aThere is an update available for this Plugin"));
		} finally {
			// Port 1 gets no answer, so later tests see a failing check instead of the stopped
			// server.
			System.setProperty("itemedit.apilink", "http://127.0.0.1:1/none");
			http.stop(0);
		}
	}
}
