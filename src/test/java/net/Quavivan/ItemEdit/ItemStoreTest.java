/*
 * Drives the plugin's item storage commands through console lines and checks the exact chat and
 * inventory output. Each test starts from an empty plugin folder, so a player must join and be
 * given an item before /istore save has anything to store. The tests cover saving, getting,
 * listing, tab completion and removing, the error replies, the paged storage GUI, keeping items
 * across a restart, and the periodic write to savedItems.yml.
 */
package net.Quavivan.ItemEdit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ItemStoreTest extends ServerTest {

	/**
	 * Each plugin reply reaches Steve behind the default prefix and ends with a newline, so every
	 * expected reply is built with this helper.
	 */
	static String msg(String text) {
		return "[Steve] §3Item§cEdit §7► " + text + "\n";
	}

	@Test
	void saveGetRemoveAndList() {
		run("join Steve op", "give DIAMOND_SWORD", "/i set name &6Blade");
		assertEquals(msg("§aYou have successfully added the Item §6\"§2 sword §6\"§a."), run("/istore save sword"));
		assertEquals(msg("§3sword§7|"), run("/istore list"));
		// The line ends in a space, so the completions are for the name argument, and they list
		// the saved names.
		assertEquals("completions: [sword]\n", run("tab /istore get "));
		// the stored item is a copy: editing the held one afterwards leaves it as saved
		run("/i set name &cOther", "give AIR");
		assertEquals(msg("§aYou have successfully got the Item §6\"§2 sword §6\"§a."), run("/istore get sword"));
		// The hand still shows §6Blade, the name at save time, not the later &cOther.
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nname: §6Blade\n", run("hand"));
		assertEquals(msg("§aYou have successfully removed the Item §6\"§2  sword §6\"§a."), run("/istore remove sword"));
		assertEquals(msg("§cYou do not have any Items saved."), run("/istore list"));
	}

	@Test
	void errorPaths() {
		String none = msg("§cYou do not have any Items saved.");
		String missing = msg("§cThe name does not exist.");
		// With nothing saved, list and gui give the same reply, and gui opens no inventory, as the
		// next line shows.
		assertEquals("Steve joined the game\n" + none + none, run("join Steve op", "/istore list", "/istore gui"));
		assertEquals("inv: none\n", run("inv"));
		assertEquals(missing + missing, run("/istore get axe", "/istore remove axe"));
		assertEquals(msg("§cYou need to have an Item in your hand."), run("/istore save axe"));
		run("give STONE 5", "/istore save Rock");
		// names are matched ignoring case
		assertEquals(msg("§cThe name already exists.") + msg("§cThe name already exists."), run("/istore save Rock", "/istore save ROCK"));
		run("give AIR");
		// The lower-case "rock" finds the item saved as Rock, and the reply uses the stored
		// spelling.
		assertEquals(msg("§aYou have successfully got the Item §6\"§2 Rock §6\"§a."), run("/istore get rock"));
		assertEquals("hand: STONE x5 durability 0\n", run("hand"));
		run("/istore remove rock");
		assertEquals(none, run("/istore list"));
	}

	@Test
	void guiPagesOf54TurnForwardAndBackWithBracketsInThePrefix() throws Exception {
		write("config.yml", "Prefix: '&8[&3IE&8] '\n");
		restart();
		run("join Steve op");
		// Saves 55 stone stacks, where s1 holds 1 stone and s55 holds 55.
		for (int i = 1; i <= 55; i++) {
			run("give STONE " + i, "/istore save s" + i);
		}
		String page = "inv: §8[§3IE§8] §3ItemStorage §7» §6";
		String first = run("give AIR", "/istore gui", "inv");
		// Newest comes first: slot 0 holds s55 and slot 53 holds s2. The 54 item slots therefore
		// take s55 down to s2, and s1 moves to page 2.
		assertTrue(first.startsWith(page + "1\nslot 0: STONE x55 durability 0\n"), first);
		assertTrue(first.contains("slot 53: STONE x2 durability 0\nslot 54: SKULL_ITEM x1 durability 3 \"§cPrevious page <-\"\n"), first);
		assertTrue(first.contains("slot 62: SKULL_ITEM x1 durability 3 \"§aNext page ->\"\n"), first);
		// Previous on page 1 leaves the page as it was.
		assertEquals(first, run("click 54", "inv"));
		String second = run("click 62", "inv");
		// Page 2 holds only s1, in slot 0, and grey glass panes fill the rest.
		assertTrue(second.contains(page + "2\nslot 0: STONE x1 durability 0\nslot 1: STAINED_GLASS_PANE x1 durability 7 \" \"\n"), second);
		// Next on the last page stays on page 2.
		assertTrue(run("click 62", "inv").startsWith(page + "2\n"), "no page 3");
		assertEquals(first, run("click 54", "inv"));
		// Clicking in the GUI never puts an item into the hand.
		assertEquals("hand: AIR\n", run("hand"));
	}

	@Test
	void savedItemsSurviveARestartAndRemovedOnesDoNot() {
		// Name, lore and enchant are all set, so the reload must keep every kind of meta.
		run("join Steve op", "give DIAMOND_SWORD", "/i set name &6Blade", "/i add lore sharp", "/i add enchant sharpness 3", "/istore save sword",
				"give STONE", "/istore save rock");
		assertFalse(restart().contains("IOException"));
		run("join Steve op", "give AIR", "/istore get sword");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nname: §6Blade\nlore 1: sharp\nenchant: DAMAGE_ALL 3\n", run("hand"));
		// The completions keep the save order, sword before rock.
		assertEquals("completions: [sword, rock]\n", run("tab /istore remove "));
		run("/istore remove sword");
		restart();
		assertEquals("Steve joined the game\n" + msg("§3rock§7|"), run("join Steve op", "/istore list"));
	}

	@Test
	void theSchedulerSavesEvery100Runs() throws Exception {
		run("join Steve op", "give STONE", "/istore save rock");
		// After 9900 ticks the file does not yet hold the item; 200 more ticks, 10100 in all, get
		// it written.
		server.tick(99 * 100);
		assertFalse(read("savedItems.yml").contains("rock: "));
		server.tick(200);
		assertTrue(read("savedItems.yml").contains("rock: "));
	}
}
