/*
 * Adds, replaces or removes one marker line in an item's lore that names a Tail, found by the
 * fixed linestart text that prefix begins with. Both methods copy the lore, change the copy and
 * write it back through the item's meta.
 */
package net.Quavivan.ItemEdit.Managers;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Enums.Tail;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TailManager {

	public static final String linestart = "§9§6§4§7§8§9§2§6§7";
	public static final String prefix = "§9§6§4§7§8§9§2§6§7§3Tail §7» ";

	/**
	 * The last lore line starting with linestart counts as the tail; without override or
	 * Data.automaticlyOverride the item stays unchanged and null is returned, otherwise that line
	 * becomes prefix plus the new custom name in place.
	 */
	public static ItemStack addTail(Player p, ItemStack itm, Tail t, Boolean override, Boolean sendMessage) {
		ItemMeta m = itm.getItemMeta();
		List<String> lore = new ArrayList<String>();
		if (itm.hasItemMeta() && itm.getItemMeta().hasLore()) {
			lore.addAll(itm.getItemMeta().getLore());
		}
		String lre = null;
		for (String s : lore) {
			if (s.startsWith(linestart)) {
				lre = s;
			}
		}
		if (lre != null) {
			if (!Data.automaticlyOverride && !override) {
				Data.sendMessage(p, Data.alreadyHasATail);
				return null;
			} else {
				lore.set(lore.indexOf(lre), prefix + t.getCustomName());
				m.setLore(lore);
				itm.setItemMeta(m);
				if (sendMessage) {
					Data.sendMessage(p, Data.addedTail.replaceAll("(?i)%tail%", t.getCustomName()));
				}
				return itm;
			}
		} else {
			lore.add(prefix + t.getCustomName());
			m.setLore(lore);
			itm.setItemMeta(m);
			if (sendMessage) {
				Data.sendMessage(p, Data.addedTail.replaceAll("(?i)%tail%", t.getCustomName()));
			}
			return itm;
		}
	}

	public static ItemStack remove(Player p, ItemStack itm, Boolean sendMessage) {
		List<String> lore = new ArrayList<String>();
		if (itm.hasItemMeta() && itm.getItemMeta().hasLore()) {
			lore.addAll(itm.getItemMeta().getLore());
		}
		String lre = null;
		for (String s : lore) {
			if (s.startsWith(linestart)) {
				lre = s;
			}
		}
		if (lre != null) {
			// Only the first line equal to the found one is removed; the item is returned whether
			// or not a tail existed.
			lore.remove(lre);
			ItemMeta m = itm.getItemMeta();
			m.setLore(lore);
			itm.setItemMeta(m);
			if (sendMessage) {
				Data.sendMessage(p, Data.successRemovingTail);
			}
			return itm;
		} else {
			if (sendMessage) {
				Data.sendMessage(p, Data.errorRemovingTheTail);
			}
			return itm;
		}
	}

}
