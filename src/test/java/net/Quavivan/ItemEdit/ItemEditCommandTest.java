/*
 * Checks each /i subcommand group in turn: its success message, the item read back afterwards, the
 * refusals for bad or missing input that leave the item unchanged, and the permission refusal for
 * Alex, who is not op. Passive effects are also checked over server ticks. The last tests cover
 * help lines and tab completion.
 */
package net.Quavivan.ItemEdit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/**
 * The /i commands and their tab completion: an op types /i with an item in hand; the
 * result is read on the item (`hand`) and in the messages he gets.
 */
class ItemEditCommandTest extends ServerTest {

	/**
	 * Prefix of every plugin message to Steve as the harness prints it; ALEX is the same prefix
	 * for Alex.
	 */
	static final String STEVE = "[Steve] §3Item§cEdit §7► ";
	static final String ALEX = "[Alex] §3Item§cEdit §7► ";
	/**
	 * Colour-code run that starts every passive-effect lore line, header included; enemy-effect
	 * lines start with a different run.
	 */
	static final String EFFECT_LINE = "§5§4§c§c§c§6§5§6§7";

	/** Steve (op) joins with a diamond sword in hand. */
	void steveWithASword() {
		run("join Steve op", "give DIAMOND_SWORD");
	}

	static void has(String out, String expected) {
		// The message supplier runs only on failure and shows the whole output.
		assertTrue(out.contains(expected), () -> "expected \"" + expected + "\" in:\n" + out);
	}

	static void hasNot(String out, String unexpected) {
		assertFalse(out.contains(unexpected), () -> "did not expect \"" + unexpected + "\" in:\n" + out);
	}

	static void noError(String out) {
		// For commands whose success text is not checked: passes as long as no "error: " appears
		// in the output.
		hasNot(out, "error: ");
	}

	// 2. Name

	@Test
	void nameIsSetAddedToAndCleared() {
		steveWithASword();
		String out = run("/i set name &6Blade");
		// &6 becomes §6 in the name, and the message wraps the new name in §2 and quotes.
		has(out, STEVE + "§aYou have successfully set the name to §6\"§2§6Blade§6\"§a.");
		has(run("hand"), "name: §6Blade\n");

		out = run("/i add name &7of &cNight");
		// Added text goes after a space: the message shows "§2 §7of…", and the name becomes
		// "§6Blade §7of §cNight".
		has(out, STEVE + "§aYou have successfully added §6\"§2 §7of §cNight§6\"§a to the name.");
		has(run("hand"), "name: §6Blade §7of §cNight\n");

		has(run("/i clear name"), STEVE + "§aYou have successfully restored the Displayname.");
		// Clearing removes the custom name, so hand prints no name line.
		hasNot(run("hand"), "name:");
	}

	@Test
	void nameErrors() {
		run("join Steve op");
		// With an empty hand the command stops at this message, and the hand stays AIR.
		has(run("/i set name &6Blade"), STEVE + "§cYou need to have an Item in your hand.");
		has(run("hand"), "hand: AIR");

		run("give DIAMOND_SWORD");
		// Set and add are both refused when no text follows.
		has(run("/i set name"), STEVE + "§cYou need to provide more arguments.");
		has(run("/i add name"), STEVE + "§cYou need to provide more arguments.");
		hasNot(run("hand"), "name:");

		run("join Alex", "as Alex", "give DIAMOND_SWORD");
		// Alex lacks op, so set and clear are both refused, and his sword keeps no name.
		has(run("/i set name &6Blade"), ALEX + "§cYou don't have enough permissions.");
		has(run("/i clear name"), ALEX + "§cYou don't have enough permissions.");
		hasNot(run("hand"), "name:");
	}

	// 3. Lore

	@Test
	void loreIsAddedInsertedSetRemovedAndCleared() {
		steveWithASword();
		has(run("/i add lore &7Sharp"), STEVE + "§aYou have successfully added a lore.");
		run("/i add lore second line", "/i add lore third");
		// Insert at 2 pushes "second line" down; set 1 then replaces "§7Sharp".
		noError(run("/i insert lore 2 &9inserted", "/i set lore 1 &7Very sharp"));
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nlore 1: §7Very sharp\nlore 2: §9inserted\n"
				+ "lore 3: second line\nlore 4: third\n", run("hand"));

		// the message names the line that went, not the lore's old size
		String out = run("/i remove lore 2");
		has(out, STEVE + "§aYou have successfully removed lore §3 2 §a.");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nlore 1: §7Very sharp\nlore 2: second line\n"
				+ "lore 3: third\n", run("hand"));
		// rm is accepted as a short form of remove.
		has(run("/i rm lore 3"), STEVE + "§aYou have successfully removed lore §3 3 §a.");

		// Clear drops every line, so hand prints no lore.
		has(run("/i clear lore"), STEVE + "§aYou have successfully removed the lores.");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\n", run("hand"));
	}

	@Test
	void loreErrors() {
		steveWithASword();
		// no lore
		has(run("/i remove lore 1"), STEVE + "§cThe Item does not has any lore.");
		has(run("/i insert lore 1 x"), STEVE + "§cThe Item does not has any lore.");
		has(run("/i set lore 1 x"), STEVE + "§cThe Item does not has any lore.");

		run("/i add lore one", "/i add lore two");
		// not a number
		has(run("/i remove lore x"), STEVE + "§6\"§cx§6\" §cisn't a number.");
		has(run("/i insert lore y z"), STEVE + "§6\"§cy§6\" §cisn't a number.");
		has(run("/i set lore w z"), STEVE + "§6\"§cw§6\" §cisn't a number.");
		// past the end
		has(run("/i remove lore 3"), STEVE + "§cThe maximal number for a lore is §3 2");
		has(run("/i insert lore 3 z"), STEVE + "§cThe maximal number for a lore is §3 2");
		// Set checks the same bound, so 9 is refused.
		has(run("/i set lore 9 z"), STEVE + "§cThe maximal number for a lore is §3 2");
		// no text
		has(run("/i add lore"), STEVE + "§cYou need to provide more arguments.");
		// An index with no text after it counts as missing arguments.
		has(run("/i set lore 1"), STEVE + "§cYou need to provide more arguments.");
		// None of the refused commands changed the two lines.
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nlore 1: one\nlore 2: two\n", run("hand"));

		run("join Alex", "as Alex", "give DIAMOND_SWORD");
		has(run("/i add lore x"), ALEX + "§cYou don't have enough permissions.");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\n", run("hand"));
	}

	// 4. Passive effects

	@Test
	void effectLinesAreAddedRemovedClearedAndListed() {
		steveWithASword();
		run("/i add lore &7Sharp");
		// Level 2 is written as II in the lore.
		has(run("/i add effect speed 2"), STEVE + "§aYou have successfully added the effect §6\"§3Speed§6\"§a to the item.");
		// With no level given, the effect is added at level I.
		run("/i add effect strength");
		// The header line follows the existing lore, and the newest effect sits right under it, so
		// Strength, added second, comes before Speed.
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nlore 1: §7Sharp\n"
				+ "lore 2: " + EFFECT_LINE + "§6Effects§7: \n"
				+ "lore 3: " + EFFECT_LINE + "§7» §3Strength §7» §cI\n"
				+ "lore 4: " + EFFECT_LINE + "§7» §3Speed §7» §cII\n", run("hand"));

		has(run("/i remove effect speed"), STEVE + "§aSuccessfully removed the effect.");
		hasNot(run("hand"), "Speed");
		// Removing an effect that is no longer there is an error.
		has(run("/i remove effect speed"), STEVE + "§cError while removing the effect.");

		// Clear takes the header away with the last effect, leaving the plain lore line.
		has(run("/i clear effect"), STEVE + "§aSuccessfully removed the effect.");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nlore 1: §7Sharp\n", run("hand"));
		has(run("/i clear effect"), STEVE + "§cThe item does not has any effects.");

		String list = run("/i list effects");
		has(list, STEVE + "§3The available effects are:");
		// Each listed effect, when clicked, suggests /i add eff with its name.
		has(list, "§3speed [SUGGEST_COMMAND /i add eff speed]");
	}

	@Test
	void theSchedulerGivesTheEffectsOfTheHeldItemAndStopsOnceTheLineIsGone() {
		steveWithASword();
		server.tick(1); // the scheduler's first run: nothing to give yet
		assertEquals("effects: none\n", run("effects Steve"));
		// The effect is added after the scheduler's first run, so nothing is given until its next
		// one.
		run("/i add effect speed 2");
		server.tick(99);
		assertEquals("effects: none\n", run("effects Steve"));
		server.tick(1); // its next run, 100 ticks after the first
		// The trailing duration is stripped because it depends on when the effect was given; level
		// 2 arrives as amplifier 1.
		assertEquals("effect: SPEED amplifier 1 duration ", run("effects Steve").replaceAll("\\d+\n$", ""));
		// renewed every 100 ticks: still there long after the first 200
		server.tick(300);
		// Still present after 400 ticks in all, so each run renews it.
		has(run("effects Steve"), "effect: SPEED amplifier 1");

		run("/i remove effect speed");
		server.tick(200);
		// With the line gone nothing is renewed, and the last effect given has run out 200 ticks
		// later.
		assertEquals("effects: none\n", run("effects Steve"));
		server.tick(200);
		// Still none later, so the scheduler does not give it back.
		assertEquals("effects: none\n", run("effects Steve"));
	}

	@Test
	void theSchedulerAlsoGivesTheEffectsOfTheArmourWorn() {
		run("join Steve op", "give LEATHER_HELMET", "/i add effect jump 3");
		Player steve = Bukkit.getPlayer("Steve");
		// Bukkit orders armour contents as boots, leggings, chestplate, helmet, so the edited
		// helmet goes in the last slot.
		steve.getInventory().setArmorContents(new ItemStack[] {null, null, null, steve.getItemInHand()});
		// An empty hand leaves the helmet as the only source of the effect.
		run("give AIR");
		server.tick(1);
		// Level 3 arrives as amplifier 2.
		has(run("effects Steve"), "effect: JUMP amplifier 2");
	}

	@Test
	void effectErrors() {
		steveWithASword();
		run("/i add effect speed 2");
		// An effect already on the item is refused, even at another level.
		has(run("/i add effect speed 3"), STEVE + "§cThe item already has the effect.");
		has(run("/i add effect speed 257"), STEVE + "§cEffect levels need to be between 0 and 256.");
		// Valid levels run from 0 to 256: 257 and -1 are both refused.
		has(run("/i add effect jump -1"), STEVE + "§cEffect levels need to be between 0 and 256.");
		has(run("/i add effect jump x"), STEVE + "§6\"§cx§6\" §cisn't a number.");
		String unknown = run("/i add effect flying 2");
		// An unknown name answers with the clickable list of effects.
		has(unknown, STEVE + "§3The available effects are:");
		has(unknown, "[SUGGEST_COMMAND /i add eff absorption]");
		// Remove also answers an unknown name with the list.
		has(run("/i remove effect flying"), STEVE + "§3The available effects are:");
		// After all the refusals, only the first speed effect remains.
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nlore 1: " + EFFECT_LINE + "§6Effects§7: \n"
				+ "lore 2: " + EFFECT_LINE + "§7» §3Speed §7» §cII\n", run("hand"));

		run("give STONE");
		// A stone without lore reports no effects.
		has(run("/i remove effect speed"), STEVE + "§cThe item does not has any effects.");
		run("join Alex", "as Alex", "give DIAMOND_SWORD");
		has(run("/i add effect speed 2"), ALEX + "§cYou don't have enough permissions.");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\n", run("hand"));
	}

	// 5. Enchants

	@Test
	void enchantsAreAddedRemovedClearedAndListed() {
		steveWithASword();
		has(run("/i add enchant sharpness 3"), STEVE + "§aYou have successfully added the enchant.");
		// ench is a short form, and an enchant given without a level gets level 1.
		run("/i add ench unbreaking");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nenchant: DAMAGE_ALL 3\nenchant: DURABILITY 1\n", run("hand"));

		has(run("/i remove enchant sharpness"), STEVE + "§aYou have successfully removed the enchant");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nenchant: DURABILITY 1\n", run("hand"));

		// Clear removes all enchantments at once.
		has(run("/i clear enchants"), STEVE + "§aThe enchantments have successfully been removed.");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\n", run("hand"));

		String list = run("/i list enchants");
		has(list, STEVE + "§3The available enchants are:");
		// Listed names suggest /i add ench with that name.
		has(list, "§3sharpness [SUGGEST_COMMAND /i add ench sharpness]");
	}

	@Test
	void enchantErrors() {
		steveWithASword();
		run("/i add enchant sharpness 3");
		// An enchant already present is refused even at another level, and level 3 stays.
		has(run("/i add enchant sharpness 5"), STEVE + "§cThe item already has the enchant.");
		has(run("/i add enchant smite x"), STEVE + "§6\"§cx§6\" §cisn't a number.");
		// A misspelt name answers with the list of enchants.
		has(run("/i add enchant sharpnes"), STEVE + "§3The available enchants are:");
		// Removing an enchant the item lacks is refused.
		has(run("/i remove enchant smite"), STEVE + "§cThe does not have the enchant.");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nenchant: DAMAGE_ALL 3\n", run("hand"));
		run("/i clear enchants");
		// The second clear finds nothing to remove.
		has(run("/i clear enchants"), STEVE + "§cThe item does not have any enchantments.");

		run("join Alex", "as Alex", "give DIAMOND_SWORD");
		has(run("/i add enchant sharpness"), ALEX + "§cYou don't have enough permissions.");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\n", run("hand"));
	}

	// 6. Durability

	@Test
	void durabilityIsAddedSetRemovedAndCleared() {
		run("join Steve op", "give DIAMOND_SWORD 1 100");
		// Add gives uses back: damage 100 − 10 = 90.
		has(run("/i add dura 10"), STEVE + "§aYou have successfully added §6\"§3 10 §6\"§a to the durability.");
		has(run("hand"), "hand: DIAMOND_SWORD x1 durability 90\n");

		// set gives the durability left: 1561 - 1000 used
		run("/i set dura 1000");
		has(run("hand"), "hand: DIAMOND_SWORD x1 durability 561\n");

		run("/i remove dura 61");
		// Remove uses up more: damage 561 + 61 = 622.
		has(run("hand"), "hand: DIAMOND_SWORD x1 durability 622\n");

		has(run("/i clear dura"), STEVE + "§aYou have successfully cleared the durability.");
		// Clear sets the damage back to 0.
		has(run("hand"), "hand: DIAMOND_SWORD x1 durability 0\n");
	}

	@Test
	void durabilityErrors() {
		steveWithASword();
		has(run("/i add dura x"), STEVE + "§6\"§cx§6\" §cisn't a number.");
		has(run("/i set dura"), STEVE + "§cYou need to provide more arguments.");
		// Only whole numbers are read, so 1.5 is refused.
		has(run("/i remove dura 1.5"), STEVE + "§6\"§c1.5§6\" §cisn't a number.");
		// None of the refused commands touched the damage.
		has(run("hand"), "durability 0\n");
		run("join Alex", "as Alex", "give DIAMOND_SWORD");
		has(run("/i remove dura 5"), ALEX + "§cYou don't have enough permissions.");
		has(run("hand"), "durability 0\n");
	}

	// 7. Flags

	@Test
	void flagsAreAddedRemovedShownClearedAndListed() {
		steveWithASword();
		// Seven names cover six hide flags plus "unbreakable", which sets the unbreakable tag
		// rather than a flag.
		for (String flag : new String[] {"attributes", "destroys", "enchants", "place", "effects", "hideunbreakable", "unbreakable"}) {
			has(run("/i add flag " + flag), STEVE + "§aYou have successfully added a flag to the item.");
		}
		// Flag lines are put into a fixed order first, so the exact comparison does not depend on
		// set iteration.
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nflag: HIDE_ENCHANTS\nflag: HIDE_ATTRIBUTES\n"
				+ "flag: HIDE_UNBREAKABLE\nflag: HIDE_DESTROYS\nflag: HIDE_PLACED_ON\nflag: HIDE_POTION_EFFECTS\n"
				+ "unbreakable: true\n", sortFlags(run("hand")));

		has(run("/i remove flag enchants"), STEVE + "§aYou have successfully removed a flag from the item.");
		// Removing "unbreakable" clears the tag.
		has(run("/i remove flag unbreakable"), STEVE + "§aYou have successfully removed a flag from the item.");
		String hand = run("hand");
		hasNot(hand, "HIDE_ENCHANTS");
		hasNot(hand, "unbreakable: true");

		String get = run("/i get flags");
		has(get, STEVE + "§3The Flags of the item are:");
		// Flags are listed with "§7 || " between them.
		has(get, "§3HIDE_ATTRIBUTES§7 || ");

		has(run("/i clear flags"), STEVE + "§aYou have successfully cleared the flags.");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\n", run("hand"));

		String list = run("/i list flags");
		has(list, STEVE + "§3The available flags are:");
		// Listed flag names suggest /i add flag with that name.
		has(list, "§3hideunbreakable [SUGGEST_COMMAND /i add flag hideunbreakable]");
	}

	/** Flags come from a set: put them in the order ItemFlag declares them. */
	private static String sortFlags(String hand) {
		StringBuilder flags = new StringBuilder();
		for (String f : new String[] {"HIDE_ENCHANTS", "HIDE_ATTRIBUTES", "HIDE_UNBREAKABLE", "HIDE_DESTROYS", "HIDE_PLACED_ON", "HIDE_POTION_EFFECTS"}) {
			// Only flags present in the output are kept, in the order of this array.
			if (hand.contains("flag: " + f + "\n")) {
				flags.append("flag: ").append(f).append('\n');
			}
		}
		// Drops every flag line, then puts the sorted block back right after "durability 0\n";
		// this relies on the item being undamaged, as the sword in the one caller is.
		return hand.replaceAll("flag: \\w+\n", "").replace("durability 0\n", "durability 0\n" + flags);
	}

	@Test
	void flagErrors() {
		steveWithASword();
		// One message covers four failures: nothing to get, nothing to clear, nothing to remove,
		// and a flag added twice.
		String error = STEVE + "§cThere was an error while adding the Flag maybe the Item already has the flag or hasn't.";
		has(run("/i get flags"), error);
		has(run("/i clear flags"), error);
		has(run("/i remove flag enchants"), error);
		run("/i add flag enchants");
		has(run("/i add flag enchants"), error);
		// An unknown flag name answers with the list.
		has(run("/i add flag glowing"), STEVE + "§3The available flags are:");
		// Only the first HIDE_ENCHANTS survived.
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\nflag: HIDE_ENCHANTS\n", run("hand"));

		run("join Alex", "as Alex", "give DIAMOND_SWORD");
		has(run("/i add flag enchants"), ALEX + "§cYou don't have enough permissions.");
		assertEquals("hand: DIAMOND_SWORD x1 durability 0\n", run("hand"));
	}

	// 8. Amount

	@Test
	void amountIsAddedSetAndRemoved() {
		run("join Steve op", "give STONE 10");
		noError(run("/i add amount 5"));
		// 10 + 5 = 15.
		has(run("hand"), "hand: STONE x15 ");
		run("/i set amount 64");
		has(run("hand"), "hand: STONE x64 ");
		run("/i remove amount 63");
		// 64 − 63 = 1.
		has(run("hand"), "hand: STONE x1 ");
	}

	@Test
	void amountErrors() {
		run("join Steve op", "give STONE 10");
		has(run("/i add amount x"), STEVE + "§6\"§cx§6\" §cisn't a number.");
		has(run("/i set amount"), STEVE + "§cYou need to provide more arguments.");
		// A non-number and a missing value were both refused, so the stack stays at 10.
		has(run("hand"), "hand: STONE x10 ");

		run("join Alex", "as Alex", "give STONE 10");
		has(run("/i add amount 1"), ALEX + "§cYou don't have enough permissions.");
		has(run("hand"), "hand: STONE x10 ");
	}

	// 9. Help

	@Test
	void helpLinesSuggestOrRunTheCommands() {
		steveWithASword();
		// /i alone, with an item in hand, answers with a hint at help.
		has(run("/i"), STEVE + "§cTry §7/§3i §3help §7(§bname§7/§blore§7/§c...§7) §cto get more information.");
		// help without a topic lists the topics.
		has(run("/i help"), STEVE + "§7/§3i help §7<§ball§7/§bname§7/§blore§7/§benchant§7>");

		String all = run("/i help all");
		has(all, STEVE + "§7/§3i gui [RUN_COMMAND /i gui]");
		for (String cmd : new String[] {"/i set name", "/i add name", "/i clear name", "/i add lore", "/i insert lore",
				"/i set lore", "/i remove lore", "/i clear lore", "/i add enchant", "/i remove enchant", "/i clear enchants",
				"/i add effect", "/i remove effect", "/i clear effect", "/i add dura", "/i set dura", "/i remove dura",
				"/i clear dura", "/i add flag", "/i remove flag", "/i get flags", "/i clear flags", "/i set amount",
				"/i add amount", "/i remove amount"}) {
			// Every edit command's line suggests its command, placing it in the chat box to be
			// completed.
			has(all, "[SUGGEST_COMMAND " + cmd + "]");
		}
		for (String cmd : new String[] {"/i list enchants", "/i list effects", "/i list flags"}) {
			// The three list lines run their command directly instead of suggesting it.
			has(all, "[RUN_COMMAND " + cmd + "]");
		}

		has(run("/i help name"), "§7/§3i set name §7<§bname§7> [SUGGEST_COMMAND /i set name]");
		has(run("/i help lore"), "[SUGGEST_COMMAND /i insert lore]");
		has(run("/i help effect"), "[SUGGEST_COMMAND /i add effect]");
		has(run("/i help enchant"), "[SUGGEST_COMMAND /i add enchant]");
		has(run("/i help dura"), "[SUGGEST_COMMAND /i set dura]");
		has(run("/i help flag"), "[SUGGEST_COMMAND /i get flags]");
		has(run("/i help amount"), "[SUGGEST_COMMAND /i add amount]");
		has(run("/i list effects"), "§3The available effects are:");
		has(run("/i list enchants"), "§3The available enchants are:");
		has(run("/i list flags"), "§3The available flags are:");

		// help and the lists also work with an empty hand
		run("give AIR");
		has(run("/i help all"), "[SUGGEST_COMMAND /i add lore]");
		has(run("/i help dura"), "[SUGGEST_COMMAND /i add dura]");
		has(run("/i list flags"), "§3The available flags are:");
		// /i list without a type answers with the three types.
		has(run("/i list"), STEVE + "§cTry §7/i §3list §7(§benchants§7/§beffects§7/§bflags§7)");
		// Bare /i with nothing in hand gives the no-item message, not the help hint.
		has(run("/i"), STEVE + "§cYou need to have an Item in your hand.");

		run("join Alex", "as Alex");
		has(run("/i help all"), ALEX + "§cYou don't have enough permissions.");
		// Alex, who is not op, gets no clickable lines from help or list.
		hasNot(run("/i help all", "/i list effects"), "SUGGEST_COMMAND");
	}

	// 16. Tab completion of /i

	@Test
	void tabCompletesEachWordOfItemEdit() {
		run("join Steve op");
		// The first word offers all nine subcommands, in this order.
		assertEquals("completions: [help, gui, add, insert, set, remove, get, clear, list]\n", run("tab /i "));
		assertEquals("completions: [name, lore, effect, enchant, dura, flag, amount]\n", run("tab /i add "));
		// set takes fewer targets than add: no effect, enchant or flag.
		assertEquals("completions: [name, lore, dura, amount]\n", run("tab /i set "));
		assertEquals("completions: [lore]\n", run("tab /i insert "));
		assertEquals("completions: [flags]\n", run("tab /i get "));
		assertEquals("completions: [effects, enchants, flags]\n", run("tab /i list "));
		assertEquals("completions: [all, name, lore, effect, enchant, dura, flag, amount]\n", run("tab /i help "));
		// The seven flag names tested above, "unbreakable" among them.
		has(run("tab /i add flag "), "[attributes, destroys, enchants, place, effects, hideunbreakable, unbreakable]");
		// /itemedit, the long label, completes like /i; the effect names end with these four.
		has(run("tab /itemedit remove effect "), "speed, respiration, weakness, wither]");
		has(run("tab /i add enchant "), "[protection, fireprotection");
		// Nothing is offered after help all.
		assertEquals("completions: []\n", run("tab /i help all "));
		// what it offered is what the command takes
		run("give DIAMOND_SWORD");
		// Completed words work in the command: slowdigging is read as MiningFatigue.
		has(run("/i add effect slowdigging"), STEVE + "§aYou have successfully added the effect §6\"§3MiningFatigue§6\"§a to the item.");
		has(run("/i add enchant silktouch"), STEVE + "§aYou have successfully added the enchant.");
		has(run("/i add flag hideunbreakable"), STEVE + "§aYou have successfully added a flag to the item.");
	}
}
