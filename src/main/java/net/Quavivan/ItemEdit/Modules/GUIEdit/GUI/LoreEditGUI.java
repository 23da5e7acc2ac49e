/*
 * Shows an item's lore as a five-row grid of paper stacks, one per line, so each line can be
 * picked for editing. Lines are laid out in lore order in the slots listed by loreSlots. Lines
 * that begin with the marker prefix of the effect, tail or enemy-effect manager are shown as not
 * editable. Items with more than 30 lines are refused with a chat message, because loreSlots holds
 * only 30 slots.
 */
package net.Quavivan.ItemEdit.Modules.GUIEdit.GUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.Quavivan.ItemBuilderAPI.ItemBuilder;
import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Managers.EffectManager;
import net.Quavivan.ItemEdit.Managers.EnemyEffectManager;
import net.Quavivan.ItemEdit.Managers.TailManager;
import net.Quavivan.ItemEdit.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class LoreEditGUI {
	
	/**
	 * Per-player state keyed by the player's UUID.
	 */
	public static Map<UUID,ItemStack> itm = new HashMap<>();
	public static Map<UUID,Integer> currentLore = new HashMap<>();
	/**
	 * Thirty slots, columns 3 to 8 of every row (3-8, 12-17, 21-26, 30-35, 39-44); lore line i
	 * goes to loreSlots.get(i).
	 */
	public static List<Integer> loreSlots = new ArrayList<Integer>();
	
	static{
		for(int i = 0; i<6;i++){
			loreSlots.add(3+i);
		}
		for(int i = 0; i<6;i++){
			loreSlots.add(12+i);
		}
		for(int i = 0; i<6;i++){
			loreSlots.add(21+i);
		}
		for(int i = 0; i<6;i++){
			loreSlots.add(30+i);
		}
		for(int i = 0; i<6;i++){
			loreSlots.add(39+i);
		}
}
	
	public static void open(Player p, ItemStack itm){
		if(itm.getItemMeta().hasLore() && itm.getItemMeta().getLore().size() > 30 ){
			Data.sendMessage(p, "§cThe lore is to long to be edited over the GUI.");
		}else{
		Inventory iv = Bukkit.createInventory(null, 45,"§c§l§f§3Item§cEdit §7» §6Lore");
		GUIUtils.circle(iv, 10, GUIItems.grayGlass);
		iv.setItem(10, itm);
		iv.setItem(29, GUIItems.grayGlass);
		iv.setItem(28, GUIItems.grayGlass);
		iv.setItem(27, GUIItems.grayGlass);
		iv.setItem(36, GUIItems.back);
		iv.setItem(37,GUIItems.grayGlass);
		iv.setItem(38,GUIItems.grayGlass);
		//Lore
		List<String> lore = new ArrayList<String>();
		if(itm.getItemMeta().hasLore()){
			lore.addAll(itm.getItemMeta().getLore());
		}
		
		// With no lore, the first lore slot gets an Add Lore entry instead.
		if(lore.size() == 0){
			iv.setItem(3, new ItemBuilder(Material.PAPER).setName("§aAdd Lore").toItem());
		}

		int currentlore = 0;
		for(String s : lore){
			boolean editable = true;
			if(s.startsWith(EffectManager.linestart)){
				editable = false;
			}
			if(s.startsWith(TailManager.linestart)){
				editable = false;
			}
			if(s.startsWith(EnemyEffectManager.linestart)){
				editable = false;
			}
			if(editable){
			ItemStack ii = new ItemBuilder(Material.PAPER).setAmount(currentlore+1).setName("§3Lore §7»§b "+(currentlore+1)).setLore("§3Text§7: "+ s,"","§aL-Click §7»§2 Edit","§cR-Click §7»§4 Remove","","§bR-Shift-Click §7»§3 Insert before","§bL-Shift-Click §7»§3 Insert after").toItem();
			iv.setItem(loreSlots.get(currentlore), ii);
			}else{
				ItemStack ii = new ItemBuilder(Material.PAPER).setAmount(currentlore+1).setName("§3Lore §7»§b "+(currentlore+1)).setLore("§3Text§7: "+ s,"","§cNot Editable").toItem();
				iv.setItem(loreSlots.get(currentlore), ii);
			}
			currentlore++;
		}
		
		
		// Every slot still empty after the layout, including lore slots with no line, is filled
		// with light gray glass.
		for(int i = 0;i<iv.getContents().length;i++){
			if(iv.getItem(i) == null){
				iv.setItem(i, GUIItems.lightGrayGlass);
			}
		}
		p.openInventory(iv);
		}
	}
}
