package net.Quavivan.ItemEdit.Modules.GUIEdit.GUI;

import net.Quavivan.ItemBuilderAPI.PotionItem;
import net.Quavivan.ItemEdit.Managers.EffectManager;
import net.Quavivan.ItemEdit.Utils.EffectGetter;
import net.Quavivan.ItemEdit.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class EffectEditGUI
{   
	/**
	 * Opens the effect edit GUI
	 * 
	 * @param p Player who wants to open the GUI
	 * @param itm ItemStack thats should be edited
	 */
	public static void open(Player p, ItemStack itm)
	{   
		Inventory iv = Bukkit.createInventory(null, 36, "§c§l§f§3Item§cEdit §7» §5Effects");
		GUIUtils.circle(iv, 10, GUIItems.grayGlass);
		iv.setItem(10, itm);
		iv.setItem(29, GUIItems.grayGlass);
		iv.setItem(28, GUIItems.grayGlass);
		iv.setItem(27, GUIItems.back);
		
		iv.setItem(3, new PotionItem(PotionEffectType.ABSORPTION).toItem());
		iv.setItem(4, new PotionItem(PotionEffectType.BLINDNESS).toItem());
		iv.setItem(5, new PotionItem(PotionEffectType.CONFUSION).toItem());
		iv.setItem(6, new PotionItem(PotionEffectType.DAMAGE_RESISTANCE).toItem());
		iv.setItem(7, new PotionItem(PotionEffectType.FAST_DIGGING).toItem());
		iv.setItem(8, new PotionItem(PotionEffectType.FIRE_RESISTANCE).toItem());
		iv.setItem(12, new PotionItem(PotionEffectType.HEALTH_BOOST).toItem());
		iv.setItem(13, new PotionItem(PotionEffectType.HUNGER).toItem());
		iv.setItem(14, new PotionItem(PotionEffectType.INCREASE_DAMAGE).toItem());
		iv.setItem(15, new PotionItem(PotionEffectType.INVISIBILITY).toItem());
		iv.setItem(16, new PotionItem(PotionEffectType.JUMP).toItem());
		iv.setItem(17, new PotionItem(PotionEffectType.NIGHT_VISION).toItem());
		iv.setItem(21, new PotionItem(PotionEffectType.POISON).toItem());
		iv.setItem(22, new PotionItem(PotionEffectType.REGENERATION).toItem());
		iv.setItem(23, new PotionItem(PotionEffectType.SLOW).toItem());
		iv.setItem(24, new PotionItem(PotionEffectType.SLOW_DIGGING).toItem());
		iv.setItem(25, new PotionItem(PotionEffectType.SPEED).toItem());
		iv.setItem(26, new PotionItem(PotionEffectType.WATER_BREATHING).toItem());
		iv.setItem(30, new PotionItem(PotionEffectType.WEAKNESS).toItem());
		iv.setItem(31, new PotionItem(PotionEffectType.WITHER).toItem());
		
		
		GUIUtils.refillLine(iv, 27, GUIItems.lightGrayGlass);
		editCount(iv, iv.getItem(10));
		
		p.openInventory(iv);
	}
	
	/**
	 * Sets the amount of the potion items to the effects level
	 * 
	 * @param iv Inventory that should be changed
	 * @param itm ItemStack the effects should be set on
	 */
	private static void editCount(Inventory iv, ItemStack itm)
	{   
		for(int i = 0; i < iv.getSize(); i++)
		{   
			if(i != 10 && iv.getItem(i).getType() == Material.POTION)
			{
				PotionEffectType pot = EffectGetter.effectTypeFromString(ChatColor.stripColor(iv.getItem(i).getItemMeta().getDisplayName()));
				if(EffectManager.hasEffect(itm, pot) == true)
				{   
					int am = EffectManager.getEffectLevel(itm, pot);
					if(am > 64)
					{   
						am = 64;
					}
					iv.getItem(i).setAmount(am);
				}
			}
		}
	}
	
	/**
	 * Opens the GUI for setting the effect level you want to add/edit
	 * 
	 * @param p Player who wants to open the GUI
	 * @param itm ItemStack the effect should be added on
	 * @param pot Effect that should be add
	 */
	public static void selectLevel(Player p, ItemStack itm, PotionEffectType pot)
	{   
		Inventory iv = Bukkit.createInventory(null, 27, "§c§l§f§3Item§cEdit §7» §5Effects §7» §b" + EffectGetter.getName(pot));
		GUIUtils.circle(iv, 10, GUIItems.grayGlass);
		iv.setItem(10, itm);
		iv.setItem(18, GUIItems.back);
		iv.setItem(5, GUIItems.plusAmount);
		iv.setItem(14, GUIItems.levelPotion(pot, 0));
		if(EffectManager.hasEffect(itm, pot) == true)
			iv.setItem(14, GUIItems.levelPotion(pot, EffectManager.getEffectLevel(itm, pot)));
		
		iv.setItem(23, GUIItems.minusAmount);
		GUIUtils.refillLine(iv, 0, GUIItems.lightGrayGlass);
		GUIUtils.refillLine(iv, 9, GUIItems.lightGrayGlass);
		GUIUtils.refillLine(iv, 18, GUIItems.lightGrayGlass);
		
		p.openInventory(iv);
	}
}
