/*
 * Maps short, case-insensitive names to hide-flags for item metadata and back again. The two
 * directions do not mirror each other for the unbreakable flag.
 */
package net.Quavivan.ItemEdit.Utils;

import org.bukkit.inventory.ItemFlag;

public class FlagGetter {
	
	public static ItemFlag get(String name){
		// The name is upper-cased before matching, so "enchants" and "Enchants" both work. A null
		// name throws. Any unknown name, including "unbreakable", yields null, so callers must
		// check for null.
		switch(name.toUpperCase()){
		case "ATTRIBUTES":
			return ItemFlag.HIDE_ATTRIBUTES;
		case "DESTROYS":
			return ItemFlag.HIDE_DESTROYS;
		case "ENCHANTS":
			return ItemFlag.HIDE_ENCHANTS;
		case "PLACE":
			return ItemFlag.HIDE_PLACED_ON;
		case "EFFECTS":
			return ItemFlag.HIDE_POTION_EFFECTS;
		case "HIDEUNBREAKABLE":
			return ItemFlag.HIDE_UNBREAKABLE;
		default:
			return null;
		}
	}
	
	/**
	 * HIDE_UNBREAKABLE comes back as "unbreakable", which get does not accept; only
	 * "hideunbreakable" maps forward. Any flag not listed returns "none".
	 */
	public static String getName(ItemFlag flag){
		switch(flag){
		case HIDE_ATTRIBUTES:
			return "ATTRIBUTES".toLowerCase();
		case HIDE_DESTROYS:
			return "DESTROYS".toLowerCase();
		case HIDE_ENCHANTS:
			return "ENCHANTS".toLowerCase();
		case HIDE_PLACED_ON:
			return "PLACE".toLowerCase();
		case HIDE_POTION_EFFECTS:
			return "EFFECTS".toLowerCase();
		case HIDE_UNBREAKABLE:
			return "UNBREAKABLE".toLowerCase();
		default:
			return "none";
		
		}
	}

	
}
