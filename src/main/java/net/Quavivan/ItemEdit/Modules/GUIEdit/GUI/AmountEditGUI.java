package net.Quavivan.ItemEdit.Modules.GUIEdit.GUI;

import net.Quavivan.ItemEdit.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class AmountEditGUI
{   
	/**
	 * Opens the amount edit GUI
	 * 
	 * @param p Player who wants to open the GUI
	 * @param itm ItemStack that should be edited
	 */
	public static void open(Player p, ItemStack itm)
	{   
		Inventory iv = Bukkit.createInventory(null, 27, "§c§l§f§3Item§cEdit §7» §3Amount");
		GUIUtils.circle(iv, 10, GUIItems.grayGlass);
		iv.setItem(10, itm);
		iv.setItem(18, GUIItems.back);
		iv.setItem(5, GUIItems.plusAmount);
		iv.setItem(14, GUIItems.amountItem(itm.getAmount()));
		iv.setItem(23, GUIItems.minusAmount);
		
		GUIUtils.refillLine(iv, 0, GUIItems.lightGrayGlass);
		GUIUtils.refillLine(iv, 9, GUIItems.lightGrayGlass);
		GUIUtils.refillLine(iv, 18, GUIItems.lightGrayGlass);
		
		p.openInventory(iv);
	}
}
