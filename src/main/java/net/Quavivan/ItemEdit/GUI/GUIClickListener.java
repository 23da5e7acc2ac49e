/*
 * Handles clicks in the item storage inventories opened by GUIBuilder. It recognises them by title
 * prefix, reads the page number from the end of the title, and compares the clicked item's display
 * name with the glass, forward and backward items from GUIItems. Forward and backward clicks
 * reopen the GUI on the neighbouring page through GUIBuilder.open.
 */
package net.Quavivan.ItemEdit.GUI;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.ItemEdit;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUIClickListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        String name = Data.prefix + "§3ItemStorage";
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        if (iv == null) {
            return;
        }
        if (iv.getName() == null) {
            return;
        }
        if (i == null) {
            return;
        }
        if (i.getType() == Material.AIR) {
            return;
        }
        // For a title ending " §7» §62", stripping that separator leaves "2". A non-numeric
        // remainder throws, and the empty catch below swallows it, leaving the click uncancelled.
        if (iv.getName().startsWith(name)) {
            try {
                int page = Integer.valueOf(iv.getName().replace(name + " §7» §6", ""));
                if (i.getItemMeta().getDisplayName().equalsIgnoreCase(" ")) {
                    e.setCancelled(true);
                }
                if (i.getItemMeta().getDisplayName().equalsIgnoreCase(GUIItems.fw.getItemMeta().getDisplayName())) {
                    e.setCancelled(true);
                    // On the last page (page equals the page count), the forward click is
                    // cancelled but opens nothing.
                    if (page != GUIBuilder.pages.size()) {
                        GUIBuilder.open(p, page + 1);
                        ItemEdit.log(page + 1);
                    }
                } else {
                    if (i.getItemMeta().getDisplayName().equalsIgnoreCase(GUIItems.bw.getItemMeta().getDisplayName())) {
                        e.setCancelled(true);
                        // On page 1, the backward click is cancelled but does nothing, so pages
                        // below 1 are never requested.
                        if (page == 1) {
                            return;
                        }
                        GUIBuilder.open(p, page - 1);
                    }
                }
            } catch (Exception e1) {
            }
        }
    }

}
