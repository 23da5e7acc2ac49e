/*
 * Checks one full start and stop. The start output names each setup step, the default config.yml
 * and lang.yml are written, and each command label is registered. A saved item reaches
 * savedItems.yml only when the server stops.
 */
package net.Quavivan.ItemEdit;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartStopTest extends ServerTest {

	@Test
	void startWritesTheFilesAndRegistersTheCommandsAndStopSavesTheItems() throws Exception {
		String start = server.startOutput();
		for (String step : new String[] {"Registered Commands", "Registered Listener", "Initialized Classes", "Scheduler started", "§a|_____|"}) {
			assertTrue(start.contains(step), step);
		}
		assertTrue(read("config.yml").contains("UseRomanNumbers: true"));
		assertTrue(read("lang.yml").contains("noItemInHand: '&cYou need to have an Item in your hand.'"));
		assertFalse(start.contains("IOException"), start);

		run("join Steve op");
		for (String label : new String[] {"itemedit", "i", "istore", "ipot", "ee", "iskull", "at"}) {
			assertFalse(run("/" + label).contains("Unknown command"), label);
		}
		run("give DIAMOND_SWORD", "/istore save sword");
		// Saving alone does not write the file; the stop below writes it.
		assertFalse(read("savedItems.yml").contains("sword"));

		String stop = server.stop();
		assertTrue(stop.contains("§c|_____|"));
		assertTrue(read("savedItems.yml").contains("sword: "));
	}
}
