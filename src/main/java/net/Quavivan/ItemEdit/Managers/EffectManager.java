/*
 * Stores potion effects as item lore lines and turns them into real effects on players. Each line
 * the manager owns starts with the linestart marker: a header line, then effect lines that read as
 * marker, name and level. add writes these lines, clear, removeEffect, hasEffect and
 * getEffectLevel find them by the marker plus either spelling of the effect's name, and apply
 * parses them back into effects. Levels are written in Roman or decimal form according to
 * Data.useRomanNumbers, and parsing accepts both. Each apply pass grants 200-tick effects, so they
 * last only while apply keeps being called.
 */
package net.Quavivan.ItemEdit.Managers;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Utils.EffectGetter;
import net.Quavivan.ItemEdit.Utils.RomanNumbers;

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
     * The header starts with this marker as well, so any scan for marker lines also sees the
     * header unless it is excluded.
     */
    public static final String linestart = "§5§4§c§c§c§6§5§6§7";
    public static final String header = linestart + "§6Effects§7: ";

    /**
     * Returns a clone with the effect line added. Empty lore gets the header and the line; lore
     * that has the header gets the line right below it; any other lore gets both appended at the
     * end. If the effect is already present, Data.automaticlyOverride decides between replacing
     * the old line and only sending the already-has message.
     */
    public static ItemStack add(Player p,ItemStack i,PotionEffectType pot, int amp,Boolean sendMessage){
        ItemStack m = i.clone();
        List<String> lore = i.getItemMeta().getLore();
        if(lore == null){
            lore = new ArrayList<>();
        }
        String effect = linestart+"§7» §3";
        if(lore.size() == 0){
            lore.add(header);
            if(Data.useRomanNumbers) {
                String rmn = RomanNumbers.toRoman(amp);
                lore.add(effect+EffectGetter.getName(pot) + " §7» §c" + rmn);
            } else {
                lore.add(effect+EffectGetter.getName(pot) + " §7» §c" + amp);
            }
            ItemMeta me = m.getItemMeta();
            me.setLore(lore);
            m.setItemMeta(me);
            if (sendMessage)
                Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(pot)));
        } else if(lore.contains(header)){
            // Taken before the old line is removed; effect lines are written below the header, so
            // the removal does not move it and the new line still goes straight under it.
            int line = lore.indexOf(header);
            Boolean b   = false;
            Boolean rm  = false;
            for(String s : lore){
                if(s.startsWith(linestart)){
                    // Matches the type's name with underscores and spaces dropped (FAST_DIGGING
                    // becomes FASTDIGGING) or the display name from EffectGetter; only marker
                    // lines are checked.
                    if(s.contains(pot.getName().replaceAll("_","").replaceAll(" ",""))||s.contains(EffectGetter.getName(pot))){
                        b=true;
                    }
                }
            }
            // With override on, a match becomes a replacement: rm marks the old line for removal
            // and b is cleared so the add goes ahead.
            if(Data.automaticlyOverride){
                if(b)rm=true;
                b=false;
            }
            // A duplicate without override sends the message and returns the clone with its lore
            // unchanged.
            if(b){
                Data.sendMessage(p, Data.itemAlreadyHasTheEffect);
            } else {
                if(rm){
                    String poot = pot.getName().replaceAll("_","").replaceAll(" ","");
                    // A one-slot array lets the lambda keep the last matching line. The test is
                    // the same one that set b, so a line is always found when rm is true.
                    String[] lrr = new String[1];
                    lore.forEach(lr -> {
                        if((lr.contains(poot)&&lr.startsWith(linestart))||(lr.contains(EffectGetter.getName(pot))&&lr.startsWith(linestart))){
                            lrr[0] = lr;
                        }
                    });
                    int lrnum = lore.indexOf(lrr[0]);
                    // Removes by index, so only that one line goes even if identical text appears
                    // elsewhere.
                    lore.remove(lrnum);
                }
                if(Data.useRomanNumbers){
                    String rmn = RomanNumbers.toRoman(amp);
                    lore.add(line + 1, effect + EffectGetter.getName(pot) + " §7» §c" + rmn);
                } else {
                    lore.add(line+1,effect+EffectGetter.getName(pot) + " §7» §c" + amp);
                }
                ItemMeta me = m.getItemMeta();
                me.setLore(lore);
                m.setItemMeta(me);
                if(sendMessage)
                    Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%",EffectGetter.getName(pot)));
            }
        } else {
            // Lore without the header: the header and the effect line are appended after the
            // existing lines.
            lore.add(header);
            if(Data.useRomanNumbers){
                String rmn = RomanNumbers.toRoman(amp);
                lore.add(effect+EffectGetter.getName(pot) + " §7» §c" + rmn);
            } else {
                lore.add(effect+EffectGetter.getName(pot) + " §7» §c" + amp);
            }
            ItemMeta me = m.getItemMeta();
            me.setLore(lore);
            m.setItemMeta(me);
            if(sendMessage)
                Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%",EffectGetter.getName(pot)));
        }
        return m;
    }
    /**
     * Removes every marker line, header included, from a clone and reports whether any line was
     * found. Lore-less items get the no-effect message and an unchanged clone.
     */
    public static ItemStack clear(Player p, ItemStack i){
        ItemStack m = i.clone();
        List<String> lore = m.getItemMeta().getLore();
        if(lore == null){
            Data.sendMessage(p, Data.noEffect);
        } else {
            List<String> rem = new ArrayList<>();
            lore.forEach(fs -> {
                if (fs.startsWith(linestart))
                    rem.add(fs);
            });
            lore.removeAll(rem);
            ItemMeta mm = m.getItemMeta();
            mm.setLore(lore);
            m.setItemMeta(mm);
            if(rem.size() == 0)
                Data.sendMessage(p, Data.noEffect);
            else
                Data.sendMessage(p, Data.successRemovingEffect);
        }
        return m;
    }

    /**
     * Unlike add and clear, this edits the given item in place and returns it. If several lines
     * match, the text of the last match is removed at its first occurrence; items without lore or
     * a match are returned untouched.
     */
    public static ItemStack removeEffect(ItemStack itm,PotionEffectType pot){
        if(!itm.hasItemMeta() || !itm.getItemMeta().hasLore())
            return itm;
        List<String> lore = itm.getItemMeta().getLore();
        if(lore.size() == 0)
            return itm;
        Boolean b = false;
        String lre = "";
        for(String s : lore){
            if(s.startsWith(EffectManager.linestart)) {
                if (s.contains(pot.getName().replaceAll("_", "").replaceAll(" ", "")) || s.contains(EffectGetter.getName(pot))) {
                    b = true;
                    lre = s;
                }
            }
        }
        if(b){
            lore.remove(lre);
            ItemMeta m = itm.getItemMeta();
            m.setLore(lore);
            itm.setItemMeta(m);
        }
        return itm;
    }

    /**
     * True when any marker line names the effect in either spelling; items without meta or lore
     * give false.
     */
    public static Boolean hasEffect(ItemStack itm,PotionEffectType pot){
        if(!itm.hasItemMeta() || !itm.getItemMeta().hasLore())
            return false;
        List<String> lore = itm.getItemMeta().getLore();
        if(lore.size() == 0)
            return false;
        Boolean b = false;
        for(String s : lore){
            if(s.startsWith(EffectManager.linestart))
                if(s.contains(pot.getName().replaceAll("_","").replaceAll(" ",""))||s.contains(EffectGetter.getName(pot)))
                    b=true;
        }
        return b;
    }

    /**
     * Returns the stored level of the last matching line, not a potion amplifier, and 0 when there
     * is no lore, no match or a negative parse.
     */
    public static int getEffectLevel(ItemStack itm,PotionEffectType pot){
        if(!itm.hasItemMeta() || !itm.getItemMeta().hasLore())
            return 0;
        List<String> lore = itm.getItemMeta().getLore();
        if(lore.size() == 0)
            return 0;
        Boolean b = false;
        String lre = "";
        for(String s : lore){
            if(s.startsWith(EffectManager.linestart)) {
                if (s.contains(pot.getName().replaceAll("_", "").replaceAll(" ", "")) || s.contains(EffectGetter.getName(pot))) {
                    b = true;
                    lre = s;
                }
            }
        }
        if(b){
            // A line written by add splits into marker with », the coloured name, », and the
            // coloured level, as long as the name has no spaces; for a level written as §c3, ef[3]
            // strips to 3.
            String[] ef = lre.split("\\s");
            int amp = 0;
            try{
                // Decimal is tried first; text that is not a number falls back to the Roman
                // decoder.
                amp = Integer.parseInt(ChatColor.stripColor(ef[3]));
            }catch(NumberFormatException e){
                amp = RomanNumbers.decode(ChatColor.stripColor(ef[3]));
            }
            if(0 > amp)amp = 0;
            return amp;
        } else {
            return 0;
        }
    }

    public static void apply(){
        if(Bukkit.getServer().getOnlinePlayers().size() == 0)
            return;
        Bukkit.getOnlinePlayers().forEach(p -> {
            // Indexes 0 to 3 take the armour contents and index 4 the held item; empty slots stay
            // null and are skipped below.
            ItemStack[] itms = new ItemStack[5];
            for(int i = 0;i<5;i++){
                if(i == 4) {
                    if(p.getItemInHand() != null && p.getItemInHand().getType() != Material.AIR)
                        itms[i] = p.getItemInHand();
                } else {
                    if(p.getInventory().getArmorContents()[i] != null)
                        itms[i] = p.getInventory().getArmorContents()[i];
                }
            }
            for(int i = 0;i<5;i++){
                ItemStack ii = itms[i];
                if(ii == null || ii.getType() == Material.AIR)
                    continue;
                try {
                    Boolean b = true;
                    // A NullPointerException thrown by any of these checks ends them, leaving b as
                    // set so far.
                    try {
                        if (!ii.hasItemMeta())
                            b = false;
                        if (!ii.getItemMeta().hasLore())
                            b = false;
                        if (ii.getItemMeta().getLore() == null)
                            b = false;
                        if (ii.getItemMeta().getLore().size() == 0)
                            b = false;
                    } catch (NullPointerException e) {
                    }
                    if (b) {
                        List<String> lore = ii.getItemMeta().getLore();
                        List<String> effs = new ArrayList<>();
                        lore.forEach(lr -> {
                            // The header also starts with the marker, so it is excluded here;
                            // every other marker line is treated as an effect.
                            if (lr.startsWith(EffectManager.linestart) && !lr.equals(EffectManager.header))
                                effs.add(lr);
                        });
                        effs.forEach(eff -> {
                            String[] ef = eff.split("\\s");
                            // ef[1] is the coloured name and ef[3] the coloured level, the same
                            // token layout getEffectLevel reads.
                            PotionEffectType pot = EffectGetter.effectTypeFromString(ChatColor.stripColor(ef[1]));
                            int amp = 0;
                            try{ amp = Integer.parseInt(ChatColor.stripColor(ef[3])); }catch(NumberFormatException e){ amp = RomanNumbers.decode(ChatColor.stripColor(ef[3]));}
                            // Stored levels start at 1 while PotionEffect amplifiers start at 0,
                            // so a line reading 2 gives amplifier 1; 0 stays 0 and negatives
                            // become 0.
                            if(amp > 0) {
                                amp -= 1;
                            } else if(0 > amp){ amp = 0; }
                            // Lasts 200 ticks, and passing true to addPotionEffect replaces any
                            // effect of the same type the player already has.
                            PotionEffect pe = new PotionEffect(pot, 200, amp);
                            p.addPotionEffect(pe, true);
                        });
                    }
                }catch(Exception e){
                    // A failure on one item is printed and the loop goes on to the next slot.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Behaves like the five-argument add, except that forceOverrride, not
     * Data.automaticlyOverride, decides whether an effect already present is replaced.
     */
    public static ItemStack add(Player p,ItemStack i,PotionEffectType pot, int amp,Boolean sendMessage,Boolean forceOverrride){
        ItemStack m = i.clone();
        List<String> lore = i.getItemMeta().getLore();
        if(lore == null){
            lore = new ArrayList<>();
        }
        String effect = linestart+"§7» §3";
        if(lore.size() == 0){
            lore.add(header);
            if(Data.useRomanNumbers) {
                String rmn = RomanNumbers.toRoman(amp);
                lore.add(effect+EffectGetter.getName(pot) + " §7» §c" + rmn);
            } else {
                lore.add(effect+EffectGetter.getName(pot) + " §7» §c" + amp);
            }
            ItemMeta me = m.getItemMeta();
            me.setLore(lore);
            m.setItemMeta(me);
            if (sendMessage)
                Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(pot)));
        } else if(lore.contains(header)){
            int line = lore.indexOf(header);
            Boolean b   = false;
            Boolean rm  = false;
            for(String s : lore){
                if(s.startsWith(linestart)){
                    if(s.contains(pot.getName().replaceAll("_","").replaceAll(" ",""))||s.contains(EffectGetter.getName(pot))){
                        b=true;
                    }
                }
            }
            if(forceOverrride){
                if(b)rm=true;
                b=false;
            }
            if(b){
                Data.sendMessage(p, Data.itemAlreadyHasTheEffect);
            } else {
                if(rm){
                    String poot = pot.getName().replaceAll("_","").replaceAll(" ","");
                    String[] lrr = new String[1];
                    lore.forEach(lr -> {
                        if((lr.contains(poot)&&lr.startsWith(linestart))||(lr.contains(EffectGetter.getName(pot))&&lr.startsWith(linestart))){
                            lrr[0] = lr;
                        }
                    });
                    int lrnum = lore.indexOf(lrr[0]);
                    lore.remove(lrnum);
                }
                if(Data.useRomanNumbers){
                    String rmn = RomanNumbers.toRoman(amp);
                    lore.add(line + 1, effect + EffectGetter.getName(pot) + " §7» §c" + rmn);
                } else {
                    lore.add(line+1,effect+EffectGetter.getName(pot) + " §7» §c" + amp);
                }
                ItemMeta me = m.getItemMeta();
                me.setLore(lore);
                m.setItemMeta(me);
                if(sendMessage)
                    Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%",EffectGetter.getName(pot)));
            }
        } else {
            lore.add(header);
            if(Data.useRomanNumbers){
                String rmn = RomanNumbers.toRoman(amp);
                lore.add(effect+EffectGetter.getName(pot) + " §7» §c" + rmn);
            } else {
                lore.add(effect+EffectGetter.getName(pot) + " §7» §c" + amp);
            }
            ItemMeta me = m.getItemMeta();
            me.setLore(lore);
            m.setItemMeta(me);
            if(sendMessage)
                Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%",EffectGetter.getName(pot)));
        }
        return m;
    }
}
