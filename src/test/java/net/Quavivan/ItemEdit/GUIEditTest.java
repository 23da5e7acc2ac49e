/*
 * Drives the /i gui menu by clicking slots with plain, shift and right clicks and by typing into
 * its anvil, then reads back the held item, the open inventory and the messages. A shift-click
 * moves a value by 10 and a plain click by 1, within each value's limits. Slot 26 turns the page
 * forward and slot 21 turns it back.
 */
package net.Quavivan.ItemEdit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class GUIEditTest extends ServerTest {

	static final String P = "§3Item§cEdit §7► ";
	static final String MAIN = "inv: §c§l§f§3Item§cEdit\n";

	/** The "slot <n>: ..." line of what inv printed, or "". */
	static String slot(String inv, int n) {
		// \R matches any line break, so \r\n output splits the same way.
		for (String line : inv.split("\\R")) {
			if (line.startsWith("slot " + n + ": ")) {
				return line;
			}
		}
		// An empty result makes the startsWith and endsWith checks fail instead of throwing.
		return "";
	}

	static int count(String text, String part) {
		// Limit -1 keeps trailing empty pieces: "a,b," split on "," gives three pieces, so two
		// matches; quoting makes § and other characters literal.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void mainPageArrowsShiftToLoreEnemyEffectsAndTailsAndBack() {
		run("join Steve op", "give DIAMOND_SWORD", "/i gui");
		String inv = run("inv");
		assertTrue(inv.startsWith(MAIN), inv);
		assertTrue(slot(inv, 10).startsWith("slot 10: DIAMOND_SWORD x1"));
		assertTrue(slot(inv, 12).endsWith("\"§3Amount\"") && slot(inv, 17).endsWith("\"§eFlags\""));
		assertTrue(slot(inv, 26).endsWith("SKULL_ITEM x1 durability 3 \"§aNext page ->\""));

		inv = run("click 26", "click 26", "click 26", "inv");
		// Three forward clicks reach the last page, where slot 26 becomes a pane. Each click
		// slides the icons in slots 12 to 17 one place left, so Durability, at 15 on the first
		// page, now sits at 12.
		assertTrue(slot(inv, 12).endsWith("\"§7Durability\"") && slot(inv, 17).endsWith("\"§aTails\""));
		assertTrue(slot(inv, 21).endsWith("\"§cPrevious page <-\"") && slot(inv, 26).contains("STAINED_GLASS_PANE"));
		inv = run("click 21", "inv");
		// One page back, Enchants, at 14 on the first page, sits at 12.
		assertTrue(slot(inv, 12).endsWith("\"§5Enchants\"") && slot(inv, 17).endsWith("\"§cEnemy Effects\""));
		assertTrue(slot(inv, 26).endsWith("\"§aNext page ->\""), inv);
		inv = run("click 26", "click 21", "click 21", "click 21", "inv");
		// One forward and three back land on the first page, where slot 21 is a pane.
		assertTrue(slot(inv, 12).endsWith("\"§3Amount\"") && slot(inv, 21).contains("STAINED_GLASS_PANE"));

		// On the main page, slot 18 closes the menu.
		assertEquals("inv: none\n", run("click 18", "inv"));
		run("join Alex", "as Alex", "give BOW");
		assertEquals("[Alex] " + P + "§cYou don't have enough permissions.\ninv: none\n", run("/i gui", "inv"));
	}

	@Test
	void amountStaysWithinOneAndSixtyFourAndThePlusHeadWearsItsTexture() {
		run("join Steve op", "give DIAMOND_SWORD 5", "/i gui", "click 12");
		// A plain click on slot 5 adds one: 5 becomes 6.
		assertTrue(run("click 5", "hand").startsWith("hand: DIAMOND_SWORD x6 "));
		for (int i = 0; i < 6; i++) {
			run("click 5 shift_left");
		}
		// Six shift-clicks take 6 past 64; the cap holds it at 64, even after one more plain
		// click.
		assertTrue(run("click 5", "hand").startsWith("hand: DIAMOND_SWORD x64 "));
		String inv = run("inv");
		assertTrue(slot(inv, 10).contains("x64") && slot(inv, 14).startsWith("slot 14: MELON_SEEDS x64"));
		run("click 23");
		for (int i = 0; i < 7; i++) {
			run("click 23 shift_left");
		}
		// One plain click and seven shift-clicks on slot 23 go below zero, and the floor holds the
		// amount at 1.
		assertTrue(run("click 23", "hand").startsWith("hand: DIAMOND_SWORD x1 "));

		Player steve = Bukkit.getPlayer("Steve");
		// The plus icon in slot 5 goes into Steve's hand so that hand prints its name and texture.
		steve.setItemInHand(steve.getOpenInventory().getTopInventory().getItem(5));
		String head = run("hand");
		assertTrue(head.startsWith("hand: SKULL_ITEM x1 durability 3\nname: §a▲ §2Add §a▲\n"), head);
		assertTrue(head.contains("skull texture: http://textures.minecraft.net/texture/5ff31431d64587ff6ef98c0675810681f8c13bf96f51d9cb07ed7852b2ffd1\n"), head);
	}

	@Test
	void nameAnvilRenamesWithColourCodesAndRefusesAnEmptyText() {
		run("join Steve op", "give DIAMOND_SWORD", "/i gui");
		assertEquals("inv: Repairing\nslot 0: PAPER x1 durability 0 \"Diamondsword\"\n", run("click 13", "inv"));
		// Empty anvil text changes nothing, and the anvil stays open.
		run("anvil ");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\n", run("hand"));
		assertTrue(run("inv").startsWith("inv: Repairing"));
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nname: §6Blade\n", run("anvil &6Blade", "hand"));
		String inv = run("inv");
		assertTrue(inv.startsWith(MAIN) && slot(inv, 10).endsWith("\"§6Blade\""), inv);
	}

	@Test
	void enchantBooksShowLevelsAndALevelBroughtToZeroRemovesTheEnchant() {
		run("join Steve op", "give DIAMOND_SWORD", "/i gui", "click 14");
		String inv = run("click 14", "inv");
		assertTrue(inv.startsWith("inv: §c§l§f§3Item§cEdit §7» §5Enchants §7» §bSharpness\n"), inv);
		assertTrue(slot(inv, 14).endsWith("\"§3sharpness §7»§b 0\""));
		// 0 + 10 − 1 = 9: shift on slot 5 adds ten, and a plain click on slot 23 takes one.
		assertTrue(run("click 5 shift_left", "click 23", "hand").contains("enchant: DAMAGE_ALL 9\n"));
		inv = run("click 18", "inv");
		// On the list, each book's stack count is its level: x9 for sharpness.
		assertTrue(slot(inv, 14).startsWith("slot 14: ENCHANTED_BOOK x9 ") && slot(inv, 15).contains(" x1 "), inv);
		assertTrue(slot(run("click 14", "inv"), 14).endsWith("»§b 9\""));
		// 9 − 10 goes below zero and removes the enchantment.
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\n", run("click 23 shift_left", "hand"));
		assertTrue(slot(run("inv"), 14).endsWith("»§b 0\""));

		// the preview in slot 10 keeps its amount
		run("give ENCHANTED_BOOK 3", "/i gui", "click 14", "click 27", "click 12");
		assertTrue(run("click 5", "hand").startsWith("hand: ENCHANTED_BOOK x4 "));
	}

	@Test
	void durabilityStaysWithinTheMaximumAndUnbreakableToggles() {
		run("join Steve op", "give GOLD_SWORD 1 5", "/i gui");
		// A gold sword with damage 5 shows 27 of 32 uses left.
		assertTrue(slot(run("click 15", "inv"), 13).endsWith("\"§a27§7/§c32\""));
		// Slot 4 gives a use back: damage 5 becomes 4.
		assertTrue(run("click 4", "hand").startsWith("hand: GOLD_SWORD x1 durability 4\n"));
		// 4 − 10 is clamped to 0, and a further click stays there.
		assertTrue(run("click 4 shift_left", "click 4", "hand").startsWith("hand: GOLD_SWORD x1 durability 0\n"));
		for (int i = 0; i < 4; i++) {
			run("click 22 shift_left");
		}
		// Four shift-clicks and one plain click on slot 22 would reach damage 41; it stops at the
		// maximum, 32.
		assertTrue(run("click 22", "hand").startsWith("hand: GOLD_SWORD x1 durability 32\n"));
		assertTrue(slot(run("inv"), 13).endsWith("\"§a0§7/§c32\""));

		assertTrue(run("click 16", "hand").contains("unbreakable: true\n"));
		assertTrue(slot(run("inv"), 16).endsWith("INK_SACK x1 durability 10 \"§aActive\""));
		assertFalse(run("click 16", "hand").contains("unbreakable"));
		assertTrue(slot(run("inv"), 16).endsWith("INK_SACK x1 durability 1 \"§cInactive\""));
	}

	@Test
	void effectLevelsAreWrittenInTheLoreAndZeroRemovesThem() {
		run("join Steve op", "give DIAMOND_SWORD", "/i gui", "click 16");
		String inv = run("click 25", "inv");
		assertTrue(inv.startsWith("inv: §c§l§f§3Item§cEdit §7» §5Effects §7» §bSpeed\n") && slot(inv, 14).endsWith("»§b 0\""), inv);
		assertTrue(run("click 5", "hand").contains("lore 2: §5§4§c§c§c§6§5§6§7§7» §3Speed §7» §cI\n"));
		// 1 + 10 = 11, written XI.
		assertTrue(run("click 5 shift_left", "hand").contains("§3Speed §7» §cXI\n"));
		assertTrue(slot(run("click 18", "inv"), 25).startsWith("slot 25: POTION x11 "));
		assertTrue(run("click 25", "click 23 shift_left", "hand").contains("§3Speed §7» §cI\n"));
		// 11 − 10 = 1 left level I; one more plain click reaches 0 and removes the line.
		assertFalse(run("click 23", "hand").contains("Speed"));
		assertTrue(slot(run("inv"), 14).endsWith("»§b 0\""));

		// a potion with effect lines in slot 10 is no icon of the pages
		run("give POTION", "/i add effect speed 2", "/ee add slow 5 1", "/i gui");
		assertTrue(run("click 16", "inv").startsWith("inv: §c§l§f§3Item§cEdit §7» §5Effects\n"));
		assertTrue(run("click 27", "click 26", "click 26", "click 17", "inv").startsWith("inv: §c§l§f§3Item§cEdit §7» §cEnemy Effects\n"));
	}

	@Test
	void enemyEffectLevelAndDurationItemChangeTheBowsLore() {
		run("join Steve op", "give BOW", "/i gui", "click 26", "click 26", "click 17");
		String inv = run("click 25", "inv");
		assertTrue(inv.startsWith("inv: §c§l§f§3Item§cEdit §7» §cEnemy Effects §7» §bSpeed\n"), inv);
		assertTrue(slot(inv, 15).endsWith("\"§3Duration §7»§b 0§7:§b1\""));
		// Raising the duration while the level is still 0 is refused with the level-range message.
		assertEquals("[Steve] " + P + "§cEffect levels need to be between 0 and 256.\n", run("click 6"));
		assertTrue(run("click 5", "hand").contains("lore 2: §9§6§1§6§8§6§5§6§7§7» §3Speed §7» §cI §7» §7(§b0:01§7)\n"));
		// 1 + 10 − 1 = 10 seconds.
		assertTrue(run("click 6 shift_left", "click 24", "hand").contains("§3Speed §7» §cI §7» §7(§b0:10§7)\n"));
		assertTrue(slot(run("inv"), 15).endsWith("\"§3Duration §7»§b 0§7:§b10\""));
		assertTrue(run("click 5", "hand").contains("§3Speed §7» §cII §7» §7(§b0:10§7)\n"));
		// Two plain clicks on slot 23 take level 2 to 0, which removes the line.
		assertFalse(run("click 23", "click 23", "hand").contains("Speed"));
		// Added again, the effect starts over at 1 second.
		assertTrue(run("click 5", "click 24", "hand").contains("§3Speed §7» §cI §7» §7(§b0:01§7)\n"));
		run("join Alex", "shoot", "hit Alex");
		assertEquals("effect: SPEED amplifier 0 duration 20\n", run("effects Alex"));
		assertTrue(slot(run("click 18", "inv"), 25).startsWith("slot 25: POTION x1 "));
	}

	@Test
	void flagTogglesAddAndRemoveTheHideFlags() {
		run("join Steve op", "give DIAMOND_SWORD", "/i gui", "click 17");
		String hand = run("click 4", "click 7", "click 13", "click 16", "click 22", "click 25", "hand");
		for (String flag : new String[] {"ATTRIBUTES", "DESTROYS", "ENCHANTS", "PLACED_ON", "POTION_EFFECTS", "UNBREAKABLE"}) {
			assertTrue(hand.contains("flag: HIDE_" + flag + "\n"), flag);
		}
		assertTrue(slot(run("inv"), 4).endsWith("INK_SACK x1 durability 10 \"§aActive\""));
		hand = run("click 4", "hand");
		assertFalse(hand.contains("HIDE_ATTRIBUTES"));
		// A second click on slot 4 removes only HIDE_ATTRIBUTES, leaving five flags.
		assertEquals(5, count(hand, "flag: "));
		assertTrue(slot(run("inv"), 4).endsWith("INK_SACK x1 durability 1 \"§cInactive\""));
	}

	@Test
	void loreLinesAreAddedEditedInsertedAndRemoved() {
		run("join Steve op", "give BOW", "/i gui", "click 26");
		assertTrue(slot(run("click 17", "inv"), 3).endsWith("\"§aAdd Lore\""));
		assertTrue(run("click 3", "anvil &7First", "hand").endsWith("lore 1: §7First\n"));
		assertTrue(slot(run("inv"), 3).endsWith("\"§3Lore §7»§b 1\""));
		// Shift-left adds the new line after the clicked one, and shift-right adds it before.
		run("click 3 shift_left", "anvil After", "click 3 shift_right", "anvil Before");
		assertTrue(run("hand").endsWith("lore 1: Before\nlore 2: §7First\nlore 3: After\n"));
		assertTrue(run("click 4", "anvil &aEdited", "hand").endsWith("lore 1: Before\nlore 2: §aEdited\nlore 3: After\n"));
		// Right-click removes the clicked line.
		assertTrue(run("click 3 right", "hand").endsWith("\nlore 1: §aEdited\nlore 2: After\n"));
	}

	@Test
	void markedLoreLinesAreNotEditableAndLongLoresAreRefused() {
		run("join Steve op", "give BOW", "/i add lore plain", "/i add effect speed 2", "/ee add slow 5 1", "/at set flame");
		run("/i gui", "click 26", "click 17");
		String out = run("click 4", "click 5 right", "click 6 shift_left", "click 7", "click 8 shift_right", "click 3 right", "hand");
		// The five clicks on marked lines are refused; the right-click on slot 3 hits the unmarked
		// "plain" line and removes it.
		assertEquals(5, count(out, "[Steve] " + P + "§cThe lore can't be modified.\n"), out);
		assertTrue(out.contains("lore 5: §9§6§4§7§8§9§2§6§7§3Tail §7» §6Flames\n") && !out.contains("plain"), out);

		for (int i = 0; i < 25; i++) {
			run("/i add lore line");
		}
		run("/i gui", "click 26", "click 17");
		// 5 + 25 = 30 lines still open the page, but no further line can be added.
		assertEquals("[Steve] " + P + "§cThe lore is to long to add more over the GUI.\n", run("click 8 shift_left"));
		run("/i add lore line", "/i gui", "click 26");
		// At 31 lines the lore page does not open.
		assertEquals("[Steve] " + P + "§cThe lore is to long to be edited over the GUI.\n", run("click 17"));
	}

	@Test
	void tailsAreSetOnBowsOnly() {
		run("join Steve op", "give DIAMOND_SWORD", "/i gui", "click 26", "click 26", "click 26");
		assertEquals("[Steve] " + P + "§cThe Item you have in the Hand is no Bow.\n", run("click 17"));
		assertTrue(run("inv").startsWith(MAIN));
		run("give BOW", "/i gui", "click 26", "click 26", "click 26");
		assertTrue(run("click 17", "inv").startsWith("inv: §c§l§f§3Item§cEdit §7» §aTails\n"));
		assertTrue(run("click 40", "hand").endsWith("lore 1: §9§6§4§7§8§9§2§6§7§3Tail §7» §6Flames\n"));
		// Picking another tail from the menu replaces the first, whereas /at set refuses a second.
		assertTrue(run("click 3", "hand").endsWith("durability 0\nlore 1: §9§6§4§7§8§9§2§6§7§3Tail §7» §cExplosion\n"));
	}
}
