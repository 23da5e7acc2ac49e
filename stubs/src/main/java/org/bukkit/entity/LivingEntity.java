// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: only the members the plugin calls.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
    /** Not forced: returns false and changes nothing when an effect of that type is already active. */
    boolean addPotionEffect(PotionEffect effect);

    /** Forced: replaces an active effect of the same type. */
    boolean addPotionEffect(PotionEffect effect, boolean force);

    Collection<PotionEffect> getActivePotionEffects();
}
