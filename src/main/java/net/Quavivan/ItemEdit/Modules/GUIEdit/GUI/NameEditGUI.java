/*
 * Opens an anvil text prompt prefilled with the item's current name. On a non-empty reply it
 * renames the stack in the player's hand, not itm, with & color codes translated, then reopens
 * MainPageGUI.
 */
package net.Quavivan.ItemEdit.Modules.GUIEdit.GUI;

import net.Quavivan.ItemBuilderAPI.ItemBuilder;
import net.Quavivan.ItemEdit.ItemEdit;
import net.Quavivan.ItemEdit.Utils.GUIUtils;
import net.wesjd.anvilgui.AnvilGUI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class NameEditGUI {
	
	public static void open(Player p, ItemStack itm){
	     new AnvilGUI(ItemEdit.getPlugin(), p, GUIUtils.getItemName(itm,false), (player, reply) -> {
	            // An empty reply leaves the item unchanged and hands the Incorrect. text back to
	            // AnvilGUI.
	            if (reply.length() == 0) {
	                return "Incorrect.";
	            }
	            else {
	            	p.setItemInHand(new ItemBuilder(p.getItemInHand().clone()).setName(ChatColor.translateAlternateColorCodes('&', reply)).toItem());
	            	MainPageGUI.open(p,p.getItemInHand());
	                return "Xd";
	            }
	        });
	}
}
