/*
 * Stores potion effects as lore lines on an item and reapplies them to online players. Every line
 * written here starts with linestart: one header line and, under it, one line per effect of the
 * form linestart + "§7» §3" + name + " §7» §c" + amplifier. add and clear return a changed clone
 * and message the player. apply reads those lines back from worn armour and the held item, and for
 * each line gives the player a 200-tick effect.
 */
package net.Quavivan.ItemEdit.Utils;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Data.Data;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EffectManager {

    /**
     * Prefix shared by the header and effect lines. clear and apply recognise this class's lines
     * only by it, so changing it would leave lines already written on items unrecognised.
     */
    public static final String linestart = "§5§4§c§c§c§6§5§6§7";
    public static final String header = linestart + "§6Effects§7: ";

    /**
     * Effect names are stored with underscores and spaces removed, so FAST_DIGGING is written as
     * FASTDIGGING. There are three cases: with no lore, the header and the effect are added; with
     * the header present, the effect goes directly under it; with lore but no header, both are
     * appended at the end.
     */
    public static ItemStack add(Player player, ItemStack item, PotionEffectType type, int amplifier) {
        ItemStack result = item.clone();

        List<String> lore = item.getItemMeta().getLore();
        if(lore == null) {
            lore = new ArrayList<>();
        }
        String effect = linestart + "§7» §3";

        if(lore.size() == 0) {
            lore.add(header);
            lore.add(effect + type.getName().replaceAll("_", "").replaceAll(" ", "") + " §7» §c" + amplifier);
            ItemMeta itemMeta = result.getItemMeta();
            itemMeta.setLore(lore);
            result.setItemMeta(itemMeta);
            Data.sendMessage(player, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(type)));
            return result;
        }

        if(lore.contains(header)) {
            int line = lore.indexOf(header);
            Boolean found = false;
            for(String s : lore) {
                // Matches on the type name only, so the same type with another amplifier also
                // counts as already present.
                if(s.startsWith(effect + type.getName().replaceAll("_", "").replaceAll(" ", "") + " §7» ")) {
                    found = true;
                }
            }
            if(found) {
                Data.sendMessage(player, Data.itemAlreadyHasTheEffect);
                return result;
            } else {
                // Inserting at line + 1 puts the newest effect first under the header.
                lore.add(line + 1, effect + type.getName().replaceAll("_", "").replaceAll(" ", "") + " §7» §c" + amplifier);
                ItemMeta itemMeta = result.getItemMeta();
                itemMeta.setLore(lore);
                result.setItemMeta(itemMeta);
                Data.sendMessage(player, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(type)));
                return result;
            }
        } else {
            lore.add(header);
            lore.add(effect + type.getName().replaceAll("_", "").replaceAll(" ", "") + " §7» §c" + amplifier);
            ItemMeta itemMeta = result.getItemMeta();
            itemMeta.setLore(lore);
            result.setItemMeta(itemMeta);
            Data.sendMessage(player, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(type)));
            return result;
        }
    }

    /**
     * Removes every line that starts with linestart, header included, and leaves other lore in
     * place. The message reports whether anything was removed.
     */
    public static ItemStack clear(Player player, ItemStack item) {
        ItemStack result = item.clone();
        List<String> lore = result.getItemMeta().getLore();
        if(lore == null) {
            Data.sendMessage(player, Data.noEffect);
            return result;
        }
        List<String> rem = new ArrayList<>();
        lore.forEach(line -> {
            if(line.startsWith(linestart)) {
                rem.add(line);
            }
        });
        lore.removeAll(rem);

        ItemMeta meta = result.getItemMeta();
        meta.setLore(lore);
        result.setItemMeta(meta);

        if(rem.size() == 0) {
            Data.sendMessage(player, Data.noEffect);
        } else {
            Data.sendMessage(player, Data.successRemovingEffect);
        }
        return result;
    }

    public static void apply() {
        if(Bukkit.getServer().getOnlinePlayers().size() == 0) {
            return;
        }
        Bukkit.getOnlinePlayers().forEach(player -> {
            // Slots 0 to 3 take the armour contents, and slot 4 takes the held item when it is not
            // AIR.
            ItemStack[] items = new ItemStack[5];
            for(int i = 0; i < 5; i++) {
                if(i == 4) {
                    if(player.getItemInHand() != null && player.getItemInHand().getType() != Material.AIR) {
                        items[i] = player.getItemInHand();
                    }
                } else {
                    items[i] = player.getInventory().getArmorContents()[i];
                }
            }
            for(int i = 0; i < 5; i++) {
                ItemStack stack = items[i];
                if(stack == null || stack.getType() == Material.AIR) {
                    continue;
                }
                try {
                    // A NullPointerException in these checks stops them, leaving valid at whatever
                    // value it had reached.
                    Boolean valid = true;
                    try {
                        if(!stack.hasItemMeta()) {
                            valid = false;
                        }
                        if(!stack.getItemMeta().hasLore()) {
                            valid = false;
                        }
                        if(stack.getItemMeta().getLore() == null) {
                            valid = false;
                        }
                        if(stack.getItemMeta().getLore().size() == 0) {
                            valid = false;
                        }
                    } catch (NullPointerException e) {
                    }

                    if(valid) {
                        List<String> lore = stack.getItemMeta().getLore();
                        List<String> effs = new ArrayList<>();
                        lore.forEach(line -> {
                            if(line.startsWith(linestart) && !line.equals(header)) {
                                effs.add(line);
                            }
                        });
                        effs.forEach(eff -> {
                            // Splitting on whitespace gives four parts. For example, linestart +
                            // "§7» §3SPEED §7» §c1" yields [linestart + "§7»", "§3SPEED", "§7»",
                            // "§c1"], so part 1 without colour is the name and part 3 without
                            // colour is the amplifier.
                            String[] parts = eff.split("\\s");
                            PotionEffectType type = EffectGetter.get(ChatColor.stripColor(parts[1]));
                            int amplifier = Integer.parseInt(ChatColor.stripColor(parts[3]));
                            PotionEffect potionEffect = new PotionEffect(type, 200, amplifier);
                            // Passing true as force replaces an active effect of the same type,
                            // which renews its 200 ticks on each call.
                            player.addPotionEffect(potionEffect, true);
                        });
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
