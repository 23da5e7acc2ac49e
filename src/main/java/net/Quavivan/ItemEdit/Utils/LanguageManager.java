package net.Quavivan.ItemEdit.Utils;

import java.util.Date;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Managers.YMLManager;

import org.bukkit.ChatColor;

public class LanguageManager {

    public static final String t1 = "General.";
    public static final String t2 = "Command.";
    public static final String t3 = t2 + "Name.";
    public static final String t4 = t2 + "Lore.";
    public static final String t5 = t2 + "Effect.";
    public static final String t6 = t2 + "Enchant.";
    public static final String t7 = t2 + "Dura.";
    public static final String t8 = t2 + "Flag.";
    public static final String t9 = t2 + "Save.";
    public static final String t10 = t2 + "Potion.";

    public static void langsetup() {
        setDefaults();
        load();
    }

    public static void setDefaults() {
        /**
         * ALL == MESSAGES ==
         */

        YMLManager.lang.addDefault(t1 + "notEnaughPerm", "§cYou don't have enough permissions.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t1 + "notEnaughArgs", "§cYou need to provide more arguments.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t1 + "noItemInHand", "§cYou need to have an Item in your hand.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t1 + "noNumber", "§6\"§c%number%§6\" §cisn't a number.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t1 + "numberToLow", "§6\"§c%number%§6\" §cmust be higher than 0.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t3 + "addedToName", "§aYou have successfully added §6\"§2%name%§6\"§a to the name.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t3 + "setName", "§aYou have successfully set the name to §6\"§2%name%§6\"§a.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t3 + "restoredName", "§aYou have successfully restored the Displayname.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t4 + "addedLore", "§aYou have successfully added a lore.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t4 + "maximalLore", "§cThe maximal number for a lore is §3 %number%".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t4 + "removedLore", "§aYou have successfully removed lore §3 %number% §a.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t4 + "removedLores", "§aYou have successfully removed the lores.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t5 + "successAddedEffect", "§aYou have successfully added the effect §6\"§3%name%§6\"§a to the item.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t5 + "itemDoNotHasTheEffect", "§cThe item does not has the effect.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t5 + "alreadyHasTheEffect", "§cThe item already has the effect.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t5 + "successRemovingEffect", "§aSuccessfully removed the effect.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t5 + "errorRemovingEffect", "§cError while removing the effect.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t5 + "noEffect", "§cThe item does not has any effects.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t6 + "successAddedEnchant", "§aYou have successfully added the enchant.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t6 + "itemAlreadyHasTheEnchant", "§cThe item already has the enchant.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t6 + "successRemoveEnchant", "§aYou have successfully removed the enchant".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t6 + "dontHasTheEnchant", "§cThe does not have the enchant.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t6 + "clearedEnchants", "§aThe enchantments have successfully been removed.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t6 + "errorCleaningEnchants", "§cThe item does not have any enchantments.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t7 + "setDura", "§aYou have successfully set the durability to §6\"§3 %number% §6\"§a.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t7 + "addDura", "§aYou have successfully added §6\"§3 %number% §6\"§a to the durability.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t7 + "clearDura", "§aYou have successfully cleared the durability.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t8 + "successAddingFlag", "§aYou have successfully added a flag to the item.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t8 + "errorAplyingFlag", "§cThere was an error while adding the Flag maybe the Item already has the flag or hasn't.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t8 + "successRemovingFlag", "§aYou have successfully removed a flag from the item.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t8 + "successClearingFlags", "§aYou have successfully cleared the flags.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t9 + "noItemsSaved", "§cYou do not have any Items saved.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t9 + "successAddedItem", "§aYou have successfully added the Item §6\"§2 %name% §6\"§a.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t9 + "successGotItem", "§aYou have successfully got the Item §6\"§2 %name% §6\"§a.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t9 + "successRemoveItem", "§aYou have successfully removed the Item §6\"§2  %name% §6\"§a.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t9 + "nameExits", "§cThe name already exists.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t9 + "namedoesNotExists", "§cThe name does not exist.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t10 + "gotPotion", "§aYou have successfully got an empty potion.".replaceAll("§", "&"));

        YMLManager.lang.addDefault(t10 + "noPotion", "§cYou need to have a potion in your Hand.".replaceAll("§", "&"));

        YMLManager.lang.options().header("Language File of ItemEdit generated on " + new Date());
        YMLManager.lang.options().copyDefaults(true);
        YMLManager.saveLang(false);
    }

    public static void load() {
        Data.notEnaughPerm = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t1 + "notEnaughPerm"));
        Data.notEnaughArgs = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t1 + "notEnaughArgs"));
        Data.noItemInHand = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t1 + "noItemInHand"));
        Data.noNumber = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t1 + "noNumber"));
        Data.numberToLow = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t1 + "numberToLow"));
        Data.addedToName = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t3 + "addedToName"));
        Data.setName = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t3 + "setName"));
        Data.restoredName = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t3 + "restoredName"));
        Data.addedLore = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t4 + "addedLore"));
        Data.maximalLore = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t4 + "maximalLore"));
        Data.removedLore = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t4 + "removedLore"));
        Data.removedLores = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t4 + "removedLores"));
        Data.successAddedEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t5 + "successAddedEffect"));
        Data.itemDoNotHasTheEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t5 + "itemDoNotHasTheEffect"));
        Data.itemAlreadyHasTheEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t5 + "alreadyHasTheEffect"));
        Data.successRemovingEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t5 + "successRemovingEffect"));
        Data.errorRemovingEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t5 + "errorRemovingEffect"));
        Data.noEffect = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t5 + "noEffect"));
        Data.successAddedEnchant = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t6 + "successAddedEnchant"));
        Data.itemAlreadyHasTheEnchant = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t6 + "itemAlreadyHasTheEnchant"));
        Data.successRemoveEnchant = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t6 + "successRemoveEnchant"));
        Data.dontHasTheEnchant = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t6 + "dontHasTheEnchant"));
        Data.clearedEnchants = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t6 + "clearedEnchants"));
        Data.errorCleaningEnchants = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t6 + "errorCleaningEnchants"));
        Data.setDura = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t7 + "setDura"));
        Data.addDura = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t7 + "addDura"));
        Data.clearDura = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t7 + "clearDura"));
        Data.successAddingFlag = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t8 + "successAddingFlag"));
        Data.errorAplyingFlag = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t8 + "errorAplyingFlag"));
        Data.successRemovingFlag = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t8 + "successRemovingFlag"));
        Data.successClearingFlags = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t8 + "successClearingFlags"));
        Data.noItemsSaved = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t9 + "noItemsSaved"));
        Data.successAddedItem = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t9 + "successAddedItem"));
        Data.successGotItem = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t9 + "successGotItem"));
        Data.successRemoveItem = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t9 + "successRemoveItem"));
        Data.nameExits = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t9 + "nameExits"));
        Data.namedoesNotExists = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t9 + "namedoesNotExists"));
        Data.gotPotion = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t10 + "gotPotion"));
        Data.noPotion = ChatColor.translateAlternateColorCodes('&', YMLManager.lang.getString(t10 + "noPotion"));
    }
}
