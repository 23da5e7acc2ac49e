// Stand-in of inventivetalent's ParticleEffect library (a particle renderer) for the ItemEdit plugin: sending a
// particle prints one line saying which, where and to whom.
package org.inventivetalent.particle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public enum ParticleEffect {
    EXPLOSION_NORMAL,
    EXPLOSION_LARGE,
    EXPLOSION_HUGE,
    FIREWORKS_SPARK,
    WATER_SPLASH,
    WATER_WAKE,
    SUSPENDED_DEPTH,
    CRIT,
    CRIT_MAGIC,
    SMOKE_NORMAL,
    SMOKE_LARGE,
    SPELL,
    SPELL_INSTANT,
    SPELL_MOB,
    SPELL_MOB_AMBIENT,
    SPELL_WITCH,
    DRIP_WATER,
    DRIP_LAVA,
    VILLAGER_ANGRY,
    VILLAGER_HAPPY,
    TOWN_AURA,
    NOTE,
    PORTAL,
    ENCHANTMENT_TABLE,
    FLAME,
    LAVA,
    CLOUD,
    REDSTONE,
    SNOWBALL,
    SNOW_SHOVEL,
    SLIME,
    HEART,
    BARRIER,
    WATER_DROP,
    MOB_APPEARANCE;

    /** Prints: particle NAME at x,y,z speed S count N to [names] (the offsets are not shown). */
    public void send(Collection<? extends Player> players, Location location, double offsetX, double offsetY,
            double offsetZ, double speed, int count) {
        List<String> names = new ArrayList<String>();
        for (Player p : players) {
            names.add(p.getName());
        }
        System.out.println(String.format(Locale.ROOT, "particle %s at %.1f,%.1f,%.1f speed %s count %d to %s", name(),
                location.getX(), location.getY(), location.getZ(), speed, count, names));
    }
}
