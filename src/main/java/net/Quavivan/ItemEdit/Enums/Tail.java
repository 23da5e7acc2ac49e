/*
 * Defines each particle tail as an enum constant holding a ParticleEffect, an icon ItemStack from
 * TailItems, a raw name and an integer speed, with the custom name copied from the icon's display
 * name as the constant is built. After all constants exist, a static block indexes them in two
 * maps, and getByRawName and getByName search those maps ignoring case. The maps are filled only
 * once, so later calls to setRawName or setCustomName do not change what the lookups find.
 */
package net.Quavivan.ItemEdit.Enums;

import java.util.HashMap;
import java.util.Map;

import net.Quavivan.ItemEdit.GUI.TailItems;

import org.bukkit.inventory.ItemStack;
import org.inventivetalent.particle.ParticleEffect;

public enum Tail {

    EXPLODE(ParticleEffect.EXPLOSION_NORMAL, TailItems.explode, "explode"),
    LARGE_EXPLODE(ParticleEffect.EXPLOSION_LARGE, TailItems.large_explode, "largeexplode"),
    HUGE_EXPLODE(ParticleEffect.EXPLOSION_HUGE, TailItems.huge_explode, "hugeexplosion"),
    /**
     * The four-argument constructor sets the speed explicitly; constants without it get 1, and
     * FIREWORKSSPARK, WAKE and BLACK_SPELL get 0.
     */
    FIREWORKSSPARK(ParticleEffect.FIREWORKS_SPARK, TailItems.fireworksSpark, "fireworksspark", 0),
    SPLASH(ParticleEffect.WATER_SPLASH, TailItems.splash, "splash"),
    WAKE(ParticleEffect.WATER_WAKE, TailItems.wake, "wake", 0),
    DEBTHSUSPEND(ParticleEffect.SUSPENDED_DEPTH, TailItems.depthSuspend, "depthSuspend"),
    CRIT(ParticleEffect.CRIT, TailItems.crit, "crit"),
    MAGICCRIT(ParticleEffect.CRIT_MAGIC, TailItems.magicCrit, "magicCrit"),
    SMOKE(ParticleEffect.SMOKE_NORMAL, TailItems.smoke, "smoke"),
    LARGE_SMOKE(ParticleEffect.SMOKE_LARGE, TailItems.largesmoke, "largesmoke"),
    INSTANT_SPELL(ParticleEffect.SPELL_INSTANT, TailItems.instantSpell, "instantSpell"),
    WHITE_SPELL(ParticleEffect.SPELL, TailItems.white_spell, "white_spell"),
    RAINBOW_SPELL(ParticleEffect.SPELL_MOB, TailItems.rainbow_spell, "rainbow_spell"),
    /**
     * Shares SPELL_MOB with RAINBOW_SPELL; the two constants differ only in icon, names and speed
     * (1 there, 0 here).
     */
    BLACK_SPELL(ParticleEffect.SPELL_MOB, TailItems.black_spell, "black_spell", 0),
    MOB_SPELL_AMBIENT(ParticleEffect.SPELL_MOB_AMBIENT, TailItems.mobSpellAmbient, "mobSpellAmbient"),
    WITCH_MAGIC(ParticleEffect.SPELL_WITCH, TailItems.witchMagic, "witchMagic"),
    DRIP_WATER(ParticleEffect.DRIP_WATER, TailItems.dripWater, "dripWater"),
    DRIP_LAVA(ParticleEffect.DRIP_LAVA, TailItems.dripLava, "dripLava"),
    ANGRY_VILLAGER(ParticleEffect.VILLAGER_ANGRY, TailItems.angryVillager, "angryVillager"),
    HAPPY_VVILLAGER(ParticleEffect.VILLAGER_HAPPY, TailItems.happyVillager, "happyVillager"),
    TOWNAURA(ParticleEffect.TOWN_AURA, TailItems.townaura, "townaura"),
    NOTE(ParticleEffect.NOTE, TailItems.note, "note"),
    PORTAL(ParticleEffect.PORTAL, TailItems.portal, "portal"),
    ENCHANTMENTTABLE(ParticleEffect.ENCHANTMENT_TABLE, TailItems.enchantmentTable, "enchantmenttable"),
    FLAME(ParticleEffect.FLAME, TailItems.flame, "flame"),
    LAVA_DROPS(ParticleEffect.LAVA, TailItems.lava, "lava"),
    CLOUD(ParticleEffect.CLOUD, TailItems.cloud, "cloud"),
    REDSTONE(ParticleEffect.REDSTONE, TailItems.reddust, "reddust"),
    SNOWBALL_POOF(ParticleEffect.SNOWBALL, TailItems.snowballpoof, "snowballpoof"),
    SNOWBALL_SHOVEL(ParticleEffect.SNOW_SHOVEL, TailItems.snowshovel, "snowshovel"),
    SLIME(ParticleEffect.SLIME, TailItems.slime, "slime"),
    HEART(ParticleEffect.HEART, TailItems.heart, "heart"),
    BARRIER(ParticleEffect.BARRIER, TailItems.barrier, "barrier"),
    DROPLET(ParticleEffect.WATER_DROP, TailItems.droplet, "droplet"),
    MOBAPPEARANCE(ParticleEffect.MOB_APPEARANCE, TailItems.mobappearance, "mobappearance"),
    ;

    /**
     * Keyed by rawName; NAME_MAP is keyed by customName. Because put overwrites, two constants
     * with the same key leave only the later one reachable.
     */
    private static final Map<String, Tail> RAW_NAME_MAP = new HashMap<>();
    private static final Map<String, Tail> NAME_MAP = new HashMap<>();

    /**
     * Scans every entry with equalsIgnoreCase instead of calling get, so "LargeExplode" finds
     * LARGE_EXPLODE. A null or unknown name matches nothing and returns null. If two keys differed
     * only in case, the result would depend on HashMap iteration order.
     */
    public static Tail getByRawName(String name) {
        for (Map.Entry<String, Tail> entry : RAW_NAME_MAP.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) return entry.getValue();
        }
        return null;
    }

    /**
     * Customname keys keep their colour codes, so the caller must pass "§cexplosion" or
     * "§cExplosion" to get EXPLODE; a plain "Explosion" returns null.
     */
    public static Tail getByName(String name) {
        for (Map.Entry<String, Tail> entry : NAME_MAP.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) return entry.getValue();
        }
        return null;
    }

    static {
        for (Tail t : values()) {
            RAW_NAME_MAP.put(t.getRawName(), t);
            NAME_MAP.put(t.getCustomName(), t);
        }
    }

    private ParticleEffect particleEffect;
    private ItemStack itm;
    private String rawName;
    private String customName;
    private int customSpeed;

    /**
     * The icon must already carry a display name, because its text, colour codes included, becomes
     * customName.
     */
    Tail(ParticleEffect eff, ItemStack itm, String rawName) {
        setParticleEffect(eff);
        setItm(itm);
        setCustomSpeed(1);
        setRawName(rawName);
        setCustomName(itm.getItemMeta().getDisplayName());
    }

    Tail(ParticleEffect eff, ItemStack itm, String rawName, int customSpeed) {
        setParticleEffect(eff);
        setItm(itm);
        setCustomSpeed(customSpeed);
        setRawName(rawName);
        setCustomName(itm.getItemMeta().getDisplayName());
    }

    public ParticleEffect getParticleEffect() {
        return particleEffect;
    }

    public void setParticleEffect(ParticleEffect particleEffect) {
        this.particleEffect = particleEffect;
    }

    public ItemStack getItm() {
        return itm;
    }

    public void setItm(ItemStack itm) {
        this.itm = itm;
    }

    public int getCustomSpeed() {
        return customSpeed;
    }

    public void setCustomSpeed(int customSpeed) {
        this.customSpeed = customSpeed;
    }

    public String getRawName() {
        return rawName;
    }

    public void setRawName(String rawName) {
        this.rawName = rawName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

}
