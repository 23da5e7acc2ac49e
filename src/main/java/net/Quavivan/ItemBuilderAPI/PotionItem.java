/*
 * Builds a potion stack in one of three ways: from a custom effect, from a custom effect with a
 * splash setting, or from a built-in PotionType. Each way names the item after the effect with a
 * color-code prefix, and toItem returns the built stack itself.
 */
package net.Quavivan.ItemBuilderAPI;

import net.Quavivan.ItemEdit.Utils.EffectGetter;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

public class PotionItem {

    private ItemStack item;

    public PotionItem(PotionEffectType eff) {
        ItemStack itm = new ItemStack(Material.POTION);
        PotionMeta m = (PotionMeta) itm.getItemMeta();
        // Duration is in ticks and amplifier 0 is level I, so 200 ticks lasts ten seconds at the
        // normal 20 ticks per second; true replaces an existing effect of the same type.
        m.addCustomEffect(new PotionEffect(eff, 200, 0), true);
        m.setDisplayName("§b" + EffectGetter.getName(eff));
        itm.setItemMeta(m);
        item = itm;
    }

    public PotionItem(PotionEffectType eff, Boolean splash) {
        ItemStack itm = new ItemStack(Material.POTION);
        PotionMeta m = (PotionMeta) itm.getItemMeta();
        Potion pot = new Potion(1);
        pot.setType(null);
        pot.setSplash(splash);
        pot.apply(itm);
        m.addCustomEffect(new PotionEffect(eff, 200, 0), true);
        m.setDisplayName("§b" + EffectGetter.getName(eff));
        itm.setItemMeta(m);
        item = itm;
    }

    public PotionItem(PotionType eff) {
        ItemStack itm = new ItemStack(Material.POTION);
        PotionMeta m = (PotionMeta) itm.getItemMeta();
        Potion pot = new Potion(1);
        pot.setType(eff);
        pot.apply(itm);
        // The name comes from the effect type that this PotionType maps to.
        m.setDisplayName("§b" + EffectGetter.getName(eff.getEffectType()));
        itm.setItemMeta(m);
        item = itm;
    }

    public ItemStack toItem() {
        return item;
    }

}
