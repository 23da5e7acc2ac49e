/*
 * Tracks arrows shot by players from bows whose lore carries a tail line or an enemy-effect
 * header. On launch it starts a repeating task that draws the tail's particle at the arrow, and it
 * records the bow's potion effects; both are kept in static maps keyed by the arrow. On hit the
 * particle task is cancelled and removed, and the effects entry is dropped one tick later. When an
 * arrow damages a player, its recorded effects are applied and then removed, and cancelRunnables
 * stops every task still held.
 */
package net.Quavivan.ItemEdit.Listeners;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.Quavivan.ItemEdit.Enums.Tail;
import net.Quavivan.ItemEdit.ItemEdit;
import net.Quavivan.ItemEdit.Managers.EnemyEffectManager;
import net.Quavivan.ItemEdit.Managers.TailManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class ArrowMoveListener implements Listener {

    /**
     * Holds the particle task for each arrow from launch until its hit event; it is static, so
     * every listener instance shares it.
     */
    private static Map<Arrow,BukkitTask> arrowRunnables = new HashMap<>();
    /**
     * Holds the effects read from the bow at launch, until the first player damage by that arrow
     * uses them or the delayed removal after the hit drops them.
     */
    private static Map<Arrow,List<PotionEffect>> arrowEnemyEffects = new HashMap<>();

    @EventHandler
    public void onShoot(ProjectileLaunchEvent e){
        if(e.getEntity()instanceof Arrow){
            Arrow a = (Arrow) e.getEntity();
            if(a.getShooter()instanceof Player){
                Player p = (Player) a.getShooter();
                // The held item at launch time is the only source of tail and effects, and it is
                // read only when it is a bow.
                if(p.getItemInHand() != null && p.getItemInHand().getType() == Material.BOW){
                    ItemStack itm = p.getItemInHand();
                    if(itm.hasItemMeta() && itm.getItemMeta().hasLore()) {
                        List<String> lore = itm.getItemMeta().getLore();
                        // Tail lore lines start with a hidden colour-code marker
                        String lre = null;
                        for (String s : lore) {
                            if (s.startsWith(TailManager.linestart)) {
                                lre = s;
                                break;
                            }
                        }
                        if (lre != null) {
                            // Strips the prefix pattern from the marked line to get the tail name.
                            // An unknown name returns here, which also skips the enemy-effect
                            // lookup below.
                            Tail t = Tail.getByName(lre.replaceAll(TailManager.prefix, ""));
                            if(t == null){
                                return;
                            }
                            // Repeats from tick 0 every 2 ticks, sending the tail's particle at
                            // the arrow's current location to all online players, with the tail's
                            // custom speed.
                            BukkitTask runnable = new BukkitRunnable() {
                                @Override
                                public void run() {
                                    t.getParticleEffect().send(Bukkit.getOnlinePlayers(),a.getLocation(),0,0,0,t.getCustomSpeed(),3);
                                }
                            }.runTaskTimer(ItemEdit.getPlugin(), 0L, 2L);
                            // Stored so onHit can cancel the task; a repeating task keeps running
                            // until it is cancelled.
                            arrowRunnables.put(a,runnable);
                        }
                        // Only the exact header line counts; getPotionEffects then reads the
                        // effects from the bow itself.
                        if(lore.contains(EnemyEffectManager.header)) {
                            List<PotionEffect> effects = EnemyEffectManager.getPotionEffects(itm);
                            arrowEnemyEffects.put(a,effects);
                        }
                    }
                }
            }
        }
    }

    @EventHandler
    public void onHit(ProjectileHitEvent e){
        if(e.getEntity() instanceof Arrow){
            Arrow a = (Arrow) e.getEntity();
            // Arrows without a tail never got an entry, so only tracked arrows have a task to
            // cancel.
            if(arrowRunnables.containsKey(a)){
                arrowRunnables.get(a).cancel();
                arrowRunnables.remove(a);
            }
            // the damage event of a hit player comes after this one: drop the effects a tick later
            Bukkit.getScheduler().runTaskLater(ItemEdit.getPlugin(), () -> arrowEnemyEffects.remove(a), 1L);
        }
    }
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e){
        if(e.getDamager()instanceof Arrow&&e.getEntity() instanceof Player){
            Arrow a = (Arrow) e.getDamager();
            Player p = (Player)e.getEntity();
            if(arrowEnemyEffects.containsKey(a)){
                // Only players take the effects; the entry is removed afterwards, so a second
                // damage event from the same arrow applies nothing.
                arrowEnemyEffects.get(a).forEach(eff -> eff.apply(p));
                arrowEnemyEffects.remove(a);
            }
        }
    }
    /**
     * Cancels every task still in the map but leaves the entries in place.
     */
    public static void cancelRunnables(){
        arrowRunnables.values().forEach(BukkitTask::cancel);
    }
}
