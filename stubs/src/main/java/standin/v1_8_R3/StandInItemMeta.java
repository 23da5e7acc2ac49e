// Stand-in of the server's item meta (CraftBukkit's CraftMetaItem) for the ItemEdit plugin: display name,
// lore, enchantments, flags and unbreakable; the subclasses add potion effects, the skull profile and the
// leather colour. Also picks the kind of meta a material takes and (de)serializes metas to maps.
package standin.v1_8_R3;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInItemMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private boolean unbreakable;

    /** A fresh empty meta of the kind the material takes; null for AIR. */
    public static StandInItemMeta forType(Material type) {
        switch (type) {
            case AIR:
                return null;
            case POTION:
                return new StandInPotionMeta();
            case SKULL_ITEM:
                return new StandInSkullMeta();
            case LEATHER_HELMET:
            case LEATHER_CHESTPLATE:
            case LEATHER_LEGGINGS:
            case LEATHER_BOOTS:
                return new StandInLeatherArmorMeta();
            // Every other material gets the plain meta here, books, fireworks, maps and banners
            // included, whereas CraftBukkit gives those materials their own meta kinds.
            default:
                return new StandInItemMeta();
        }
    }

    /** A plain meta fits every material but AIR; a special one only the materials of its kind. */
    public static boolean isApplicable(ItemMeta meta, Material type) {
        StandInItemMeta fresh = forType(type);
        return fresh != null && (meta.getClass() == StandInItemMeta.class || meta.getClass() == fresh.getClass());
    }

    /** A copy of the meta as the kind the material takes (what does not fit that kind is dropped). */
    public static StandInItemMeta convert(ItemMeta meta, Material type) {
        StandInItemMeta result = forType(type);
        if (result != null) {
            result.copyFrom((StandInItemMeta) meta);
        }
        return result;
    }

    public static boolean isEmpty(ItemMeta meta) {
        return ((StandInItemMeta) meta).isEmpty();
    }

    protected StandInItemMeta blank() {
        return new StandInItemMeta();
    }

    protected void copyFrom(StandInItemMeta other) {
        displayName = other.displayName;
        lore = other.lore == null ? null : new ArrayList<String>(other.lore);
        enchants.clear();
        enchants.putAll(other.enchants);
        flags.clear();
        flags.addAll(other.flags);
        unbreakable = other.unbreakable;
    }

    protected boolean isEmpty() {
        return !hasDisplayName() && !hasLore() && enchants.isEmpty() && flags.isEmpty() && !unbreakable;
    }

    protected String metaType() {
        return "UNSPECIFIC";
    }

    @Override
    public boolean hasDisplayName() {
        return displayName != null && !displayName.isEmpty();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public void setLore(List<String> newLore) {
        if (newLore == null) {
            lore = null;
            return;
        }
        lore = new ArrayList<String>(newLore.size());
        for (String line : newLore) {
            lore.add(line == null ? "" : line);
        }
    }

    @Override
    public boolean hasEnchants() {
        return !enchants.isEmpty();
    }

    @Override
    public boolean hasEnchant(Enchantment ench) {
        return enchants.containsKey(ench);
    }

    @Override
    public int getEnchantLevel(Enchantment ench) {
        Integer level = enchants.get(ench);
        return level == null ? 0 : level;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return new LinkedHashMap<Enchantment, Integer>(enchants);
    }

    /** Level limits are not checked here. */
    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // The ignoreLevelRestriction argument is never read, so any level is stored; CraftBukkit
        // stores nothing and returns false for a level outside the enchantment's start-to-max
        // range unless that flag is true.
        Integer old = enchants.put(ench, level);
        return old == null || old != level;
    }

    @Override
    public boolean removeEnchant(Enchantment ench) {
        return enchants.remove(ench) != null;
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        for (ItemFlag f : itemFlags) {
            flags.add(f);
        }
    }

    @Override
    public void removeItemFlags(ItemFlag... itemFlags) {
        for (ItemFlag f : itemFlags) {
            flags.remove(f);
        }
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        Set<ItemFlag> copy = EnumSet.noneOf(ItemFlag.class);
        copy.addAll(flags);
        return copy;
    }

    @Override
    public boolean hasItemFlag(ItemFlag flag) {
        return flags.contains(flag);
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void setUnbreakable(boolean value) {
                unbreakable = value;
            }

            @Override
            public boolean isUnbreakable() {
                return unbreakable;
            }
        };
    }

    @Override
    public StandInItemMeta clone() {
        StandInItemMeta copy = blank();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        StandInItemMeta m = (StandInItemMeta) o;
        return Objects.equals(hasDisplayName() ? displayName : null, m.hasDisplayName() ? m.displayName : null)
                && Objects.equals(hasLore() ? lore : null, m.hasLore() ? m.lore : null)
                && enchants.equals(m.enchants) && flags.equals(m.flags) && unbreakable == m.unbreakable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(hasDisplayName() ? displayName : null, hasLore() ? lore : null, enchants, flags, unbreakable);
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("meta-type", metaType());
        if (hasDisplayName()) {
            map.put("display-name", displayName);
        }
        if (hasLore()) {
            map.put("lore", new ArrayList<String>(lore));
        }
        if (hasEnchants()) {
            Map<String, Object> ench = new LinkedHashMap<String, Object>();
            for (Map.Entry<Enchantment, Integer> e : enchants.entrySet()) {
                ench.put(e.getKey().getName(), e.getValue());
            }
            map.put("enchants", ench);
        }
        if (!flags.isEmpty()) {
            List<String> names = new ArrayList<String>();
            for (ItemFlag f : flags) {
                names.add(f.name());
            }
            map.put("ItemFlags", names);
        }
        if (unbreakable) {
            map.put("Unbreakable", true);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    protected void readFrom(Map<String, Object> map) {
        displayName = (String) map.get("display-name");
        if (map.get("lore") instanceof List) {
            setLore((List<String>) map.get("lore"));
        }
        if (map.get("enchants") instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) map.get("enchants")).entrySet()) {
                Enchantment ench = Enchantment.getByName(e.getKey());
                if (ench != null) {
                    enchants.put(ench, ((Number) e.getValue()).intValue());
                }
            }
        }
        if (map.get("ItemFlags") instanceof List) {
            for (Object f : (List<Object>) map.get("ItemFlags")) {
                flags.add(ItemFlag.valueOf(String.valueOf(f)));
            }
        }
        unbreakable = Boolean.TRUE.equals(map.get("Unbreakable"));
    }

    /** The meta a serialize() map describes. */
    public static ItemMeta deserialize(Map<String, Object> map) {
        Object kind = map.get("meta-type");
        StandInItemMeta meta;
        if ("POTION".equals(kind)) {
            meta = new StandInPotionMeta();
        } else if ("SKULL".equals(kind)) {
            meta = new StandInSkullMeta();
        } else if ("LEATHER_ARMOR".equals(kind)) {
            meta = new StandInLeatherArmorMeta();
        } else {
            meta = new StandInItemMeta();
        }
        meta.readFrom(map);
        return meta;
    }

    @Override
    public String toString() {
        return metaType() + "_META:" + serialize();
    }
}
