/*
 * Builds the chest GUIs for editing an item's enchantments. open lays out a 36-slot screen with
 * the item in slot 10 and 24 enchanted books, one for each listed enchantment. editCount then sets
 * each book's stack size to the item's current level for that enchantment. selectLevel opens a
 * 27-slot screen for one enchantment, with plus and minus buttons around a book that shows its
 * level. Books are matched back to enchantments by their display name with colour codes stripped,
 * so the name EnchantmentBookItem writes must be one that EnchantmentGetter.get accepts.
 */
package net.Quavivan.ItemEdit.Modules.GUIEdit.GUI;

import net.Quavivan.ItemBuilderAPI.EnchantmentBookItem;
import net.Quavivan.ItemEdit.Utils.EnchantmentGetter;
import net.Quavivan.ItemEdit.Utils.GUIUtils;
import net.Quavivan.ItemEdit.Utils.StringUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class EnchantEditGUI
{
	/**
	 * Opens the EnchantEdit GUI
	 * 
	 * @param p         Player, who wants to open the GUI
	 * @param itm       ItemStack, which Enchants should be edited
	 */
	public static void open(Player p, ItemStack itm)
	{
		// Four rows of nine slots; the bottom-left slot 27 holds the back button, with 28 and 29
		// as filler.
		Inventory iv = Bukkit.createInventory(null, 36, "§c§l§f§3Item§cEdit §7» §5Enchants");
		GUIUtils.circle(iv, 10, GUIItems.grayGlass);
		iv.setItem(10, itm);
		iv.setItem(29, GUIItems.grayGlass);
		iv.setItem(28, GUIItems.grayGlass);
		iv.setItem(27, GUIItems.back);
		
		// Books fill columns 3 to 8 of the first three rows, leaving the left columns to the item
		// and its frame; the last row uses slots 30 to 35.
		iv.setItem(3, new EnchantmentBookItem(Enchantment.PROTECTION_ENVIRONMENTAL).toItem());
		iv.setItem(4, new EnchantmentBookItem(Enchantment.PROTECTION_FIRE).toItem());
		iv.setItem(5, new EnchantmentBookItem(Enchantment.PROTECTION_FALL).toItem());
		iv.setItem(6, new EnchantmentBookItem(Enchantment.PROTECTION_EXPLOSIONS).toItem());
		iv.setItem(7, new EnchantmentBookItem(Enchantment.PROTECTION_PROJECTILE).toItem());
		iv.setItem(8, new EnchantmentBookItem(Enchantment.OXYGEN).toItem());
		
		iv.setItem(12, new EnchantmentBookItem(Enchantment.WATER_WORKER).toItem());
		iv.setItem(13, new EnchantmentBookItem(Enchantment.THORNS).toItem());
		iv.setItem(14, new EnchantmentBookItem(Enchantment.DAMAGE_ALL).toItem());
		iv.setItem(15, new EnchantmentBookItem(Enchantment.DAMAGE_UNDEAD).toItem());
		iv.setItem(16, new EnchantmentBookItem(Enchantment.DAMAGE_ARTHROPODS).toItem());
		iv.setItem(17, new EnchantmentBookItem(Enchantment.KNOCKBACK).toItem());
		
		iv.setItem(21, new EnchantmentBookItem(Enchantment.FIRE_ASPECT).toItem());
		iv.setItem(22, new EnchantmentBookItem(Enchantment.LOOT_BONUS_MOBS).toItem());
		iv.setItem(23, new EnchantmentBookItem(Enchantment.DIG_SPEED).toItem());
		iv.setItem(24, new EnchantmentBookItem(Enchantment.SILK_TOUCH).toItem());
		iv.setItem(25, new EnchantmentBookItem(Enchantment.DURABILITY).toItem());
		iv.setItem(26, new EnchantmentBookItem(Enchantment.LOOT_BONUS_BLOCKS).toItem());
		
		iv.setItem(30, new EnchantmentBookItem(Enchantment.ARROW_DAMAGE).toItem());
		iv.setItem(31, new EnchantmentBookItem(Enchantment.ARROW_KNOCKBACK).toItem());
		iv.setItem(32, new EnchantmentBookItem(Enchantment.ARROW_FIRE).toItem());
		iv.setItem(33, new EnchantmentBookItem(Enchantment.ARROW_INFINITE).toItem());
		
		iv.setItem(34, new EnchantmentBookItem(Enchantment.LUCK).toItem());
		iv.setItem(35, new EnchantmentBookItem(Enchantment.LURE).toItem());
		
		editCount(iv, itm);
		p.openInventory(iv);
	}
	
	/**
	 * Sets the amount of all items to the bound level to the enchantment
	 * 
	 * @param iv		Inventory to change
	 * @param itm       ItemStack to search for
	 */
	public static void editCount(Inventory iv, ItemStack itm)
	{
		for(int i = 0; i < iv.getSize(); i++)
		{
			// Slot 10 is skipped because it holds the edited item, which may itself be an
			// enchanted book.
			if(i != 10 && iv.getItem(i).getType() == Material.ENCHANTED_BOOK)
			{
				Enchantment ench = EnchantmentGetter.get(ChatColor.stripColor(iv.getItem(i).getItemMeta().getDisplayName()));
				// An absent enchantment defaults to 1, not 0, because a stack needs at least one
				// item, so an absent enchantment and level 1 look the same. For example, Sharpness
				// V gives a stack of 5, and a level of 100 is capped to 64.
				int am = itm.getEnchantments().getOrDefault(ench, 1);
				if(am > 64)
					am = 64;
				iv.getItem(i).setAmount(am);
			}
		}
	}
	
	/**
	 * Opens the EnchantmentMenu for changing the level
	 * 
	 * @param p         Player who sees the GUI
	 * @param itm       ItemStack that should be changed
	 * @param ench		Enchantment to edit level
	 */
	public static void selectLevel(Player p, ItemStack itm, Enchantment ench)
	{
		Inventory iv = Bukkit.createInventory(null, 27, "§c§l§f§3Item§cEdit §7» §5Enchants §7» §b" + StringUtils.capitalize(EnchantmentGetter.getName(ench)));
		GUIUtils.circle(iv, 10, GUIItems.grayGlass);
		iv.setItem(10, itm);
		iv.setItem(18, GUIItems.back);
		iv.setItem(5, GUIItems.plusAmount);
		// Here an absent enchantment shows as level 0; the plus button at 5 and the minus button
		// at 23 sit directly above and below it in the same column.
		iv.setItem(14, GUIItems.enchantmentBookLevelItem(ench, itm.getEnchantments().getOrDefault(ench, 0)));
		iv.setItem(23, GUIItems.minusAmount);
		GUIUtils.refillLine(iv, 0, GUIItems.lightGrayGlass);
		GUIUtils.refillLine(iv, 9, GUIItems.lightGrayGlass);
		GUIUtils.refillLine(iv, 18, GUIItems.lightGrayGlass);
		p.openInventory(iv);
	}
}
