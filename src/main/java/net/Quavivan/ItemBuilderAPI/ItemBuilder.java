/*
 * Wraps one ItemStack and edits it through methods that each return this, so calls like new
 * ItemBuilder(m).setName(n).addLore(l).toItem() read as one expression. The methods that touch
 * name, lore, unbreakable state, leather color and flags read the meta, change it and write it
 * back, while the rest change the stack directly. The color and type overloads pick a material
 * variant by writing the enum's short code into the durability field. The stack lives in the
 * public field item, which subclasses such as GUISkull also replace.
 */
package net.Quavivan.ItemBuilderAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.Quavivan.ItemBuilderAPI.enums.ClayColor;
import net.Quavivan.ItemBuilderAPI.enums.DyeColor;
import net.Quavivan.ItemBuilderAPI.enums.FlowerType;
import net.Quavivan.ItemBuilderAPI.enums.GlassColor;
import net.Quavivan.ItemBuilderAPI.enums.StoneType;
import net.Quavivan.ItemBuilderAPI.enums.WoodType;
import net.Quavivan.ItemBuilderAPI.enums.WoolColor;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemBuilder {

    /**
     * The live stack that every method edits and toItem returns; callers and subclasses can reach
     * it directly.
     */
    public ItemStack item;

    public ItemBuilder(ItemStack itm) {
        // The stack is cloned so the caller's stack is never changed through this builder, and
        // clone() relies on this to make an independent copy.
        this.item = itm.clone();
    }

    public ItemBuilder(Material m) {
        this(m, 1, 0);
    }

    public ItemBuilder(Material m, int amount) {
        this(m, amount, 0);
    }

    /**
     * The durability is cast to short, so values above 32767 wrap, e.g. 40000 becomes -25536.
     */
    public ItemBuilder(Material m, int amount, int dura) {
        item = new ItemStack(m, amount, (short) dura);
    }

    @Override
    public ItemBuilder clone() {
        return new ItemBuilder(item);
    }

    /**
     * Returns the live stack, not a copy, so later builder calls still change an item that was
     * already handed out.
     */
    public ItemStack toItem() {
        return item;
    }

    public ItemBuilder setName(String name) {
        // getItemMeta hands back a copy, so the edited meta must be written back with setItemMeta
        // or the change is lost; the other meta methods follow the same pattern.
        ItemMeta m = item.getItemMeta();
        m.setDisplayName(name);
        item.setItemMeta(m);
        return this;
    }

    public ItemBuilder removeName() {
        ItemMeta m = item.getItemMeta();
        m.setDisplayName(null);
        item.setItemMeta(m);
        return this;
    }

    /**
     * Existing lore is kept and the new lines are appended, e.g. lore [a] plus addLore(b, c) gives
     * [a, b, c], while setLore drops what was there.
     */
    public ItemBuilder addLore(String... lore) {
        ItemMeta m = item.getItemMeta();
        List<String> lre = new ArrayList<>();
        if (m.hasLore())
            lre.addAll(m.getLore());
        Collections.addAll(lre, lore);
        m.setLore(lre);
        item.setItemMeta(m);
        return this;
    }

    public ItemBuilder setLore(String... lore) {
        ItemMeta m = item.getItemMeta();
        List<String> lre = new ArrayList<>();
        Collections.addAll(lre, lore);
        m.setLore(lre);
        item.setItemMeta(m);
        return this;
    }

    public ItemBuilder removeLore() {
        ItemMeta m = item.getItemMeta();
        m.setLore(null);
        item.setItemMeta(m);
        return this;
    }

    public ItemBuilder addEnchant(Enchantment ench) {
        return addEnchant(ench, 1, false);
    }

    public ItemBuilder addEnchat(Enchantment ench, int level) {
        return addEnchant(ench, level, false);
    }

    /**
     * Both branches add without level checks, and with override true any existing level is removed
     * first. A null override throws on unboxing.
     */
    public ItemBuilder addEnchant(Enchantment ench, int level, Boolean override) {
        if (override) {
            if (item.containsEnchantment(ench))
                item.removeEnchantment(ench);
            item.addUnsafeEnchantment(ench, level);
        } else {
            item.addUnsafeEnchantment(ench, level);
        }
        return this;
    }

    public ItemBuilder removeEnchant(Enchantment ench) {
        item.removeEnchantment(ench);
        return this;
    }

    public ItemBuilder clearEnchants() {
        item.getEnchantments().forEach((ench, level) -> {
            item.removeEnchantment(ench);
        });
        return this;
    }

    /**
     * No bounds are checked, e.g. amount 5 with removeAmount(3) gives 2, and a zero or negative
     * result is passed to setAmount as it is.
     */
    public ItemBuilder addAmount(int amount) {
        item.setAmount(item.getAmount() + amount);
        return this;
    }

    public ItemBuilder removeAmount(int amount) {
        item.setAmount(item.getAmount() - amount);
        return this;
    }

    public ItemBuilder setAmount(int amount) {
        item.setAmount(amount);
        return this;
    }

    public ItemBuilder setDurability(int dura) {
        item.setDurability((short) dura);
        return this;
    }

    public ItemBuilder setUnbreakabe(Boolean unbreakabe) {
        ItemMeta m = item.getItemMeta();
        m.spigot().setUnbreakable(unbreakabe);
        item.setItemMeta(m);
        return this;
    }

    public ItemBuilder setLeatherArmorColor(Color color) {
        // If the item's meta isn't LeatherArmorMeta the cast throws and the item is left unchanged
        // with no message.
        try {
            LeatherArmorMeta im = (LeatherArmorMeta) item.getItemMeta();
            im.setColor(color);
            item.setItemMeta(im);
        } catch (Exception e) {
        }
        return this;
    }

    /**
     * The short code goes into the durability field, which selects the colored variant of the
     * current material; the other setColor and setType overloads work the same way.
     */
    public ItemBuilder setColor(ClayColor color) {
        item.setDurability(color.getShortCode());
        return this;
    }

    public ItemBuilder setColor(GlassColor color) {
        item.setDurability(color.getShorCode());
        return this;
    }

    public ItemBuilder setColor(WoolColor color) {
        item.setDurability(color.getShorCode());
        return this;
    }

    public ItemBuilder setColor(DyeColor color) {
        item.setDurability(color.getShortCode());
        return this;
    }

    public ItemBuilder setType(StoneType type) {
        item.setDurability(type.getShorCode());
        return this;
    }

    public ItemBuilder setType(WoodType type) {
        item.setDurability(type.getShorCode());
        return this;
    }

    public ItemBuilder setType(FlowerType type) {
        item.setDurability(type.getShorCode());
        return this;
    }

    /**
     * Varargs allow several flags in one call, e.g. addFlag(HIDE_ENCHANTS, HIDE_ATTRIBUTES).
     */
    public ItemBuilder addFlag(ItemFlag... flag) {
        ItemMeta m = item.getItemMeta();
        m.addItemFlags(flag);
        item.setItemMeta(m);
        return this;
    }

    public ItemBuilder removeFlag(ItemFlag... flag) {
        ItemMeta m = item.getItemMeta();
        m.removeItemFlags(flag);
        item.setItemMeta(m);
        return this;
    }
}
