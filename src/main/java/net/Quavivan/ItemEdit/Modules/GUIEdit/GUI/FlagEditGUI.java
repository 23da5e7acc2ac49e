/*
 * Builds and opens a three-row chest view for toggling item flags on one item. The item sits in
 * slot 10 and a back button in slot 18, and each of the six flag labels has a status marker in the
 * slot to its right. Each marker is chosen from the item's flags at the moment the view is built,
 * so the view has to be rebuilt to show a change. Its title starts with the same prefix as
 * MainPageGUI.invStart.
 */
package net.Quavivan.ItemEdit.Modules.GUIEdit.GUI;

import net.Quavivan.ItemEdit.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;

public class FlagEditGUI {
	
	public static void open(Player p, ItemStack itm) {
		Inventory iv = Bukkit.createInventory(null,27,"§c§l§f§3Item§cEdit §7» §eFlags");
		GUIUtils.circle(iv, 10, GUIItems.grayGlass);
		iv.setItem(10, itm);
		iv.setItem(18, GUIItems.back);
		iv.setItem(3, GUIItems.hide_attributes);
		// An item without meta counts as having no flags, so its marker shows inactive; the same
		// test repeats for each of the five pairs below.
		if(itm.hasItemMeta() && itm.getItemMeta().getItemFlags().contains(ItemFlag.HIDE_ATTRIBUTES)){
			iv.setItem(4,GUIItems.active);
		}else{
			iv.setItem(4,GUIItems.inactive);
		}
		iv.setItem(6, GUIItems.hide_destroys);
		if(itm.hasItemMeta() && itm.getItemMeta().getItemFlags().contains(ItemFlag.HIDE_DESTROYS)){
			iv.setItem(7,GUIItems.active);
		}else{
			iv.setItem(7,GUIItems.inactive);
		}
		iv.setItem(12, GUIItems.hide_enchants);
		if(itm.hasItemMeta() && itm.getItemMeta().getItemFlags().contains(ItemFlag.HIDE_ENCHANTS)){
			iv.setItem(13,GUIItems.active);
		}else{
			iv.setItem(13,GUIItems.inactive);
		}
		iv.setItem(15, GUIItems.hide_place);
		if(itm.hasItemMeta() && itm.getItemMeta().getItemFlags().contains(ItemFlag.HIDE_PLACED_ON)){
			iv.setItem(16,GUIItems.active);
		}else{
			iv.setItem(16,GUIItems.inactive);
		}
		iv.setItem(21, GUIItems.hide_effects);
		if(itm.hasItemMeta() && itm.getItemMeta().getItemFlags().contains(ItemFlag.HIDE_POTION_EFFECTS)){
			iv.setItem(22,GUIItems.active);
		}else{
			iv.setItem(22,GUIItems.inactive);
		}
		iv.setItem(24, GUIItems.hide_unbreakable);
		if(itm.hasItemMeta() && itm.getItemMeta().getItemFlags().contains(ItemFlag.HIDE_UNBREAKABLE)){
			iv.setItem(25,GUIItems.active);
		}else{
			iv.setItem(25,GUIItems.inactive);
		}
		GUIUtils.refillLine(iv, 0, GUIItems.lightGrayGlass);
		GUIUtils.refillLine(iv, 9, GUIItems.lightGrayGlass);
		GUIUtils.refillLine(iv, 18, GUIItems.lightGrayGlass);
		p.openInventory(iv);
	}
}
