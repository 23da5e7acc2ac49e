// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: only the members the plugin calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
    int getSize();

    String getName();

    String getTitle();

    /** The stored stack itself (edits change the slot); null when the slot is empty. */
    ItemStack getItem(int index);

    /** Stores a copy; a slot outside the inventory throws. */
    void setItem(int index, ItemStack item);

    /** Stores copies, filling similar stacks first, then empty slots; returns what did not fit. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    ItemStack[] getContents();
}
