/*
 * Stores enemy potion effects on an item as lore lines that carry the linestart prefix, and reads
 * them back. The add overloads write a header line and then one line per effect in the form name »
 * level » (time), with a Roman or Arabic level chosen by Data.useRomanNumbers. clear,
 * removeEffect, hasEffect and getEffectLevel find lines by the prefix plus the effect's name.
 * getEnemyEffects, getPotionEffects and apply split those lines on whitespace and read fixed token
 * positions, so the line format and these parsers must change together. All state lives in the
 * item's lore; the class keeps nothing else.
 */
package net.Quavivan.ItemEdit.Managers;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Utils.EffectGetter;
import net.Quavivan.ItemEdit.Utils.RomanNumbers;
import net.Quavivan.ItemEdit.Utils.StringUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EnemyEffectManager {
	
	// Invisible color-code prefix that marks lore lines belonging to enemy effects
	public static final String linestart = "§9§6§1§6§8§6§5§6§7";
	/**
	 * The header also starts with linestart, so every prefix scan matches it. The readers exclude
	 * it with an equals check, and add uses its index to insert new effects directly beneath it.
	 */
	public static final String header = linestart+"§cEnemy §6Effects§7: ";
	
	
	/**
	 * Returns an edited clone of i and leaves i itself unchanged. When a line for pot already
	 * exists and Data.automaticlyOverride is off, the player is told the item already has the
	 * effect, and the clone comes back with its lore as before.
	 */
	public static ItemStack add(Player p, ItemStack i, PotionEffectType pot, int amp, int duration, Boolean sendMessage){
		ItemStack m = i.clone();
		List<String> lore = i.getItemMeta().getLore();
		
		if(lore == null) lore = new ArrayList<>();
		String effect = linestart+"§7» §3";
		
		
		// With no lore, the header and the single effect line become the whole lore.
		if(lore.size() == 0){
			lore.add(header);
			if(Data.useRomanNumbers){
				String rmn = RomanNumbers.toRoman(amp);
				lore.add(effect+EffectGetter.getName(pot)+" §7» §c"+rmn+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
			}else{
				lore.add(effect+EffectGetter.getName(pot)+" §7» §c"+amp+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
			}
			
			ItemMeta me = m.getItemMeta();
			me.setLore(lore);
			m.setItemMeta(me);
			if(sendMessage)Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(pot)));	
			
		}else if(lore.contains(header)){
			int line = lore.indexOf(header);
			Boolean b = false;
			Boolean rm = false;
			
			for(String s : lore){
				// A line matches if it has the prefix and contains either the type name with
				// underscores and spaces stripped (FAST_DIGGING is searched as FASTDIGGING) or the
				// display name from EffectGetter.
				if(s.startsWith(linestart)&&(s.contains(pot.getName().replaceAll("_", "").replaceAll(" ", ""))||
						s.contains(EffectGetter.getName(pot)))) b = true;
					
			}
			
			
			
			// With overriding on, a match becomes a removal flag, and b is cleared so that the add
			// branch below still runs.
			if(Data.automaticlyOverride){
				if(b) rm = true;
				b = false;
			}
			
			
			if(b){
				Data.sendMessage(p, Data.itemAlreadyHasTheEffect);
			}else{
				// Only the last matching line is recorded and removed. The one-element array lets
				// the lambda hand its result out.
				if(rm){
					String poot = pot.getName().replaceAll("_", "").replaceAll(" ", "");
					String[] lrr = new String[1];
					lore.forEach(lr->{
						if((lr.contains(poot)&&lr.startsWith(linestart))||
								(lr.contains(EffectGetter.getName(pot))&&lr.startsWith(linestart))){
							lrr[0] = lr;
						}
					});
					int lrnum = lore.indexOf(lrr[0]);
					lore.remove(lrnum);
				}
				// The new line goes in at line+1, directly under the header. line was read before
				// the removal, and removing a line below the header leaves that index valid.
				if(Data.useRomanNumbers){
					String rmn = RomanNumbers.toRoman(amp);
					lore.add(line+1, effect+EffectGetter.getName(pot)+" §7» §c"+rmn+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
				}else{
					lore.add(line+1, effect+EffectGetter.getName(pot)+" §7» §c"+amp+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
				}
				
				ItemMeta me = m.getItemMeta();
				me.setLore(lore);
				m.setItemMeta(me);
				if(sendMessage) Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(pot)));
			}
		}else{
			// If the lore exists but has no header, the header and the effect are appended after
			// the existing lines.
			lore.add(header);
			
			if(Data.useRomanNumbers){
				String rmn = RomanNumbers.toRoman(amp);
				lore.add(effect+EffectGetter.getName(pot)+" §7» §c"+rmn+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
			}else{
				lore.add(effect+EffectGetter.getName(pot)+" §7» §c"+amp+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
			}
			
			ItemMeta me = m.getItemMeta();
			me.setLore(lore);
			m.setItemMeta(me);
			if(sendMessage)Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(pot)));	
		}
		
		
		return m;
	}
	
	/**
	 * Removes every prefixed line, header included, from a clone, then tells the player whether
	 * anything was removed. With null lore it only sends noEffect and returns the unchanged clone.
	 */
	public static ItemStack clear(Player p, ItemStack i){
		ItemStack m = i.clone();
		List<String> lore = m.getItemMeta().getLore();
		
		if(lore == null){
			Data.sendMessage(p,Data.noEffect);
		}else{
			// Matches are collected first and removed afterwards, so the list is not modified
			// while forEach walks it.
			List<String> rem = new ArrayList<>();
			lore.forEach(fs->{
				if(fs.startsWith(linestart)) rem.add(fs);		
			});
			lore.removeAll(rem);
			
			ItemMeta mm = m.getItemMeta();
			mm.setLore(lore);
			m.setItemMeta(mm);
			
			if(rem.size() == 0){
				Data.sendMessage(p, Data.noEffect);
			}else{
				Data.sendMessage(p, Data.successRemovingEffect);
			}
		}
		
		return m;
	}
	
	/**
	 * Unlike add and clear, this edits itm in place and returns the same stack. The last matching
	 * line is picked, and remove(Object) drops the first string equal to it.
	 */
	public static ItemStack removeEffect(ItemStack itm, PotionEffectType pot){
		if(!itm.hasItemMeta() || !itm.getItemMeta().hasLore())return itm;
		List<String> lore = itm.getItemMeta().getLore();
		if(lore.size() == 0)return itm;
		Boolean b = false;
		String lre = "";
		for(String s : lore){
			if(s.startsWith(linestart)&&(s.contains(pot.getName().replaceAll("_", "").replaceAll(" ", ""))||
					s.contains(EffectGetter.getName(pot)))){
				b = true;
				lre = s;
			}	
		}
		if(b){
			lore.remove(lre);
			ItemMeta m = itm.getItemMeta();
			m.setLore(lore);
			itm.setItemMeta(m);
		}
		return  itm;
	}
	
	/**
	 * Returns null rather than an empty list when there is no meta, no lore, no header or no
	 * effect line.
	 */
	public static List<PotionEffectType> getEnemyEffects(ItemStack itm){
		if(!itm.hasItemMeta())return null;
		if(!itm.getItemMeta().hasLore())return null;
		List<String> lore = new ArrayList<>();
		lore.addAll(itm.getItemMeta().getLore());
		if(lore.size() == 0)return null;
		if(!lore.contains(header))return null;
		List<String> rawEffects = new ArrayList<>();
		for(String s : lore)
			if(s.startsWith(linestart)&&!s.equals(header))rawEffects.add(s);
		List<PotionEffectType> pots = new ArrayList<>();
		rawEffects.forEach(re->{
			// The line splits into [prefix», name, », level, », (time)] once color codes are
			// stripped. Token 1 is the effect name, so names are expected to be a single token.
			String[] eff = re.split("\\s");
			PotionEffectType pot = EffectGetter.effectTypeFromString(ChatColor.stripColor(eff[1]));
			pots.add(pot);
		});
		return pots.size()>0?pots:null;
	}

	
	/**
	 * Rebuilds PotionEffect objects from the lore. It returns null when meta, lore or header is
	 * missing, but an empty list when the header has no effect lines beneath it.
	 */
	public static List<PotionEffect> getPotionEffects(ItemStack itm){
		if(!itm.hasItemMeta())return null;
		if(!itm.getItemMeta().hasLore())return null;
		List<PotionEffect> effects = new ArrayList<>();
		List<String> lore = new ArrayList<>();
		lore.addAll(itm.getItemMeta().getLore());
		if(lore.size() == 0)return null;
		if(!lore.contains(header))return null;
		List<String> rawEffects = new ArrayList<>();
		for(String s : lore)
			if(s.startsWith(linestart)&&!s.equals(header))rawEffects.add(s);
		for(int i=0;i <rawEffects.size();i++){
			String s = rawEffects.get(i);
			String[] ef = s.split("\\s");	
			PotionEffectType pot = EffectGetter.effectTypeFromString(ChatColor.stripColor(ef[1]));
			// -123 means no level was parsed. Integer.parseInt is tried first, and
			// RomanNumbers.decode is the fallback for Roman text.
			int amp = -123;
			try {
				amp = Integer.parseInt(ChatColor.stripColor(ef[3]));
			} catch (NumberFormatException e) {
				amp = RomanNumbers.decode(ChatColor.stripColor(ef[3]));
			}
			if(amp!= -123){
				// The stored level is decremented to become the amplifier: 2 or II gives 1, 0
				// stays 0, and negatives become 0.
				if(amp > 0) amp--; else if(0 > amp)amp = 0;
				String rawDura = ef[5];
				rawDura = ChatColor.stripColor(rawDura);
				// Parentheses turn into spaces and every space is removed, which leaves text such
				// as 1:30. Minutes 1 and seconds 30 give (1*60+30)*20 = 1800 ticks.
				rawDura = rawDura.replace('(', ' ').replace(')', ' ').replaceAll(" ", "");
				String[] units = rawDura.split(":");
				int minuts = -19;
				int seconds = -19;
				try {
					minuts = Integer.parseInt(units[0]);
					seconds = Integer.parseInt(units[1]);
				} catch (NumberFormatException e) {
					// A malformed time stops parsing and returns the effects gathered so far,
					// which drops this line and every line after it.
					return effects;
				}
				
				int duration = (minuts*60+seconds)*20;
				
				PotionEffect pe = new PotionEffect(pot, duration, amp);
				effects.add(pe);	
			}
		}	
		return effects;
	}

	/**
	 * True if any prefixed line contains pot's stripped type name or its display name. The header
	 * line is scanned as well.
	 */
	public static Boolean hasEffect(ItemStack itm, PotionEffectType pot){
		
		if(!itm.hasItemMeta() || !itm.getItemMeta().hasLore()) return false;
		List<String> lore = itm.getItemMeta().getLore();
		
		if(lore.size() == 0) return false;
		Boolean b = false;
		for(String s : lore){
			if(s.startsWith(linestart)&&(s.contains(pot.getName().replaceAll("_", "").replaceAll(" ", ""))||
					s.contains(EffectGetter.getName(pot)))) b = true;
		}	
		return b;
	}
	
	/**
	 * Returns the level as written on the last matching line, without the decrement that
	 * getPotionEffects applies, so II gives 2. A missing line gives 0, and a negative parse
	 * becomes 0.
	 */
	public static int getEffectLevel(ItemStack itm, PotionEffectType pot){
		if(!itm.hasItemMeta() || !itm.getItemMeta().hasLore()) return 0;
		List<String> lore = itm.getItemMeta().getLore();
		if(lore.size() == 0) return 0;
		
		Boolean b = false;
		String lre = "";
		for(String s : lore){
			if(s.startsWith(linestart)&&(s.contains(pot.getName().replaceAll("_", "").replaceAll(" ", ""))||s.contains(EffectGetter.getName(pot)))){
				b = true;
				lre = s;
			}	
		}
		int amp = 0;
		if(b){
			String[] ef = lre.split("\\s");
			try {
				amp = Integer.parseInt(ChatColor.stripColor(ef[3]));
			} catch (NumberFormatException e) {
				amp = RomanNumbers.decode(ChatColor.stripColor(ef[3]));
			}	
			if(0 > amp) amp = 0;
		
		}
		
		return amp;
	}
	
	/**
	 * Gives p every effect stored on ii, parsing each line the way getPotionEffects does. It
	 * returns at once when no players are online. Any exception raised while parsing is printed,
	 * not propagated.
	 */
	public static void apply(ItemStack ii, Player p){
		if(Bukkit.getServer().getOnlinePlayers().size() == 0) return;
		if(ii != null && ii.getType() != Material.AIR){
			try{
				if(!ii.hasItemMeta())return;
				if(!ii.getItemMeta().hasLore())return;
				if(ii.getItemMeta().getLore() == null)return;
				if(ii.getItemMeta().getLore().size() == 0) return;
				List<String> lore = ii.getItemMeta().getLore();
				List<String> effs = new ArrayList<>();
				lore.forEach(lr->{
					if(lr.startsWith(linestart)&&!lr.equals(header))effs.add(lr);	
				});
				effs.forEach(eff->{
					String[] ef = eff.split("\\s");	
					PotionEffectType pot = EffectGetter.effectTypeFromString(ChatColor.stripColor(ef[1]));
					int amp = -123;
					try {
						amp = Integer.parseInt(ChatColor.stripColor(ef[3]));
					} catch (NumberFormatException e) {
						amp = RomanNumbers.decode(ChatColor.stripColor(ef[3]));
					}
					if(amp != -123){
						if(amp > 0) amp--; else if(0 > amp)amp = 0;
						String rawDura = ef[5];
						rawDura = ChatColor.stripColor(rawDura);
						rawDura = rawDura.replace('(', ' ').replace(')', ' ').replaceAll(" ", "");
						String[] units = rawDura.split(":");
						int minuts = -19;
						int seconds = -19;
						try {
							minuts = Integer.parseInt(units[0]);
							seconds = Integer.parseInt(units[1]);
						} catch (NumberFormatException e) {
							// This return only leaves the lambda, so just this line is skipped and
							// later lines are still applied, unlike in getPotionEffects.
							return;
						}
						int duration = (minuts*60+seconds)*20;
						
						PotionEffect pe = new PotionEffect(pot, duration, amp);
						// The true argument is Bukkit's force flag, so this effect can replace an
						// active one of the same type.
						p.addPotionEffect(pe, true);
					}														
				});			
			}catch(Exception e){
				e.printStackTrace();
			}				
		}
	}
	
	/**
	 * Works like the six-argument add, except that forceOverrride, not Data.automaticlyOverride,
	 * decides whether an existing line for pot is replaced.
	 */
	public static ItemStack add(Player p , ItemStack i, PotionEffectType pot, int amp, int duration, Boolean sendMessage, Boolean forceOverrride){
		ItemStack m = i.clone();
		List<String> lore = i.getItemMeta().getLore();
		
		if(lore == null) lore = new ArrayList<>();
		String effect = linestart+"§7» §3";
		
		
		if(lore.size() == 0){
			lore.add(header);
			if(Data.useRomanNumbers){
				String rmn = RomanNumbers.toRoman(amp);
				lore.add(effect+EffectGetter.getName(pot)+" §7» §c"+rmn+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
			}else{
				lore.add(effect+EffectGetter.getName(pot)+" §7» §c"+amp+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
			}
			
			ItemMeta me = m.getItemMeta();
			me.setLore(lore);
			m.setItemMeta(me);
			if(sendMessage)Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(pot)));	
			
		}else if(lore.contains(header)){
			int line = lore.indexOf(header);
			Boolean b = false;
			Boolean rm = false;
			
			for(String s : lore){
				if(s.startsWith(linestart)&&(s.contains(pot.getName().replaceAll("_", "").replaceAll(" ", ""))||
						s.contains(EffectGetter.getName(pot)))) b = true;
					
			}
			
			
			
			if(forceOverrride){
				if(b) rm = true;
				b = false;
			}
			
			
			if(b){
				Data.sendMessage(p, Data.itemAlreadyHasTheEffect);
			}else{
				if(rm){
					String poot = pot.getName().replaceAll("_", "").replaceAll(" ", "");
					String[] lrr = new String[1];
					lore.forEach(lr->{
						if((lr.contains(poot)&&lr.startsWith(linestart))||
								(lr.contains(EffectGetter.getName(pot))&&lr.startsWith(linestart))){
							lrr[0] = lr;
						}
					});
					int lrnum = lore.indexOf(lrr[0]);
					lore.remove(lrnum);
				}
				if(Data.useRomanNumbers){
					String rmn = RomanNumbers.toRoman(amp);
					lore.add(line+1, effect+EffectGetter.getName(pot)+" §7» §c"+rmn+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
				}else{
					lore.add(line+1, effect+EffectGetter.getName(pot)+" §7» §c"+amp+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
				}
				
				ItemMeta me = m.getItemMeta();
				me.setLore(lore);
				m.setItemMeta(me);
				if(sendMessage) Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(pot)));
			}
		}else{
			lore.add(header);
			
			if(Data.useRomanNumbers){
				String rmn = RomanNumbers.toRoman(amp);
				lore.add(effect+EffectGetter.getName(pot)+" §7» §c"+rmn+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
			}else{
				lore.add(effect+EffectGetter.getName(pot)+" §7» §c"+amp+" §7» §7(§b"+StringUtils.secondsToMinutes(duration)+"§7)");
			}
			
			ItemMeta me = m.getItemMeta();
			me.setLore(lore);
			m.setItemMeta(me);
			if(sendMessage)Data.sendMessage(p, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(pot)));	
		}
		
		
		return m;
	}
	
	
	
	
	
	
}
