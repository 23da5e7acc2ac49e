// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: a stack of items. Its meta is stored as a copy and
// handed out as a copy (enchantments live in it); it serializes to a map for BukkitObjectOutputStream.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

import standin.v1_8_R3.StandInItemMeta;

public class ItemStack implements Cloneable, ConfigurationSerializable {
    private Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        if (type == null) {
            throw new IllegalArgumentException("Material cannot be null");
        }
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        if (meta != null) {
            meta = StandInItemMeta.convert(meta, type);
        }
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public int getMaxStackSize() {
        return type.getMaxStackSize();
    }

    public MaterialData getData() {
        return type.getNewData((byte) durability);
    }

    /** A copy of the meta; a fresh empty one of the type's kind when there is none (null for AIR). */
    public ItemMeta getItemMeta() {
        return meta == null ? StandInItemMeta.forType(type) : meta.clone();
    }

    public boolean hasItemMeta() {
        return meta != null && !StandInItemMeta.isEmpty(meta);
    }

    /** Stores a copy (converted to the type's kind); false when the meta's kind does not fit the type. */
    public boolean setItemMeta(ItemMeta itemMeta) {
        if (itemMeta == null) {
            meta = null;
            return true;
        }
        if (!StandInItemMeta.isApplicable(itemMeta, type)) {
            return false;
        }
        ItemMeta copy = StandInItemMeta.convert(itemMeta, type);
        meta = StandInItemMeta.isEmpty(copy) ? null : copy;
        return true;
    }

    public boolean containsEnchantment(Enchantment ench) {
        return meta != null && meta.hasEnchant(ench);
    }

    public int getEnchantmentLevel(Enchantment ench) {
        return meta == null ? 0 : meta.getEnchantLevel(ench);
    }

    /** A copy. */
    public Map<Enchantment, Integer> getEnchantments() {
        return meta == null ? Collections.<Enchantment, Integer>emptyMap() : meta.getEnchants();
    }

    public void addUnsafeEnchantment(Enchantment ench, int level) {
        if (meta == null) {
            meta = StandInItemMeta.forType(type);
        }
        meta.addEnchant(ench, level, true);
    }

    public int removeEnchantment(Enchantment ench) {
        int level = getEnchantmentLevel(ench);
        if (level != 0 && meta != null) {
            meta.removeEnchant(ench);
        }
        return level;
    }

    public boolean isSimilar(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (stack == this) {
            return true;
        }
        return type == stack.type && durability == stack.durability && hasItemMeta() == stack.hasItemMeta()
                && (!hasItemMeta() || meta.equals(stack.meta));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemStack && amount == ((ItemStack) obj).amount && isSimilar((ItemStack) obj);
    }

    @Override
    public int hashCode() {
        int hash = ((type.hashCode() * 19 + durability) * 19 + amount) * 19;
        return hash + (hasItemMeta() ? meta.hashCode() : 0);
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount, durability);
        copy.meta = meta == null ? null : meta.clone();
        return copy;
    }

    @Override
    public String toString() {
        return "ItemStack{" + type.name() + " x " + amount + (hasItemMeta() ? ", " + meta : "") + "}";
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("type", type.name());
        if (durability != 0) {
            result.put("damage", durability);
        }
        if (amount != 1) {
            result.put("amount", amount);
        }
        if (hasItemMeta()) {
            result.put("meta", meta.clone());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static ItemStack deserialize(Map<String, Object> args) {
        // A top-level "enchantments" map is ignored here, unlike Bukkit, which reads it into the
        // stack's enchantments. A meta given as a plain map is also applied here, through the
        // branch below; Bukkit applies only a "meta" value that is already an ItemMeta.
        Material type = Material.valueOf((String) args.get("type"));
        short damage = args.containsKey("damage") ? ((Number) args.get("damage")).shortValue() : 0;
        int amount = args.containsKey("amount") ? ((Number) args.get("amount")).intValue() : 1;
        ItemStack result = new ItemStack(type, amount, damage);
        Object raw = args.get("meta");
        if (raw instanceof ItemMeta) {
            result.setItemMeta((ItemMeta) raw);
        } else if (raw instanceof Map) {
            result.setItemMeta(StandInItemMeta.deserialize((Map<String, Object>) raw));
        }
        return result;
    }
}
