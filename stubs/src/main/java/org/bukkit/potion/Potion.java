// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: a potion's 1.8 data value, written to a stack as
// its durability (low 4 bits the type, level above bit 5, splash adds 16384; no type gives the raw value,
// or 8192 for 0).
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Potion {
    private static final int SPLASH_BIT = 16384;
    private PotionType type;
    private final int rawName;
    private int level = 1;
    private boolean splash;

    public Potion(int damageValue) {
        this.rawName = damageValue & 0x3F;
        int typeBits = damageValue & 0xF;
        this.type = typeBits == 0 ? null : PotionType.getByDamageValue(typeBits);
    }

    public void setType(PotionType type) {
        this.type = type;
    }

    public void setSplash(boolean splash) {
        this.splash = splash;
    }

    public short toDamageValue() {
        int damage;
        if (type == PotionType.WATER) {
            return 0;
        } else if (type == null) {
            damage = rawName == 0 ? 8192 : rawName;
        } else {
            damage = ((level - 1) << 5) | type.getDamageValue();
        }
        if (splash) {
            damage |= SPLASH_BIT;
        }
        return (short) damage;
    }

    public void apply(ItemStack to) {
        if (to.getType() != Material.POTION) {
            throw new IllegalArgumentException("given itemstack is not a potion");
        }
        to.setDurability(toDamageValue());
    }
}
