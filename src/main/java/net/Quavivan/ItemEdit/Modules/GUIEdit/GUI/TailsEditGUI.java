/*
 * Opens a six-row tail picker for a bow; for any other item it only sends Data.noBow. The item,
 * the glass and a back button in slot 45 are placed first. Then every Tail is added with addItem,
 * which puts each one into the lowest-numbered empty slot, so the tails appear in enum order
 * around the fixed items.
 */
package net.Quavivan.ItemEdit.Modules.GUIEdit.GUI;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Enums.Tail;
import net.Quavivan.ItemEdit.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TailsEditGUI {
	
	public static void open(Player p, ItemStack itm){
		if(itm.getType() != Material.BOW){
			Data.sendMessage(p, Data.noBow);
		}else {
			Inventory iv = Bukkit.createInventory(null,54,"§c§l§f§3Item§cEdit §7» §aTails");
			GUIUtils.circle(iv, 10, GUIItems.grayGlass);
			iv.setItem(10, itm);
			iv.setItem(29,GUIItems.grayGlass);
			iv.setItem(28,GUIItems.grayGlass);
			iv.setItem(27,GUIItems.grayGlass);
			iv.setItem(36,GUIItems.grayGlass);
			iv.setItem(37,GUIItems.grayGlass);
			iv.setItem(38,GUIItems.grayGlass);
			iv.setItem(45,GUIItems.back);
			iv.setItem(46,GUIItems.grayGlass);
			iv.setItem(47,GUIItems.grayGlass);
		for(int i = 0;i < Tail.values().length; i++){
			iv.addItem(Tail.values()[i].getItm());
		}
			p.openInventory(iv);
		}
	}
	
}
