/*
 * Helpers for building chest-style menus. They place filler items into slot patterns, treating the
 * inventory as rows of nine slots. They also create and edit display items with names and lore,
 * and derive readable names from material types. Some pattern helpers swallow exceptions from
 * slots that fall outside the inventory; others let them reach the caller.
 */
package net.Quavivan.ItemEdit.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

public class GUIUtils {

	/**
	 * Fills only the slots from start to start+8 that are null or air, leaving existing items in
	 * place. Any slot whose get or set throws is skipped.
	 */
	public static void refillLine(Inventory iv, int start, ItemStack itm){
		for(int i = 0; i < 9; i++){
			try{
				if(iv.getItem(start+i) == null || iv.getItem(start+i).getType() == Material.AIR){
					iv.setItem(start+i, itm);
				}
			}catch(Exception e){}
		}
	}
	
	/**
	 * Places the item on the eight slots around center, one row up and down and one column left
	 * and right. Offsets are plain arithmetic, so a center at a row edge wraps: with center 9,
	 * center-1 is slot 8 at the end of the row above, and center-10 is -1, which is skipped
	 * through the empty catch.
	 */
	public static void circle(Inventory iv, int center, ItemStack itm){
		try{
			iv.setItem(center-1, itm);
		}catch(Exception e){}
		try{
			iv.setItem(center+1, itm);
		}catch(Exception e){}
		try{
			iv.setItem(center-8, itm);
		}catch(Exception e){}
		try{
			iv.setItem(center-9, itm);
		}catch(Exception e){}
		try{
			iv.setItem(center-10, itm);
		}catch(Exception e){}
		try{
			iv.setItem(center+8, itm);
		}catch(Exception e){}
		try{
			iv.setItem(center+9, itm);
		}catch(Exception e){}
		try{
			iv.setItem(center+10, itm);
		}catch(Exception e){}	
	}
	
	/**
	 * Writes a vertical column of am slots starting at start and stepping 9 each time; nothing is
	 * caught, so a slot past the end throws to the caller.
	 */
	public static void line(Inventory iv, int start, int am, ItemStack i){
		for(int b = 0; b < am; b++){
			iv.setItem(start+(b*9), i);
		}
	}
	
	/**
	 * Sets the four neighbours directly above, below, left and right of center; like circle, edge
	 * columns wrap into adjacent rows, and failing slots are skipped.
	 */
	public static void cross(Inventory iv, ItemStack i, int center){
		try{
			iv.setItem(center+9, i);
		}catch(Exception e){}
		try{
			iv.setItem(center-9, i);
		}catch(Exception e){}
		try{
			iv.setItem(center+1, i);
		}catch(Exception e){}
		try{
			iv.setItem(center-1, i);
		}catch(Exception e){}

	}
	
	/**
	 * Draws a frame on a 45-slot layout: the whole top row 0–8, the bottom row 36–44, and the side
	 * slots 9/17, 18/26 and 27/35. A smaller inventory makes setItem fail with nothing caught.
	 */
	public static void border44(Inventory iv, ItemStack i){
		for(int b = 0; b < 9; b++){
			iv.setItem(b, i);
		}
		iv.setItem(9, i);
		iv.setItem(17, i);
		iv.setItem(18, i);
		iv.setItem(26, i);
		iv.setItem(27, i);
		iv.setItem(35, i);
		for(int b = 0; b < 9; b++){
			iv.setItem(36+b, i);
		}
	}
	
	/**
	 * Unlike refillLine, this overwrites all nine slots from startslot to startslot+8 whatever
	 * they hold.
	 */
	public static void fullline(Inventory iv, int startslot, ItemStack item) {
		for(int i = 0; i <= 8; i++){
			iv.setItem(startslot+i, item);
		}
	}
	
	/**
	 * The laenger argument is never read, and the potion is always level 1; only type and splash
	 * reach the item. Splash is unboxed, so null throws. The name and lore are set on the meta
	 * before the potion data is applied.
	 */
	public static ItemStack createPotion(String name, PotionType type, Boolean laenger, Boolean splash, String... lore) {
		ItemStack item = new ItemStack(Material.POTION, 1);
		PotionMeta meta = (PotionMeta) item.getItemMeta();
		meta.setDisplayName(name);
		ArrayList<String> loreEntries = new ArrayList<>();
		for (String entry : lore) {
			loreEntries.add(entry);
		}
		meta.setLore(loreEntries);
		item.setItemMeta(meta);
		
		Potion pot = new Potion(1);
		pot.setType(type);
		pot.setSplash(splash);
		pot.apply(item);
		return item;
	}
	
	public static ItemStack createGUIItem(final Material mat, final int dura, final String displayName, final String... lore) {
		// The durability is cast to short, so values outside the short range wrap.
		final ItemStack item = new ItemStack(mat, 1, (short) dura);
		final ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(displayName);
		// With no lore arguments the item keeps its default lore. Passing a single empty string
		// still sets a one-line lore, as randomglass does.
		if (lore.length > 0) {
			final ArrayList<String> loreEntries = new ArrayList<>();
			for (final String entry : lore) {
				loreEntries.add(entry);
			}
			itemMeta.setLore(loreEntries);
		}
		item.setItemMeta(itemMeta);
		return item;
	}
	
	/**
	 * Same as the overload above, but it also sets the stack amount.
	 */
	public static ItemStack createGUIItem(final Material mat, final int dura, final int am, final String displayName, final String... lore) {
		final ItemStack item = new ItemStack(mat, am, (short) dura);
		final ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(displayName);
		if (lore.length > 0) {
			final ArrayList<String> loreEntries = new ArrayList<>();
			for (final String entry : lore) {
				loreEntries.add(entry);
			}
			itemMeta.setLore(loreEntries);
		}
		item.setItemMeta(itemMeta);
		return item;
	}
	
	public static ItemStack createGUISkull(final String skullowner, final String displayName, final String... lore) {
		// Uses durability 3 of the skull item so that the owner set on SkullMeta applies.
		final ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		final SkullMeta skullMeta = (SkullMeta) item.getItemMeta();
		skullMeta.setOwner(skullowner);
		skullMeta.setDisplayName(displayName);
		if (lore.length > 0) {
			final ArrayList<String> loreEntries = new ArrayList<>();
			for (final String entry : lore) {
				loreEntries.add(entry);
			}
			skullMeta.setLore(loreEntries);
		}
		item.setItemMeta(skullMeta);
		return item;
	}
	
	public static ItemStack randomglass(){
		// Math.random() in [0,1) times 12 plus 1, truncated, gives an int from 1 to 12. Each case
		// picks a different durability, skipping 7 and 8, so item is never left null.
		int rndm = (int)(( Math.random() * 12 )+1 );
		ItemStack item = null;
		switch(rndm){
		case 1:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 1, "§b", "");
			break;
		case 2:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 2, "§b", "");
			break;
		case 3:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 3, "§b", "");
			break;
		case 4:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 4, "§b", "");
			break;
		case 5:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 5, "§b", "");
			break;
		case 6:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 6, "§b", "");
			break;
		case 7:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 9, "§b", "");
			break;
		case 8:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 10, "§b", "");
			break;
		case 9:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 11, "§b", "");
			break;
		case 10:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 12, "§b", "");
			break;
		case 11:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 13, "§b", "");
			break;
		case 12:
			item = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 14, "§b", "");
			break;
		}
		return item;
	}
	
	/**
	 * A display name in the meta wins. Otherwise the material name is flattened, for example
	 * DIAMOND_SWORD becomes "diamondsword", then replaceFirst upper-cases its first letter to give
	 * "Diamondsword".
	 */
	public static String getItemName(ItemStack i){
		if(i.hasItemMeta()){
		if(i.getItemMeta().hasDisplayName()){
			return i.getItemMeta().getDisplayName();
		}
		}
			String in = i.getType().toString();
			String anfangk = String.valueOf(in.charAt(0)).toLowerCase();
			return i.getType().toString().replaceAll("_", "").toLowerCase().replaceFirst(anfangk, anfangk.toUpperCase());
	}
	
	/**
	 * When withColor is false, every section sign in the display name becomes "&", so the text can
	 * be shown or edited with raw color codes; the material fallback is the same as above.
	 */
	public static String getItemName(ItemStack i, Boolean withColor){
		if(i.hasItemMeta()){
			if(i.getItemMeta().hasDisplayName()){
				if(!withColor){
					return i.getItemMeta().getDisplayName().replaceAll("§", "&");
				}else{
					return i.getItemMeta().getDisplayName();
				}
			}
		}
			String in = i.getType().toString();
			String anfangk = String.valueOf(in.charAt(0)).toLowerCase();
			return i.getType().toString().replaceAll("_", "").toLowerCase().replaceFirst(anfangk, anfangk.toUpperCase());
	}
	
	/**
	 * Ignores any display name and always returns the material-based name, for example STONE
	 * becomes "Stone".
	 */
	public static String getDefaultName(ItemStack i){
		String in = i.getType().toString();
		String anfangk = String.valueOf(in.charAt(0)).toLowerCase();
		return i.getType().toString().replaceAll("_", "").toLowerCase().replaceFirst(anfangk, anfangk.toUpperCase());		
	}
	
	/**
	 * Changes the passed stack in place and returns it. Lore is replaced only when at least one
	 * line is given; otherwise the existing lore stays.
	 */
	public static ItemStack modify(ItemStack i, String displayName, String... lore){
		ItemMeta m = i.getItemMeta();
		m.setDisplayName(displayName);
		if (lore.length > 0) {
			ArrayList<String> loree = new ArrayList<>();
			for (String s : lore) {
				loree.add(s);
			}
			m.setLore(loree);
		}
		i.setItemMeta(m);
		return i;
	}
	
	public static ItemStack modifyn(ItemStack i, String displayName){
		ItemMeta m = i.getItemMeta();
		m.setDisplayName(displayName);
		i.setItemMeta(m);
		return i;
	}
	
	/**
	 * Appends one lore line to the existing lore, starting a new list when the item has none.
	 */
	public static ItemStack modifyl(ItemStack i, String lore){
		ItemMeta m = i.getItemMeta();
		List<String> lrs = m.getLore();
		if(lrs == null){
			lrs = new ArrayList<>();
		}
		lrs.add(lore);
		m.setLore(lrs);
		i.setItemMeta(m);
		return i;
	}
	
	/**
	 * Replaces the whole lore with the given list instead of appending.
	 */
	public static ItemStack modifyl(ItemStack i, List<String> lore){
		ItemMeta m = i.getItemMeta();
		m.setLore(lore);
		i.setItemMeta(m);
		return i;
	}
}
