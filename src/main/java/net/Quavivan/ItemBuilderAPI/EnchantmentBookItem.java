/*
 * Builds an enchanted book holding one enchantment at a given level, 1 by default, and names it
 * after that enchantment with a color-code prefix. toItem returns the stack itself, not a copy.
 */
package net.Quavivan.ItemBuilderAPI;

import net.Quavivan.ItemEdit.Utils.EnchantmentGetter;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnchantmentBookItem {

    private ItemStack item = new ItemStack(Material.ENCHANTED_BOOK);

    public EnchantmentBookItem(Enchantment ench) {
        this(ench, 1);
    }

    public EnchantmentBookItem(Enchantment ench, int level) {
        // The unsafe add skips the usual level limits, so any int level is stored as given.
        item.addUnsafeEnchantment(ench, level);
        ItemMeta m = item.getItemMeta();
        m.setDisplayName("§b" + EnchantmentGetter.getName(ench));
        item.setItemMeta(m);
    }

    public ItemStack toItem() {
        return item;
    }

}
