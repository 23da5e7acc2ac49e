/*
 * Builds the plugin's chat messages from a YAML language file held by YMLManager.lang and
 * publishes them as static strings on Data. langsetup first registers an English default for every
 * key under a dotted prefix and writes missing ones back to the file. Then load reads each key,
 * turns its '&' codes into chat color codes and assigns the result to the matching Data field.
 * Defaults are stored with '&' in place of '§', so the file holds the editable '&' form and load
 * is where it is converted back.
 */
package net.Quavivan.ItemEdit.Managers;

import java.util.Date;

import net.Quavivan.ItemEdit.Data.Data;

import org.bukkit.ChatColor;

public class LanguageManager {

	// Key prefixes of the language file
	public static final String generalKeys = "General.";
	/**
	 * Every command group nests under "Command.", so nameKeys resolves to "Command.Name." and a
	 * full key reads like "Command.Name.setName"; changing one prefix moves that whole group in
	 * the file, and values saved under the old path are no longer read by load.
	 */
	public static final String commandKeys = "Command.";
	public static final String nameKeys = commandKeys + "Name.";
	public static final String loreKeys = commandKeys + "Lore.";
	public static final String effectKeys = commandKeys + "Effect.";
	public static final String enchantKeys = commandKeys + "Enchant.";
	public static final String duraKeys = commandKeys + "Dura.";
	public static final String flagKeys = commandKeys + "Flag.";
	public static final String saveKeys = commandKeys + "Save.";
	public static final String potionKeys = commandKeys + "Potion.";
	public static final String skullKeys = commandKeys + "Skull.";
	public static final String tailsKeys = commandKeys + "Tails.";

	/**
	 * The order matters: load reads every key with getString, so the defaults must be registered
	 * first or a key missing from the file would have no value to fall back on.
	 */
	public static void langsetup() {
		setDefaults();
		load();
	}

	/**
	 * Registers one default per key; addDefault does not replace a value the file already has, so
	 * edited text survives each restart and only keys the file lacks are filled in when the
	 * defaults are copied.
	 */
	public static void setDefaults() {

		// Each literal is written with '§' color codes and replaceAll swaps every '§' for '&'
		// before registering it, so "§cYou don't..." is stored as "&cYou don't..."; '§' is not a
		// regex metacharacter, so the pattern matches it literally.
		YMLManager.lang.addDefault(generalKeys + "notEnaughPerm", "§cYou don't have enough permissions.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(generalKeys + "notEnaughArgs", "§cYou need to provide more arguments.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(generalKeys + "noItemInHand", "§cYou need to have an Item in your hand.".replaceAll("§", "&"));
		// %number% is kept in the stored text as a placeholder; nothing in this class replaces it.
		YMLManager.lang.addDefault(generalKeys + "noNumber", "§6\"§c%number%§6\" §cisn't a number.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(generalKeys + "numberToLow", "§6\"§c%number%§6\" §cmust be higher than 0.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(generalKeys + "numberEffect", "§cEffect levels need to be between 0 and 256.".replaceAll("§", "&"));

		// The %name% placeholders in this group and in the save group also stay literal in the
		// stored text.
		YMLManager.lang.addDefault(nameKeys + "addedToName", "§aYou have successfully added §6\"§2%name%§6\"§a to the name.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(nameKeys + "setName", "§aYou have successfully set the name to §6\"§2%name%§6\"§a.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(nameKeys + "restoredName", "§aYou have successfully restored the Displayname.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(loreKeys + "addedLore", "§aYou have successfully added a lore.".replaceAll("§", "&"));
		// Some messages put a space on both sides of %number% or %name%, and that spacing is kept
		// exactly as written.
		YMLManager.lang.addDefault(loreKeys + "maximalLore", "§cThe maximal number for a lore is §3 %number%".replaceAll("§", "&"));
		YMLManager.lang.addDefault(loreKeys + "removedLore", "§aYou have successfully removed lore §3 %number% §a.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(loreKeys + "removedLores", "§aYou have successfully removed the lores.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(loreKeys + "hasNoLore", "§cThe Item does not has any lore.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(effectKeys + "successAddedEffect", "§aYou have successfully added the effect §6\"§3%name%§6\"§a to the item.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(effectKeys + "itemDoNotHasTheEffect", "§cThe item does not has the effect.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(effectKeys + "alreadyHasTheEffect", "§cThe item already has the effect.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(effectKeys + "successRemovingEffect", "§aSuccessfully removed the effect.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(effectKeys + "errorRemovingEffect", "§cError while removing the effect.".replaceAll("§", "&"));
		
		// noEffect uses the same Effect prefix as the other effect messages, so it lands at
		// "Command.Effect.noEffect".
		YMLManager.lang.addDefault(effectKeys + "noEffect", "§cThe item does not has any effects.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(enchantKeys + "successAddedEnchant", "§aYou have successfully added the enchant.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(enchantKeys + "itemAlreadyHasTheEnchant", "§cThe item already has the enchant.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(enchantKeys + "successRemoveEnchant", "§aYou have successfully removed the enchant".replaceAll("§", "&"));
		YMLManager.lang.addDefault(enchantKeys + "dontHasTheEnchant", "§cThe does not have the enchant.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(enchantKeys + "clearedEnchants", "§aThe enchantments have successfully been removed.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(enchantKeys + "errorCleaningEnchants", "§cThe item does not have any enchantments.".replaceAll("§", "&"));

		// %number% in setDura and addDura has spaces around it, so the value appears padded inside
		// the quotes.
		YMLManager.lang.addDefault(duraKeys + "setDura", "§aYou have successfully set the durability to §6\"§3 %number% §6\"§a.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(duraKeys + "addDura", "§aYou have successfully added §6\"§3 %number% §6\"§a to the durability.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(duraKeys + "clearDura", "§aYou have successfully cleared the durability.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(flagKeys + "successAddingFlag", "§aYou have successfully added a flag to the item.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(flagKeys + "errorAplyingFlag", "§cThere was an error while adding the Flag maybe the Item already has the flag or hasn't.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(flagKeys + "successRemovingFlag", "§aYou have successfully removed a flag from the item.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(flagKeys + "successClearingFlags", "§aYou have successfully cleared the flags.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(saveKeys + "noItemsSaved", "§cYou do not have any Items saved.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(saveKeys + "successAddedItem", "§aYou have successfully added the Item §6\"§2 %name% §6\"§a.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(saveKeys + "successGotItem", "§aYou have successfully got the Item §6\"§2 %name% §6\"§a.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(saveKeys + "successRemoveItem", "§aYou have successfully removed the Item §6\"§2  %name% §6\"§a.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(saveKeys + "nameExits", "§cThe name already exists.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(saveKeys + "namedoesNotExists", "§cThe name does not exist.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(potionKeys + "gotPotion", "§aYou have successfully got an empty potion.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(potionKeys + "noPotion", "§cYou need to have a potion in your Hand.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(skullKeys + "noSkull", "§cThe Item you have is no Skull.".replaceAll("§", "&"));
		// %owner% is kept for the skull messages, and %tail% in addedTail is the placeholder
		// TailManager fills with the tail's custom name using a case-insensitive match.
		YMLManager.lang.addDefault(skullKeys + "createdSkull", "§aYou have created a Skull the the Owner §7'§3%owner%§7'§a.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(skullKeys + "setSkullOwner", "§aYou have successfully set the Owner of the Skull to §7'§3%owner%§7'§a.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(tailsKeys + "noBow", "§cThe Item you have in the Hand is no Bow.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(tailsKeys + "alreadyHasATail", "§cThe Item already has a Tail".replaceAll("§", "&"));
		YMLManager.lang.addDefault(tailsKeys + "addedTail", "§aYou have successfully added the Tail §7'§3%tail%§7'§a to the Item.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(tailsKeys + "errorRemovingTheTail", "§cThere was an error while removing the Tail of the Item.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(tailsKeys + "successRemovingTail", "§aYou have successfully removed the Tail of the Item".replaceAll("§", "&"));

		// The header is rebuilt with the current time from new Date() on every call, since
		// setDefaults runs on each setup.
		YMLManager.lang.options().header("Language File of ItemEdit generated on " + new Date());
		// copyDefaults(true) makes the defaults part of the configuration itself, so the following
		// save writes any key the file lacks rather than leaving it only in memory.
		YMLManager.lang.options().copyDefaults(true);
		YMLManager.saveLang(false);

	}

	/**
	 * Converts each stored value with translateAlternateColorCodes('&', ...), which turns an '&'
	 * followed by a valid color or format character into the '§' form the client renders, so
	 * "&aDone" becomes "§aDone" while an '&' followed by anything else stays as it is. Every Data
	 * field is overwritten on each call, so calling load again after YMLManager.lang has been
	 * reloaded refreshes every message.
	 */
	public static void load() {

		// Each line pairs one key from setDefaults with one Data field; adding a message needs a
		// default there, a field in Data and a line here.
		Data.notEnaughPerm = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(generalKeys + "notEnaughPerm"));
		Data.notEnaughArgs = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(generalKeys + "notEnaughArgs"));
		Data.noItemInHand = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(generalKeys + "noItemInHand"));
		Data.noNumber = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(generalKeys + "noNumber"));
		Data.numberToLow = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(generalKeys + "numberToLow"));
		Data.numberEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(generalKeys + "numberEffect"));

		Data.addedToName = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(nameKeys + "addedToName"));
		Data.setName = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(nameKeys + "setName"));
		Data.restoredName = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(nameKeys + "restoredName"));

		Data.addedLore = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(loreKeys + "addedLore"));
		Data.maximalLore = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(loreKeys + "maximalLore"));
		Data.removedLore = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(loreKeys + "removedLore"));
		Data.removedLores = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(loreKeys + "removedLores"));
		Data.hasNoLore = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(loreKeys + "hasNoLore"));

		Data.successAddedEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(effectKeys + "successAddedEffect"));
		Data.itemDoNotHasTheEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(effectKeys + "itemDoNotHasTheEffect"));
		// The key here is "alreadyHasTheEffect" while the field is itemAlreadyHasTheEffect, so
		// renaming the key means changing it both in setDefaults and on this line.
		Data.itemAlreadyHasTheEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(effectKeys + "alreadyHasTheEffect"));
		Data.successRemovingEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(effectKeys + "successRemovingEffect"));
		Data.errorRemovingEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(effectKeys + "errorRemovingEffect"));
		
		Data.noEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(effectKeys + "noEffect"));

		Data.successAddedEnchant = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(enchantKeys + "successAddedEnchant"));
		Data.itemAlreadyHasTheEnchant = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(enchantKeys + "itemAlreadyHasTheEnchant"));
		Data.successRemoveEnchant = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(enchantKeys + "successRemoveEnchant"));
		Data.dontHasTheEnchant = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(enchantKeys + "dontHasTheEnchant"));
		Data.clearedEnchants = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(enchantKeys + "clearedEnchants"));
		Data.errorCleaningEnchants = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(enchantKeys + "errorCleaningEnchants"));

		Data.setDura = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(duraKeys + "setDura"));
		Data.addDura = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(duraKeys + "addDura"));
		Data.clearDura = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(duraKeys + "clearDura"));

		Data.successAddingFlag = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(flagKeys + "successAddingFlag"));
		Data.errorAplyingFlag = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(flagKeys + "errorAplyingFlag"));
		Data.successRemovingFlag = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(flagKeys + "successRemovingFlag"));
		Data.successClearingFlags = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(flagKeys + "successClearingFlags"));

		Data.noItemsSaved = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(saveKeys + "noItemsSaved"));
		Data.successAddedItem = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(saveKeys + "successAddedItem"));
		Data.successGotItem = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(saveKeys + "successGotItem"));
		Data.successRemoveItem = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(saveKeys + "successRemoveItem"));
		Data.nameExits = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(saveKeys + "nameExits"));
		Data.namedoesNotExists = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(saveKeys + "namedoesNotExists"));

		Data.gotPotion = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(potionKeys + "gotPotion"));
		Data.noPotion = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(potionKeys + "noPotion"));

		Data.noSkull = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(skullKeys + "noSkull"));
		Data.createdSkull = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(skullKeys + "createdSkull"));
		Data.setSkullOwner = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(skullKeys + "setSkullOwner"));

		// These tail messages are the ones TailManager sends, so load must have run before any
		// tail is added or removed.
		Data.noBow = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(tailsKeys + "noBow"));
		Data.alreadyHasATail = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(tailsKeys + "alreadyHasATail"));
		Data.addedTail = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(tailsKeys + "addedTail"));
		Data.errorRemovingTheTail = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(tailsKeys + "errorRemovingTheTail"));
		Data.successRemovingTail = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(tailsKeys + "successRemovingTail"));


	}

}
