/*
 * Checks the /ipot and /iskull commands: making empty potions, adding and removing custom effects,
 * and creating player heads and changing their owner. It also checks the error reply for an empty
 * or wrong hand and for bad arguments. Each test joins an op player and empties the hand with give
 * AIR before it creates an item.
 */
package net.Quavivan.ItemEdit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PotionSkullTest extends ServerTest {

	static String msg(String text) {
		return "[Steve] §3Item§cEdit §7► " + text + "\n";
	}

	@Test
	void createSplashAndBottleThenAddAndRemoveAnEffect() {
		run("join Steve op", "give AIR");
		assertEquals(msg("§aYou have successfully got an empty potion."), run("/ipot create splash"));
		assertEquals("hand: POTION x1 durability 24576\nname: §bPotion\n", run("hand"));
		assertEquals(msg("§aYou have successfully added the effect §6\"§3Speed§6\"§a to the item."), run("/ipot add speed 10 2"));
		// /ipot add speed 10 2 gives amplifier 2 and duration 10 × 20 = 200 ticks, so the second
		// argument is in seconds.
		assertEquals("hand: POTION x1 durability 24576\nname: §bPotion\ncustom effect: SPEED amplifier 2 duration 200\n", run("hand"));
		assertEquals(msg("§aSuccessfully removed the effect."), run("/ipot remove speed"));
		assertEquals("hand: POTION x1 durability 24576\nname: §bPotion\n", run("hand"));
		run("give AIR", "/ipot create bottle");
		assertEquals("hand: POTION x1 durability 8192\nname: §bPotion\n", run("hand"));
		assertEquals("completions: [splash, bottle]\n", run("tab /ipot create "));
		// Completions for remove include the effect names, such as speed.
		assertTrue(run("tab /ipot remove ").contains(" speed,"));
	}

	@Test
	void potionErrors() {
		run("join Steve op", "give AIR");
		assertEquals(msg("§cYou need to have an Item in your hand.") + msg("§cYou need to have an Item in your hand."),
				run("/ipot add speed 1 1", "/ipot remove speed"));
		run("give STONE");
		assertEquals(msg("§cYou need to have a potion in your Hand.") + msg("§cYou need to have a potion in your Hand."),
				run("/ipot add speed 1 1", "/ipot remove speed"));
		run("give AIR", "/ipot create bottle");
		// Duration and amplifier must both be above 0; here -1 seconds and amplifier -2 are
		// rejected.
		assertEquals(msg("§6\"§c-1§6\" §cmust be higher than 0.") + msg("§6\"§c-2§6\" §cmust be higher than 0."),
				run("/ipot add speed -1 1", "/ipot add speed 1 -2"));
		assertEquals(msg("§6\"§cx§6\" §cisn't a number.") + msg("§6\"§cy§6\" §cisn't a number."), run("/ipot add speed x 1", "/ipot add speed 1 y"));
		// An unknown effect name is answered with the list of available effects, both for add and
		// for remove.
		assertTrue(run("/ipot add foo 1 1").startsWith(msg("§3The available effects are:")));
		assertTrue(run("/ipot remove foo").startsWith(msg("§3The available effects are:")));
		assertEquals(msg("§cThe item does not has the effect."), run("/ipot remove speed"));
		run("/ipot add speed 1 1");
		// A second add of the same effect is refused even with other values. The hand keeps 1
		// second (20 ticks) and amplifier 1.
		assertEquals(msg("§cThe item already has the effect."), run("/ipot add speed 5 0"));
		assertEquals("hand: POTION x1 durability 8192\nname: §bPotion\ncustom effect: SPEED amplifier 1 duration 20\n", run("hand"));
	}

	@Test
	void createAndSetASkullOwner() {
		run("join Steve op", "give AIR");
		assertEquals(msg("§aYou have created a Skull the the Owner §7'§3Notch§7'§a."), run("/iskull create Notch"));
		assertEquals("hand: SKULL_ITEM x1 durability 3\nname: §3Head from §bNotch\nskull owner: Notch\n", run("hand"));
		assertEquals(msg("§aYou have successfully set the Owner of the Skull to §7'§3Bob§7'§a."), run("/iskull set Bob"));
		// Set changes only the owner, and the display name given at creation stays.
		assertEquals("hand: SKULL_ITEM x1 durability 3\nname: §3Head from §bNotch\nskull owner: Bob\n", run("hand"));
		assertEquals("completions: [set, create]\n", run("tab /iskull "));
	}

	@Test
	void skullErrors() {
		run("join Steve op", "give AIR");
		assertEquals(msg("§cYou need to have an Item in your hand."), run("/iskull set Bob"));
		// a skeleton skull (durability 0) is no player head
		run("give SKULL_ITEM 1 0");
		// The refused command leaves the skull unchanged.
		assertEquals(msg("§cThe Item you have is no Skull.") + "hand: SKULL_ITEM x1 durability 0\n", run("/iskull set Bob", "hand"));
	}
}
