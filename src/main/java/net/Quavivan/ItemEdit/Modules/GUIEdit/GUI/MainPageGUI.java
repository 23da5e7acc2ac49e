/*
 * Builds the main editor page with the item in slot 10, feature buttons in slots 12 to 17 and
 * close in slot 18; the other pages start their titles with invStart. The two helpers shift those
 * buttons by one slot.
 */
package net.Quavivan.ItemEdit.Modules.GUIEdit.GUI;

import net.Quavivan.ItemEdit.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MainPageGUI {
	
	public static final String invStart = "§c§l§f§3Item§cEdit";

	/**
	 * @param itm the itemstack
	 */
	public static void open(Player p, ItemStack itm){
		Inventory iv = Bukkit.createInventory(null,27,invStart);
		GUIUtils.circle(iv, 10, GUIItems.grayGlass);
		iv.setItem(10, itm);
		iv.setItem(12, GUIItems.amount);
		iv.setItem(13, GUIItems.name);
		iv.setItem(14, GUIItems.enchants);
		iv.setItem(15, GUIItems.durability);
		iv.setItem(16, GUIItems.effects);
		iv.setItem(17, GUIItems.flags);
		iv.setItem(26, net.Quavivan.ItemEdit.GUI.GUIItems.fw);
		iv.setItem(18, GUIItems.close);
		GUIUtils.refillLine(iv, 0, GUIItems.lightGrayGlass);
		GUIUtils.refillLine(iv, 9, GUIItems.lightGrayGlass);
		GUIUtils.refillLine(iv, 18, GUIItems.lightGrayGlass);
		p.openInventory(iv);
	}

	/**
	 * 
	 * @param iv Inventory
	 */
	public static void moveToLeft(Inventory iv){
		// Copies slots 13-17 into 12-16 in ascending order, so each source is read before it is
		// overwritten; slot 17 keeps its item, so A..F becomes B,C,D,E,F,F.
		for(int i = 0; i<5;i++){
			iv.setItem(12+i, iv.getItem(13+i));
		}
	}

	/**
	 * 
	 * @param iv Inventory
	 */
	public static void moveToRight(Inventory iv){
		// Runs downward for the same reason: A..F in slots 12-17 becomes A,A,B,C,D,E.
		for(int i = 0; i<5;i++){
			iv.setItem(17-i, iv.getItem(16-i));
		}
	}
}
