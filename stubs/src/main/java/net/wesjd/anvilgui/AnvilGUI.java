// Stand-in of the AnvilGUI library (a client anvil screen) for the ItemEdit plugin: opens a 3-slot "Repairing"
// inventory with a paper named with the insert text; the console line "anvil <text>" hands the text to the
// handler (null closes the anvil, a text renames the paper while the anvil is still open).
package net.wesjd.anvilgui;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiFunction;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

import standin.v1_8_R3.StandInInventory;

public class AnvilGUI {
    private static final Map<Player, AnvilGUI> OPEN = new WeakHashMap<Player, AnvilGUI>();
    private final Player holder;
    private final BiFunction<Player, String, String> handler;
    private final Inventory inventory;

    public AnvilGUI(Plugin plugin, Player holder, String insert, BiFunction<Player, String, String> handler) {
        this.holder = holder;
        this.handler = handler;
        this.inventory = new StandInInventory(holder, 3, "Repairing");
        ItemStack paper = new ItemStack(Material.PAPER);
        ItemMeta meta = paper.getItemMeta();
        meta.setDisplayName(insert);
        paper.setItemMeta(meta);
        inventory.setItem(0, paper);
        holder.openInventory(inventory);
        synchronized (OPEN) {
            OPEN.put(holder, this);
        }
    }

    private boolean isOpen() {
        return holder.getOpenInventory().getTopInventory() == inventory;
    }

    /** The player types the text into the open anvil and takes the result; false when no anvil is open. */
    public static boolean type(Player player, String text) {
        AnvilGUI gui;
        synchronized (OPEN) {
            gui = OPEN.get(player);
            if (gui == null || !gui.isOpen()) {
                OPEN.remove(player);
                return false;
            }
        }
        String result = gui.handler.apply(player, text);
        if (!gui.isOpen()) {
            synchronized (OPEN) {
                OPEN.remove(player);
            }
        } else if (result == null) {
            synchronized (OPEN) {
                OPEN.remove(player);
            }
            player.closeInventory();
        } else {
            ItemStack paper = gui.inventory.getItem(0);
            ItemMeta meta = paper.getItemMeta();
            meta.setDisplayName(result);
            paper.setItemMeta(meta);
        }
        return true;
    }
}
