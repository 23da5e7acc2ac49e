// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: only the members the plugin calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    /** boots, leggings, chestplate, helmet; an empty slot is an AIR stack. */
    ItemStack[] getArmorContents();

    void setArmorContents(ItemStack[] items);

    ItemStack getItemInHand();

    void setItemInHand(ItemStack stack);
}
