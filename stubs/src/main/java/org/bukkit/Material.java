// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: the materials the plugin names (plus a few to test with),
// with their 1.8 maximum durability and stack size.
package org.bukkit;

import org.bukkit.material.MaterialData;

public enum Material {
    AIR(0, 0),
    STONE(0, 64),
    GRASS(0, 64),
    WOOL(0, 64),
    TNT(0, 64),
    BOOKSHELF(0, 64),
    NOTE_BLOCK(0, 64),
    SIGN(0, 16),
    IRON_FENCE(0, 64),
    ENCHANTMENT_TABLE(0, 64),
    STAINED_CLAY(0, 64),
    STAINED_GLASS_PANE(0, 64),
    BARRIER(0, 64),
    ANVIL(0, 64),
    FLINT_AND_STEEL(64, 1),
    BOW(384, 1),
    ARROW(0, 64),
    COAL(0, 64),
    DIAMOND_SWORD(1561, 1),
    DIAMOND_PICKAXE(1561, 1),
    GOLD_SWORD(32, 1),
    STRING(0, 64),
    LEATHER_HELMET(55, 1),
    LEATHER_CHESTPLATE(80, 1),
    LEATHER_LEGGINGS(75, 1),
    LEATHER_BOOTS(65, 1),
    WATER_BUCKET(0, 1),
    LAVA_BUCKET(0, 1),
    REDSTONE(0, 64),
    SNOW_BALL(0, 16),
    PAPER(0, 64),
    SLIME_BALL(0, 64),
    WATCH(0, 64),
    INK_SACK(0, 64),
    MELON_SEEDS(0, 64),
    POTION(0, 1),
    SKULL_ITEM(0, 64),
    FIREWORK(0, 64),
    ENCHANTED_BOOK(0, 1),
    PRISMARINE_SHARD(0, 64),
    NAME_TAG(0, 64);

    private final short maxDurability;
    private final int maxStack;

    Material(int maxDurability, int maxStack) {
        this.maxDurability = (short) maxDurability;
        this.maxStack = maxStack;
    }

    public short getMaxDurability() {
        return maxDurability;
    }

    public int getMaxStackSize() {
        return maxStack;
    }

    /**
     * Bukkit returns the material's own data subclass here, such as Wool for WOOL; this stub
     * always gives plain MaterialData.
     */
    public MaterialData getNewData(byte raw) {
        return new MaterialData(this, raw);
    }
}
