package net.Quavivan.ItemEdit.Data;

import org.bukkit.entity.Player;

public class Data {

	public static String prefix = "§3Item§cEdit §7► ";
	
	public static Boolean useRomanNumbers = true;
	
	public static Boolean automaticlyOverride = false;
	
	//No Perm
	public static String notEnaughPerm = "§cYou don't have enough permissions.";
	
	//No args
	public static String notEnaughArgs = "§cYou need to provide more arguments.";
	
	//No Item in hand
	public static String noItemInHand = "§cYou need to have an Item in your hand.";
	
	//No Number
	public static String noNumber = "§6\"§c%number%§6\" §cisn't a number.";
	
	//No Number to low
	public static String numberToLow = "§6\"§c%number%§6\" §cmust be higher than 0.";
	
	//Number to big
	public static String numberEffect = "§cEffect levels need to be between 0 and 256.";
	
	//No Skull
	public static String noSkull = "§cThe Item you have is no Skull.";
	
	//Created Skull
	public static String createdSkull = "§aYou have created a Skull the the Owner §7'§3%owner%§7'§a.";
	
	//Set Skull Owner
	public static String setSkullOwner = "§aYou have successfully set the Owner of the Skull to §7'§3%owner%§7'§a.";
	
	//Added to Name
	public static String addedToName = "§aYou have successfully added §6\"§2%name%§6\"§a to the name.";
	
	//Set Name
	public static String setName = "§aYou have successfully set the name to §6\"§2%name%§6\"§a.";
	
	//Restored Name
	public static String restoredName = "§aYou have successfully restored the Displayname.";
	
	//Added Lore
	public static String addedLore = "§aYou have successfully added a lore.";
	
	//Maximal Lore
	public static String maximalLore = "§cThe maximal number for a lore is §3 %number%";
	
	//Removed Lore
	public static String removedLore = "§aYou have successfully removed lore §3 %number% §a.";
	
	//Removed Lores
	public static String removedLores = "§aYou have successfully removed the lores.";
	
	//No Lore
	public static String hasNoLore = "§cThe Item does not has any lore.";
	
	//Added Effect
	public static String successAddedEffect = "§aYou have successfully added the effect §6\"§3%name%§6\"§a to the item.";
	
	//No effect
	public static String itemDoNotHasTheEffect = "§cThe item does not has the effect.";
	
	//Already has the effect
	public static String itemAlreadyHasTheEffect = "§cThe item already has the effect.";
	
	//Remove Effect
	public static String successRemovingEffect = "§aSuccessfully removed the effect.";
	
	//Error Removing Effect
	public static String errorRemovingEffect = "§cError while removing the effect.";
	
	//does not has any effect removed
	public static String noEffect = "§cThe item does not has any effects.";
	
	//Added Enchant
	public static String successAddedEnchant = "§aYou have successfully added the enchant.";
	
	//Already has the Enchant
	public static String itemAlreadyHasTheEnchant = "§cThe item already has the enchant.";
	
	//removed Enchant
	public static String successRemoveEnchant = "§aYou have successfully removed the enchant";
	
	//item does not has the enchant
	public static String dontHasTheEnchant = "§cThe does not have the enchant.";
	
	//Cleared Enchants
	public static String clearedEnchants = "§aThe enchantments have successfully been removed.";
	
	//no Item enchants
	public static String errorCleaningEnchants = "§cThe item does not have any enchantments.";
	
	//Set Durability
	public static String setDura = "§aYou have successfully set the durability to §6\"§3 %number% §6\"§a.";
	
	//Added Durability
	public static String addDura = "§aYou have successfully added §6\"§3 %number% §6\"§a to the durability.";
	
	//Clear Durability
	public static String clearDura = "§aYou have successfully cleared the durability.";
	
	//Added Flag
	public static String successAddingFlag = "§aYou have successfully added a flag to the item.";
	
	//Error adding flag
	public static String errorAplyingFlag = "§cThere was an error while adding the Flag maybe the Item already has the flag or hasn't.";
	
	//Remove Flag
	public static String successRemovingFlag = "§aYou have successfully removed a flag from the item.";
	
	//Cleared Flags
	public static String successClearingFlags = "§aYou have successfully cleared the flags.";
	
	//No items saved
	public static String noItemsSaved = "§cYou do not have any Items saved.";
	
	//Added Item
	public static String successAddedItem = "§aYou have successfully added the Item §6\"§2 %name% §6\"§a.";
	
	//Got Item
	public static String successGotItem = "§aYou have successfully got the Item §6\"§2 %name% §6\"§a.";

	//remove Item
	public static String successRemoveItem = "§aYou have successfully removed the Item §6\"§2  %name% §6\"§a.";
	
	//name already exits
	public static String nameExits = "§cThe name already exists.";
	
	//name does not exists
	public static String namedoesNotExists = "§cThe name does not exist.";
	
	//got Potion
	public static String gotPotion = "§aYou have successfully got an empty potion.";
	
	//no potion
	public static String noPotion = "§cYou need to have a potion in your Hand.";
	
	//no Bow
	public static String noBow = "§cThe Item you have in the Hand is no Bow.";
	
	//already has a Tail
	public static String alreadyHasATail = "§cThe Item already has a Tail";
	
	//Added Tail
	public static String addedTail = "§aYou have successfully added the Tail §7'§3%tail%§7'§a to the Item.";
	
	//error removing Tail
	public static String errorRemovingTheTail = "§cThere was an error while removing the Tail of the Item.";
	
	//removed the tail
	public static String successRemovingTail = "§aYou have successfully removed the Tail of the Item";
	
	
	public static void sendMessage(Player p, String msg) {
		p.sendMessage(Data.prefix + msg);
	}
	
	public static void sendNoPerm(Player p) {
		p.sendMessage(Data.prefix + Data.notEnaughPerm);
	}
}
