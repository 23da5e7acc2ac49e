/*
 * Drives the enemy-effect command /ee and the arrow-tail command /at through the test server.
 * Commands run as script lines, and the test reads back the held item's lore, the effects on the
 * player who is hit, and the particles sent while ticking. Steve holds op; Alex is the plain
 * player who gets shot.
 */
package net.Quavivan.ItemEdit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArrowsTest extends ServerTest {

	static final String P = "[Steve] §3Item§cEdit §7► ";

	@BeforeEach
	void join() {
		run("join Steve op", "join Alex", "as Steve");
	}

	@Test
	void enemyEffectsOfABowGoToThePlayerItsArrowHits() {
		run("give BOW");
		assertTrue(run("/ee add poison 10 2").contains(P + "§aYou have successfully added the effect §6\"§3Poison§6\"§a to the item."));
		run("/ee add speed 65 1");
		String hand = run("hand");
		// The run of § codes before the text marks this as an enemy-effect line; passive effect
		// lines and tail lines each start with a different run.
		assertTrue(hand.contains("lore 1: §9§6§1§6§8§6§5§6§7§cEnemy §6Effects§7: "), hand);
		// Level 2 shows as II and 10 seconds as 0:10; in the next line, 65 seconds shows as 1:05.
		assertTrue(hand.contains("» §3Poison §7» §cII §7» §7(§b0:10§7)"), hand);
		assertTrue(hand.contains("» §3Speed §7» §cI §7» §7(§b1:05§7)"), hand);

		run("shoot", "hit Alex");
		String effects = run("effects Alex");
		// Each level arrives as amplifier level minus one and each second as 20 ticks: level 2 for
		// 10 s gives amplifier 1 and 200 ticks, and 65 s gives 1300.
		assertTrue(effects.contains("effect: POISON amplifier 1 duration 200"), effects);
		assertTrue(effects.contains("effect: SPEED amplifier 0 duration 1300"), effects);

		run("/ee remove poison");
		hand = run("hand");
		assertFalse(hand.contains("Poison"), hand);
		assertTrue(hand.contains("Speed"), hand);
		assertTrue(run("/ee clear").contains(P + "§aSuccessfully removed the effect."));
		// Clearing the last effect also drops the header line, leaving a bare bow.
		assertEquals("hand: BOW x1 durability 0\n", run("hand"));
		// A second clear finds nothing and reports it.
		assertTrue(run("/ee clear").contains(P + "§cThe item does not has any effects."));
	}

	@Test
	void aTailSendsParticlesEveryTwoTicksUntilTheArrowHits() {
		run("give BOW");
		assertTrue(run("/at set flame").contains(P + "§aYou have successfully added the Tail §7'§3§6Flames§7'§a to the Item."));
		assertTrue(run("hand").contains("lore 1: §9§6§4§7§8§9§2§6§7§3Tail §7» §6Flames"));

		run("shoot");
		String flight = server.tick(4);
		// Four ticks give two FLAME particles, one every second tick; the -1 limit keeps a match
		// at the very end counted.
		assertEquals(2, flight.split("particle FLAME at ", -1).length - 1, flight);
		// The particles go to both players online.
		assertTrue(flight.contains("to [Steve, Alex]"), flight);
		run("hit Alex");
		// Once the arrow hits, the tail stops.
		assertFalse(server.tick(4).contains("particle"));

		// Each listed tail suggests its own /at set command.
		assertTrue(run("/at list").contains("§3flame [SUGGEST_COMMAND /at set flame]"));
		assertTrue(run("/at remove").contains(P + "§aYou have successfully removed the Tail of the Item"));
		assertEquals("hand: BOW x1 durability 0\n", run("hand"));
		// Removing when no tail is set reports an error.
		assertTrue(run("/at remove").contains(P + "§cThere was an error while removing the Tail of the Item."));
		run("shoot");
		assertFalse(server.tick(4).contains("particle"));
	}

	@Test
	void errorsOfEnemyEffectsAndTails() {
		String noItem = P + "§cYou need to have an Item in your hand.";
		assertTrue(run("/ee add poison 10 2").contains(noItem));
		assertTrue(run("/at set flame").contains(noItem));
		run("give DIAMOND_SWORD");
		// A tail needs a bow; a sword is refused.
		assertTrue(run("/at set flame").contains(P + "§cThe Item you have in the Hand is no Bow."));

		run("give BOW");
		assertTrue(run("/ee add nope 10 2").contains(P + "§3The available effects are:"));
		assertTrue(run("/ee add poison x 2").contains(P + "§6\"§cx§6\" §cisn't a number."));
		assertTrue(run("/ee add poison 10 y").contains(P + "§6\"§cy§6\" §cisn't a number."));
		assertTrue(run("/ee add poison 10 2").contains("§aYou have successfully added"));
		// An effect already present is refused even with another duration and level, and the first
		// entry stays.
		assertTrue(run("/ee add poison 20 3").contains(P + "§cThe item already has the effect."));
		assertTrue(run("/at set nope").contains(P + "§3The avaliable Tails are§7:"));
		run("/at set flame");
		assertTrue(run("/at set crit").contains(P + "§cThe Item already has a Tail"));
		String hand = run("hand");
		assertTrue(hand.contains("§3Tail §7» §6Flames") && !hand.contains("Crit"), hand);
		assertTrue(hand.contains("Poison §7» §cII §7» §7(§b0:10§7)"), hand);
	}

	@Test
	void tabCompletion() {
		assertEquals("completions: [add, remove, clear]\n", run("tab /ee "));
		// Add is completed with effect names that include the alias regen.
		assertTrue(run("tab /ee add ").contains("poison, regen"));
		run("give BOW", "/ee add poison 10 2");
		// Remove offers only the effects on the held item, spelled as they appear in its lore.
		assertEquals("completions: [Poison]\n", run("tab /ee remove "));
		assertEquals("completions: [set, remove, list]\n", run("tab /at "));
		assertTrue(run("tab /at set ").contains("enchantmenttable, flame, lava"));
	}
}
