/*
 * Handles clicks in the item-editor menus: it works out which menu was clicked by comparing the
 * inventory title, cancels the click so menu items can't be taken, and turns the clicked slot or
 * button name into an edit. Each edit is written twice, to the item in the player's hand and to
 * the preview copy in slot 10, and then the status items are redrawn: slot 14 shows level or
 * amount, slot 15 shows duration and slot 13 shows durability. Current values are parsed back out
 * of display names and stack sizes, so the menu itself carries state between clicks. Lore edits
 * open an anvil text prompt whose callback writes the new lore, reopens the lore menu and clears
 * the per-player entries in LoreEditGUI.itm and currentLore.
 */
package net.Quavivan.ItemEdit.Modules.GUIEdit.Listeners;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Enums.Tail;
import net.Quavivan.ItemEdit.ItemEdit;
import net.Quavivan.ItemEdit.Managers.EffectManager;
import net.Quavivan.ItemEdit.Managers.EnemyEffectManager;
import net.Quavivan.ItemEdit.Managers.TailManager;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.AmountEditGUI;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.DurabilityEditGUI;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.EffectEditGUI;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.EnchantEditGUI;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.EnemyEffectEditGUI;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.FlagEditGUI;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.GUIItems;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.LoreEditGUI;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.MainPageGUI;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.NameEditGUI;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.TailsEditGUI;
import net.Quavivan.ItemEdit.Utils.EffectGetter;
import net.Quavivan.ItemEdit.Utils.EnchantmentGetter;
import net.Quavivan.ItemEdit.Utils.GUIUtils;
import net.wesjd.anvilgui.AnvilGUI;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;

public class InvClicks implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Inventory iv = e.getClickedInventory();
		Player p = (Player)e.getWhoClicked();
		ItemStack i = e.getCurrentItem();
		if(iv == null) {
			return;
		}
		if(iv.getName() == null) {
			return;
		}
		if(i == null) {
			return;
		}
		if(i.getType() == Material.AIR) {
			return;
		}
		// slot 10 always holds the preview of the edited item
		if(iv.getName().equals(MainPageGUI.invStart)) {
			e.setCancelled(true);
			// Main-page buttons are told apart only by display name, so filler items without one
			// are ignored.
			if(!i.hasItemMeta() || !i.getItemMeta().hasDisplayName()) {
				return;
			}
			switch(i.getItemMeta().getDisplayName()) {
			case "§dEffects":
				EffectEditGUI.open(p, iv.getItem(10));
				break;
			case "§7Durability":
				DurabilityEditGUI.open(p, iv.getItem(10));
				break;
			case "§5Enchants":
				EnchantEditGUI.open(p, iv.getItem(10));
				break;
			case "§6Name":
				NameEditGUI.open(p, iv.getItem(10));
				break;
			case "§3Amount":
				AmountEditGUI.open(p, iv.getItem(10));
				break;
			case "§eFlags":
				FlagEditGUI.open(p, iv.getItem(10));
				break;
			case "§6Lore":
				LoreEditGUI.open(p, iv.getItem(10));
				break;
			case "§cEnemy Effects":
				EnemyEffectEditGUI.open(p, iv.getItem(10));
				break;
			case "§aTails":
				TailsEditGUI.open(p, iv.getItem(10));
				break;
			case "§aNext page ->":
				// The page is recognised by the button in slot 17. Going forward moves slot 17
				// from Flags to Lore, then Enemy Effects, then Tails. On the last page slot 26
				// gets light gray glass in place of the forward arrow, and slot 21 gets the back
				// arrow.
				switch(iv.getItem(17).getItemMeta().getDisplayName()) {
				case "§6Lore":
					MainPageGUI.moveToLeft(iv);
					iv.setItem(17, GUIItems.enemyEffects);
					iv.setItem(26, net.Quavivan.ItemEdit.GUI.GUIItems.fw);
					iv.setItem(21, net.Quavivan.ItemEdit.GUI.GUIItems.bw);
					break;
				case "§cEnemy Effects":
					MainPageGUI.moveToLeft(iv);
					iv.setItem(17, GUIItems.tails);
					iv.setItem(26, GUIItems.lightGrayGlass);
					iv.setItem(21, net.Quavivan.ItemEdit.GUI.GUIItems.bw);
					break;
				case "§eFlags":
					MainPageGUI.moveToLeft(iv);
					iv.setItem(17, GUIItems.lores);
					iv.setItem(26, net.Quavivan.ItemEdit.GUI.GUIItems.fw);
					iv.setItem(21, net.Quavivan.ItemEdit.GUI.GUIItems.bw);
					break;
				}
				break;
			case "§cPrevious page <-":
				// This reverses the forward paging, keyed on the same slot 17 button, and refills
				// slot 12 with the leftmost button of the earlier page. Going back from Lore puts
				// glass in slot 21, which marks the first page.
				switch(iv.getItem(17).getItemMeta().getDisplayName()) {
				case "§cEnemy Effects":
					MainPageGUI.moveToRight(iv);
					iv.setItem(12, GUIItems.name);
					iv.setItem(21, net.Quavivan.ItemEdit.GUI.GUIItems.bw);
					iv.setItem(26, net.Quavivan.ItemEdit.GUI.GUIItems.fw);
					break;
				case "§6Lore":
					MainPageGUI.moveToRight(iv);
					iv.setItem(12, GUIItems.amount);
					iv.setItem(21, GUIItems.lightGrayGlass);
					iv.setItem(26, net.Quavivan.ItemEdit.GUI.GUIItems.fw);
					break;
				case "§aTails":
					MainPageGUI.moveToRight(iv);
					iv.setItem(12, GUIItems.enchants);
					iv.setItem(21, net.Quavivan.ItemEdit.GUI.GUIItems.bw);
					iv.setItem(26, net.Quavivan.ItemEdit.GUI.GUIItems.fw);
					break;
				}
				break;
			case "§cclose":
				p.closeInventory();
				break;
			}
		}else if(iv.getName().equals("§c§l§f§3Item§cEdit §7» §3Amount")) {
			e.setCancelled(true);
			// Slot 5 raises and slot 23 lowers the amount, and slot 18 goes back. The stack size
			// of slot 14 is the counter. It stays within 1..64, and a shift-click steps by 10 but
			// clamps, so 57 goes to 64, 12 goes down to 2 and 8 goes down to 1.
			switch(e.getSlot()) {
			case 5:
				int am = iv.getItem(14).getAmount();
				if(am == 64) {
					return;
				}
				if(e.isShiftClick()) {
					if(am >= 54) {
						setAmounts(p, iv, 64);
					}else {
						setAmounts(p, iv, am+10);
					}
				}else {
					setAmounts(p, iv, am+1);
				}
				// setAmounts only changes stacks, so the inventory is resent to the client here to
				// show the new counts.
				p.updateInventory();
				break;
			case 23:
				int an = iv.getItem(14).getAmount();
				if(an == 1) {
					return;
				}
				if(e.isShiftClick()) {
					if(an <= 10) {
						setAmounts(p, iv, 1);
					}else {
						setAmounts(p, iv, an-10);
					}
				}else {
					setAmounts(p, iv, an-1);
				}
				p.updateInventory();
				break;
			case 18:
				MainPageGUI.open(p, iv.getItem(10));
				break;
			}
		}else if(iv.getName().equals("§c§l§f§3Item§cEdit §7» §5Enchants")) {
			e.setCancelled(true);
			if(e.getSlot() == 27) {
				MainPageGUI.open(p, iv.getItem(10));
				return;
			}
			// Only enchanted books in the list are enchantments. The enchantment is resolved from
			// the book's name with colour codes stripped, and a level screen opens for it.
			if(i.getType() == Material.ENCHANTED_BOOK) {
				Enchantment ench = EnchantmentGetter.get(ChatColor.stripColor(i.getItemMeta().getDisplayName()));
				EnchantEditGUI.selectLevel(p, iv.getItem(10), ench);
			}
		}else if(iv.getName().startsWith("§c§l§f§3Item§cEdit §7» §5Enchants §7» §b")) {
			e.setCancelled(true);
			switch(e.getSlot()) {
			case 5:
				// The level-screen title splits on whitespace into Item/Edit, », Enchants, » and
				// the name, so token 4 is the enchantment name. The current level is the third
				// word of slot 14's display name.
				Enchantment ench = EnchantmentGetter.get(ChatColor.stripColor(iv.getName().split("\\s")[4]));
				int lvl = Integer.parseInt(iv.getItem(14).getItemMeta().getDisplayName().split("\\s")[2]);
				// A shift-click steps by 10 and a plain click by 1. setUpEnchants uses
				// addUnsafeEnchantment, which accepts levels above the normal maximum.
				if(e.isShiftClick()) {
					if(lvl >= 118) {
						setUpEnchants(p, iv, ench, Math.max(lvl, 128));
					}else {
						setUpEnchants(p, iv, ench, lvl+10);
					}
				}else{
					setUpEnchants(p, iv, ench, lvl+1);
				}
				break;
			case 23:
				Enchantment ench1 = EnchantmentGetter.get(ChatColor.stripColor(iv.getName().split("\\s")[4]));
				int lvl1 = Integer.parseInt(iv.getItem(14).getItemMeta().getDisplayName().split("\\s")[2]);
				// Going down from level 1 removes the enchantment rather than storing level 0, and
				// level 0 means it is already absent. A shift-click at 10 or less also removes it,
				// so 7 minus 10 ends as removed, not as a negative level.
				if(lvl1 == 1) {
					remove(p, iv, ench1);
					return;
				}else if(lvl1 == 0) {
					return;
				}
				if(e.isShiftClick()) {
					if(lvl1 <= 10) {
						remove(p, iv, ench1);
					}else {
						setUpEnchants(p, iv, ench1, lvl1-10);
					}
				}else{
					setUpEnchants(p, iv, ench1, lvl1-1);
				}
				break;
			case 18:
				EnchantEditGUI.open(p, iv.getItem(10));
				break;
			}
		}else if(iv.getName().equals("§c§l§f§3Item§cEdit §7» §7Durability")) {
			e.setCancelled(true);
			// Bukkit durability is damage taken, where 0 means undamaged. Slot 4 lowers the damage
			// (repair), slot 22 raises it, slot 16 toggles unbreakable and slot 18 goes back.
			// Items with a max durability of 0 can't be damaged, so both buttons do nothing for
			// them.
			switch(e.getSlot()) {
			case 4:
				int maxdur = iv.getItem(10).getType().getMaxDurability();
				if(maxdur == 0) {
					return;
				}
				if(iv.getItem(10).getDurability() == 0) {
					return;
				}
				// A shift-click clamps at 0, so a damage of 8 goes straight to 0.
				if(e.isShiftClick()) {
					if(iv.getItem(10).getDurability() <= 10) {
						setDura(p, iv, 0);
					}else {
						setDura(p, iv, iv.getItem(10).getDurability()-10);
					}
				}else {
					setDura(p, iv, iv.getItem(10).getDurability()-1);
				}
				break;
			case 22:
				int maxdu = iv.getItem(10).getType().getMaxDurability();
				if(maxdu == 0) {
					return;
				}
				if(iv.getItem(10).getDurability() == iv.getItem(10).getType().getMaxDurability()) {
					return;
				}
				if(e.isShiftClick()) {
					// With a max of 250 and a damage of 245, a shift-click gives 250 instead of
					// 255.
					if(maxdu-10 <= iv.getItem(10).getDurability()) {
						setDura(p, iv, maxdu);
					}else {
						setDura(p, iv, iv.getItem(10).getDurability()+10);
					}
				}else {
					setDura(p, iv, iv.getItem(10).getDurability()+1);
				}
				break;
			case 16:
				// The toggle reads its own label. Active means the item is unbreakable now, so
				// clicking turns that off.
				switch(i.getItemMeta().getDisplayName()) {
				case "§aActive":
					iv.setItem(16, GUIItems.inactive);
					setUnbreakable(p, iv, false);
					break;
				case "§cInactive":
					iv.setItem(16, GUIItems.active);
					setUnbreakable(p, iv, true);
					break;
				}
				break;
			case 18:
				MainPageGUI.open(p, iv.getItem(10));
				break;
			}
		}else if(iv.getName().equals("§c§l§f§3Item§cEdit §7» §5Effects")) { //EFFECTS
			e.setCancelled(true);
			if(e.getSlot() == 27) {
				MainPageGUI.open(p, iv.getItem(10));
				return;
			}
			// The potion items in the list stand for effect types, named in plain text once colour
			// codes are stripped.
			if(i.getType() == Material.POTION) {
				PotionEffectType pot = EffectGetter.effectTypeFromString(ChatColor.stripColor(i.getItemMeta().getDisplayName()));
				EffectEditGUI.selectLevel(p, iv.getItem(10), pot);
			}
		}else if(iv.getName().startsWith("§c§l§f§3Item§cEdit §7» §5Effects §7» §b")) {
			e.setCancelled(true);
			switch(e.getSlot()) {
			case 5:
				// The title layout is the same as on the enchant level screen, so token 4 is the
				// effect name. The level runs from 0 to 256, and a shift-click caps at 256, so 250
				// becomes 256.
				PotionEffectType pot = EffectGetter.effectTypeFromString(ChatColor.stripColor(iv.getName().split("\\s")[4]));
				int level = Integer.parseInt(iv.getItem(14).getItemMeta().getDisplayName().split("\\s")[2]);
				if(level >= 256) {
					return;
				}
				if(e.isShiftClick()) {
					if(level >= 246) {
						effectSetup(p, iv, pot, 256);
					}else {
						effectSetup(p, iv, pot, level+10);
					}
				}else {
					effectSetup(p, iv, pot, level+1);
				}
				break;
			case 23:
				PotionEffectType pott = EffectGetter.effectTypeFromString(ChatColor.stripColor(iv.getName().split("\\s")[4]));
				int levelt = Integer.parseInt(iv.getItem(14).getItemMeta().getDisplayName().split("\\s")[2]);
				// As with enchantments, going down from level 1, or a shift-click at 10 or less,
				// removes the effect entirely.
				if(levelt == 1) {
					removeEff(p, iv, pott);
					return;
				}else if(levelt == 0) {
					return;
				}
				if(e.isShiftClick()) {
					if(levelt <= 10) {
						removeEff(p, iv, pott);
					}else {
						effectSetup(p, iv, pott, levelt-10);
					}
				}else {
					effectSetup(p, iv, pott, levelt-1);
				}
				break;
			case 18:
				EffectEditGUI.open(p, iv.getItem(10));
				break;
			}
		}else if(iv.getName().equals("§c§l§f§3Item§cEdit §7» §cEnemy Effects")) { //Enemy effects
			e.setCancelled(true);
			if(e.getSlot() == 27) {
				MainPageGUI.open(p, iv.getItem(10));
				return;
			}
			if(i.getType() == Material.POTION) {
				PotionEffectType pot = EffectGetter.effectTypeFromString(ChatColor.stripColor(i.getItemMeta().getDisplayName()));
				EnemyEffectEditGUI.selectLevel(p, iv.getItem(10), pot);
			}
		}else if(iv.getName().startsWith("§c§l§f§3Item§cEdit §7» §cEnemy Effects §7» §b")) {
			e.setCancelled(true);
			int duration = 1;
			// The title has the two-word "Enemy Effects", which shifts the effect name to token 5.
			// Slot 15's name holds the duration as minutes:seconds after its prefix, converted to
			// seconds, so "2:05" becomes 125.
			PotionEffectType pot = EffectGetter.effectTypeFromString(ChatColor.stripColor(iv.getName().split("\\s")[5]));
			int level = Integer.parseInt(iv.getItem(14).getItemMeta().getDisplayName().split("\\s")[2]);
			String [] nums = ChatColor.stripColor(iv.getItem(15).getItemMeta().getDisplayName().replaceAll("§3Duration §7»§b ", "")).split(":");
			duration = Integer.parseInt(nums[0])*60+Integer.parseInt(nums[1]);
			// Slots 5 and 23 change the level and slots 6 and 24 change the duration, and every
			// change passes both current values so neither is lost. Slot 18 returns to the effect
			// list.
			switch(e.getSlot()) {
			case 5:
				if(level >= 256) {
					return;
				}
				if(e.isShiftClick()) {
					if(level >= 246) {
						enemyEffectSetup(p, iv, pot, duration, 256);
					}else {
						enemyEffectSetup(p, iv, pot, duration, level+10);
					}
				}else {
					enemyEffectSetup(p, iv, pot, duration, level+1);
				}
				break;
			case 23:
				if(level == 1) {
					removeEnEff(p, iv, pot);
					return;
				}else if(level == 0) {
					return;
				}
				if(e.isShiftClick()) {
					if(level <= 10) {
						removeEnEff(p, iv, pot);
					}else {
						enemyEffectSetup(p, iv, pot, duration, level-10);
					}
				}else {
					enemyEffectSetup(p, iv, pot, duration, level-1);
				}
				break;
			case 6:
				int am = iv.getItem(15).getAmount();
				if(am >= 64) {
					return;
				}
				// The duration can only change once the effect has a level, because level 0 means
				// no effect is stored.
				if(level == 0) {
					Data.sendMessage(p, Data.numberEffect);
					return;
				}
				if(e.isShiftClick()) {
					// The duration stays within 1..640 seconds, so a shift-click at 635 gives 640,
					// and a shift-click down at 7 gives 1.
					if(duration >= 630) {
						enemyEffectSetup(p, iv, pot, 640, level);
					}else {
						enemyEffectSetup(p, iv, pot, (duration+10), level);
					}
				}else {
					enemyEffectSetup(p, iv, pot, (duration+1), level);
				}
				break;
			case 24:
				if(duration == 1) {
					return;
				}
				if(level == 0) {
					Data.sendMessage(p, Data.numberEffect);
					return;
				}
				int amm = iv.getItem(15).getAmount();
				if(amm <= 0) {
					return;
				}
				if(e.isShiftClick()) {
					if(duration <= 10) {
						enemyEffectSetup(p, iv, pot, 1, level);
					}else {
						enemyEffectSetup(p, iv, pot, (duration-10), level);
					}
				}else {
					enemyEffectSetup(p, iv, pot, (duration-1), level);
				}
				break;
			case 18:
				EnemyEffectEditGUI.open(p, iv.getItem(10));
				break;
			}
		}else if(iv.getName().equals("§c§l§f§3Item§cEdit §7» §eFlags")) {
			e.setCancelled(true);
			// Each slot maps to one ItemFlag. A label of Active means the flag is set now, so
			// clicking removes it, and Inactive adds it. addFlag and rmFlag redraw the button in
			// the clicked slot.
			switch(e.getSlot()) {
			case 13: //enchants
				switch(i.getItemMeta().getDisplayName()) {
				case "§aActive":
					rmFlag(p, iv, ItemFlag.HIDE_ENCHANTS, e.getSlot());
					break;
				case "§cInactive":
					addFlag(p, iv, ItemFlag.HIDE_ENCHANTS, e.getSlot());
					break;
				}
				break;
			case 16: //placed on
				switch(i.getItemMeta().getDisplayName()) {
				case "§aActive":
					rmFlag(p, iv, ItemFlag.HIDE_PLACED_ON, e.getSlot());
					break;
				case "§cInactive":
					addFlag(p, iv, ItemFlag.HIDE_PLACED_ON, e.getSlot());
					break;
				}
				break;
			case 4: //attributes
				switch(i.getItemMeta().getDisplayName()) {
				case "§aActive":
					rmFlag(p, iv, ItemFlag.HIDE_ATTRIBUTES, e.getSlot());
					break;
				case "§cInactive":
					addFlag(p, iv, ItemFlag.HIDE_ATTRIBUTES, e.getSlot());
					break;
				}
				break;
			case 25: //unbreakable
				switch(i.getItemMeta().getDisplayName()) {
				case "§aActive":
					rmFlag(p, iv, ItemFlag.HIDE_UNBREAKABLE, e.getSlot());
					break;
				case "§cInactive":
					addFlag(p, iv, ItemFlag.HIDE_UNBREAKABLE, e.getSlot());
					break;
				}
				break;
			case 7: //could destroy
				switch(i.getItemMeta().getDisplayName()) {
				case "§aActive":
					rmFlag(p, iv, ItemFlag.HIDE_DESTROYS, e.getSlot());
					break;
				case "§cInactive":
					addFlag(p, iv, ItemFlag.HIDE_DESTROYS, e.getSlot());
					break;
				}
				break;
			case 22: //effects
				switch(i.getItemMeta().getDisplayName()) {
				case "§aActive":
					rmFlag(p, iv, ItemFlag.HIDE_POTION_EFFECTS, e.getSlot());
					break;
				case "§cInactive":
					addFlag(p, iv, ItemFlag.HIDE_POTION_EFFECTS, e.getSlot());
					break;
				}
				break;
			case 18: //back
				MainPageGUI.open(p, iv.getItem(10));
				break;
			}
		}else if(iv.getName().equals("§c§l§f§3Item§cEdit §7» §aTails")) {
			e.setCancelled(true);
			if(i.getItemMeta().getDisplayName().equals("§6back")) {
				MainPageGUI.open(p, iv.getItem(10));
				return;
			}
			// Any item that is not the back button is looked up as a tail by its display name.
			// Filler items give null and are ignored.
			Tail t = Tail.getByName(i.getItemMeta().getDisplayName());
			if(t != null) {
				settail(p, iv, t);
			}
		}else if(iv.getName().equals("§c§l§f§3Item§cEdit §7» §6Lore")) {
			e.setCancelled(true);
			if(i.getItemMeta().getDisplayName().equals("§6back")) {
				MainPageGUI.open(p, iv.getItem(10));
				return;
			}
			// Only slots listed in LoreEditGUI.loreSlots are lore entries, and glass panes in
			// those slots are empty placeholders.
			if(LoreEditGUI.loreSlots.contains(e.getSlot())) {
				if(i.getType() == Material.STAINED_GLASS_PANE) {
					return;
				}
			}else {
				return;
			}
			// This list is captured by the anvil callbacks below and filled only after the player
			// submits text. The callbacks apply it to the item stored in LoreEditGUI.itm at prompt
			// time and put the result in the player's hand.
			List<String> lore = new ArrayList<>();
			// Add Lore inserts the typed line at the top, index 0. The & colour codes are turned
			// into section-sign codes by translateAlternateColorCodes.
			if(i.getItemMeta().getDisplayName().equals("§aAdd Lore")) {
				LoreEditGUI.itm.put(p.getUniqueId(), iv.getItem(10));
				LoreEditGUI.currentLore.put(p.getUniqueId(),0);
				new AnvilGUI(ItemEdit.getPlugin(), p," ",(player,reply) -> {
					lore.add(0, ChatColor.translateAlternateColorCodes('&', reply));
					p.setItemInHand(GUIUtils.modifyl(LoreEditGUI.itm.get(p.getUniqueId()), lore));
					LoreEditGUI.open(p, p.getItemInHand());
					LoreEditGUI.currentLore.remove(p.getUniqueId());
					LoreEditGUI.itm.remove(p.getUniqueId());
					return "Xd";
				});
				return;
			}
			lore.addAll(iv.getItem(10).getItemMeta().getLore());
			// Entry names end in a 1-based line number, so "Lore » 3" gives index 2.
			int curlor = Integer.parseInt(i.getItemMeta().getDisplayName().replaceAll("§3Lore §7»§b ", "")) - 1;
			// An entry whose own lore has exactly three lines is refused with a message and can't
			// be edited.
			if(i.getItemMeta().getLore().size() == 3) {
				Data.sendMessage(p, "§cThe lore can't be modified.");
				return;
			}
			// A left-click edits the line in place, with its current text as the prompt. A
			// right-click deletes it at once. Shift-left inserts a new line below it and
			// shift-right inserts one above it.
			switch(e.getClick()) {
			case LEFT:
				LoreEditGUI.itm.put(p.getUniqueId(), iv.getItem(10));
				LoreEditGUI.currentLore.put(p.getUniqueId(),curlor);
				new AnvilGUI(ItemEdit.getPlugin(), p,lore.get(curlor),(player,reply) -> {
					lore.set(curlor, ChatColor.translateAlternateColorCodes('&', reply));
					p.setItemInHand(GUIUtils.modifyl(LoreEditGUI.itm.get(p.getUniqueId()), lore));
					LoreEditGUI.open(p, p.getItemInHand());
					LoreEditGUI.currentLore.remove(p.getUniqueId());
					LoreEditGUI.itm.remove(p.getUniqueId());
					return "Xd";
				});
				break;
			case RIGHT:
				lore.remove(curlor);
				p.setItemInHand(GUIUtils.modifyl(p.getItemInHand(), lore));
				LoreEditGUI.open(p, p.getItemInHand());
				break;
			case SHIFT_LEFT:
				// Inserting is blocked at 30 lines, but editing and deleting still work.
				if(lore.size() >= 30) {
					Data.sendMessage(p, "§cThe lore is to long to add more over the GUI.");
					return;
				}
				LoreEditGUI.itm.put(p.getUniqueId(), iv.getItem(10));
				LoreEditGUI.currentLore.put(p.getUniqueId(),curlor+1);
				new AnvilGUI(ItemEdit.getPlugin(), p," ",(player,reply) -> {
					lore.add(curlor+1, ChatColor.translateAlternateColorCodes('&', reply));
					p.setItemInHand(GUIUtils.modifyl(LoreEditGUI.itm.get(p.getUniqueId()), lore));
					LoreEditGUI.open(p, p.getItemInHand());
					LoreEditGUI.currentLore.remove(p.getUniqueId());
					LoreEditGUI.itm.remove(p.getUniqueId());
					return "Xd";
				});
				break;
			case SHIFT_RIGHT:
				if(lore.size() >= 30) {
					Data.sendMessage(p, "§cThe lore is to long to add more over the GUI.");
					return;
				}
				LoreEditGUI.itm.put(p.getUniqueId(), iv.getItem(10));
				LoreEditGUI.currentLore.put(p.getUniqueId(),curlor);
				new AnvilGUI(ItemEdit.getPlugin(), p," ",(player,reply) -> {
					lore.add(curlor, ChatColor.translateAlternateColorCodes('&', reply));
					p.setItemInHand(GUIUtils.modifyl(LoreEditGUI.itm.get(p.getUniqueId()), lore));
					LoreEditGUI.open(p, p.getItemInHand());
					LoreEditGUI.currentLore.remove(p.getUniqueId());
					LoreEditGUI.itm.remove(p.getUniqueId());
					return "Xd";
				});
				break;
			default:
				break;
			}
		}
		// The earlier checks used the clicked inventory, so this step also cancels clicks in the
		// player's own inventory while a menu titled with MainPageGUI.invStart is open on top.
		if(p.getOpenInventory().getTopInventory() == null) {
			return;
		}
		if(p.getOpenInventory().getTopInventory().getName().startsWith(MainPageGUI.invStart)) {
			e.setCancelled(true);
		}
	}
	
	/**
	 * The tail is added to the hand item first, and the preview is then rebuilt from the updated
	 * hand item, so both copies match.
	 */
	private void settail(Player p, Inventory iv, Tail t) {
		p.setItemInHand(TailManager.addTail(p, p.getItemInHand(), t, true, false));
		iv.setItem(10, TailManager.addTail(p, p.getItemInHand(), t, true, false));
	}
	
	private void addFlag(Player p, Inventory iv, ItemFlag itf, int slot) {
		// The flag is set on the preview's meta, and that same stack is put both in the hand and
		// back in slot 10.
		ItemStack itm = iv.getItem(10);
		ItemMeta m = itm.getItemMeta();
		m.addItemFlags(itf);
		itm.setItemMeta(m);
		p.setItemInHand(itm);
		iv.setItem(10, itm);
		iv.setItem(slot, GUIItems.active);
	}
	
	private void rmFlag(Player p, Inventory iv, ItemFlag itf, int slot) {
		ItemStack itm = iv.getItem(10);
		ItemMeta m = itm.getItemMeta();
		m.removeItemFlags(itf);
		itm.setItemMeta(m);
		p.setItemInHand(itm);
		iv.setItem(10, itm);
		iv.setItem(slot, GUIItems.inactive);
	}
	
	private void removeEff(Player p, Inventory iv, PotionEffectType pot) {
		// The effect is removed from both copies, and slot 14 is reset to level 0.
		iv.setItem(10, EffectManager.removeEffect(iv.getItem(10), pot));
		p.setItemInHand(EffectManager.removeEffect(p.getItemInHand(), pot));
		iv.setItem(14, GUIItems.levelPotion(pot, 0));
	}
	
	private void removeEnEff(Player p, Inventory iv, PotionEffectType pot) {
		// Besides clearing level and effect, this resets the duration display to 1 second, the
		// lowest value the duration buttons allow.
		iv.setItem(10, EnemyEffectManager.removeEffect(iv.getItem(10), pot));
		p.setItemInHand(EnemyEffectManager.removeEffect(p.getItemInHand(), pot));
		iv.setItem(14, GUIItems.levelPotion(pot, 0));
		iv.setItem(15, GUIItems.timeItem(1));
	}

	private void effectSetup(Player p, Inventory iv, PotionEffectType pot, int level) {
		// Each copy is passed to EffectManager.add separately and the returned stack is stored.
		// The slot 14 label is redrawn because later clicks parse the level back from it.
		p.setItemInHand(EffectManager.add(p, p.getItemInHand(), pot, level, false, true));
		iv.setItem(10,EffectManager.add(p, iv.getItem(10), pot, level, false, true));
		iv.setItem(14, GUIItems.levelPotion(pot, level));
		p.updateInventory();
	}
	
	private void enemyEffectSetup(Player p, Inventory iv, PotionEffectType pot, int duration, int level) {
		// Level 0 is never written as an effect; it is treated as removal.
		if(level == 0) {
			removeEnEff(p, iv, pot);
			return;
		}
		p.setItemInHand(EnemyEffectManager.add(p, p.getItemInHand(), pot, level, duration, false, true));
		iv.setItem(10,EnemyEffectManager.add(p, iv.getItem(10), pot, level, duration, false, true));
		iv.setItem(14, GUIItems.levelPotion(pot, level));
		// Slot 15 is redrawn from the new duration because the next click reads the duration back
		// from its name.
		iv.setItem(15, GUIItems.timeItem(duration));
		p.updateInventory();
	}

	private void setUnbreakable(Player p, Inventory iv, Boolean unbreakable) {
		ItemStack i = iv.getItem(10);
		ItemMeta m = i.getItemMeta();
		// Unbreakable is set through the Spigot meta API. Slot 16 is redrawn here as well, so it
		// matches whatever value was passed in.
		m.spigot().setUnbreakable(unbreakable);
		i.setItemMeta(m);
		iv.setItem(10, i);
		p.setItemInHand(i);
		if(unbreakable) {
			iv.setItem(16, GUIItems.active);
		}else {
			iv.setItem(16, GUIItems.inactive);
		}
		p.updateInventory();
	}

	private void setDura(Player p, Inventory iv, int dura) {
		// The value is damage, cast to short. Slot 13 shows the remaining durability, max minus
		// damage, so a max of 250 with a damage of 40 shows 210.
		p.getItemInHand().setDurability((short)dura);
		iv.getItem(10).setDurability((short)dura);
		iv.setItem(13, GUIItems.durabilityAnvil(iv.getItem(10).getType(), iv.getItem(10).getType().getMaxDurability()-iv.getItem(10).getDurability()));
		p.updateInventory();
	}
	
	private void setAmounts(Player p, Inventory iv, int am) {
		// Slot 14's stack size is the amount counter the buttons read, so it is kept equal to the
		// item's amount.
		iv.getItem(10).setAmount(am);
		iv.getItem(14).setAmount(am);
		p.getItemInHand().setAmount(am);
	}
	
	private static void setUpEnchants(Player p, Inventory iv, Enchantment ench, int level) {
		// This changes both copies and resends the inventory. Slot 14 is redrawn because the next
		// click parses the level from its name.
		p.getItemInHand().addUnsafeEnchantment(ench, level);
		iv.getItem(10).addUnsafeEnchantment(ench, level);
		iv.setItem(14, GUIItems.enchantmentBookLevelItem(ench, level));
		p.updateInventory();
	}
	
	private static void remove(Player p, Inventory iv, Enchantment ench) {
		// Nothing happens unless the preview has the enchantment, so slot 14 is not redrawn in
		// that case.
		if(iv.getItem(10).getEnchantments().containsKey(ench)) {
			p.getItemInHand().removeEnchantment(ench);
			iv.getItem(10).removeEnchantment(ench);
			iv.setItem(14, GUIItems.enchantmentBookLevelItem(ench, 0));
			p.updateInventory();
		}
	}
	
}
