/*
 * Builds paged chest views of the stored items in GUIManager.items. The format method turns the
 * map into 54-slot arrays in the static pages list and a "|"-joined name string in list; it must
 * run again after the map changes, because both open methods read only pages. Each open call
 * creates a 63-slot inventory whose title ends in the page number, which GUIClickListener parses
 * to move between pages.
 */
package net.Quavivan.ItemEdit.GUI;

import java.util.ArrayList;
import java.util.Collections;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUIBuilder {

    /**
     * Each page array has 54 slots and holds nulls for empty slots until clean replaces them;
     * format rebuilds the list and turn reorders it.
     */
    public static ArrayList<ItemStack[]> pages = new ArrayList<>();
    /**
     * Each key is wrapped as "§3" + key + "§7|", so keys "a" and "b" give "§3a§7|§3b§7|".
     */
    public static String list;

    public GUIBuilder() {
        format();
    }

    public static void open(Player p) {
        // 9 * 7 gives 63 slots: 54 for items plus a bottom row, where 54 holds the backward button
        // and 62 the forward button.
        Inventory iv = Bukkit.createInventory(null, 9 * 7, Data.prefix + "§3ItemStorage §7» §61");
        GUIUtils.fullline(iv, 53, GUIItems.glass);
        iv.setItem(54, GUIItems.bw);
        iv.setItem(62, GUIItems.fw);
        if (pages.size() == 0) {
            Data.sendMessage(p, Data.noItemsSaved);
        } else {
            // clean changes the stored array in place, so the glass fill stays in pages until
            // format runs again.
            ItemStack[] page1 = clean(pages.get(0));
            for (int i = 0; i < 54; i++) {
                iv.setItem(i, page1[i]);
            }
            p.openInventory(iv);
        }
    }

    public static void open(Player p, int pg) {
        Inventory iv = Bukkit.createInventory(null, 9 * 7, Data.prefix + "§3ItemStorage §7» §6" + pg);
        GUIUtils.fullline(iv, 53, GUIItems.glass);
        // pg counts from 1, so page 2 reads index 1; a pg above the page count opens nothing.
        if (pages.size() >= pg) {
            ItemStack[] page1 = clean(pages.get(pg - 1));
            for (int i = 0; i < 54; i++) {
                iv.setItem(i, page1[i]);
            }
            p.openInventory(iv);
        }
        iv.setItem(54, GUIItems.bw);
        iv.setItem(62, GUIItems.fw);
    }

    /**
     * Expects at least 54 slots. Null slots become the shared glass item, and stacks with amount 0
     * are raised to 1. Those stacks are the same objects held in GUIManager.items, so the map's
     * items change too.
     */
    public static ItemStack[] clean(ItemStack[] itms) {
        for (int i = 0; i < 54; i++) {
            if (itms[i] == null) {
                itms[i] = GUIItems.glass;
            } else {
                if (itms[i].getAmount() == 0){
                    itms[i].setAmount(1);
                }
            }
        }
        return itms;
    }

    public static void format() {
        StringBuilder sb = new StringBuilder();
        GUIManager.items.keySet().forEach(k -> sb.append("§3").append(k).append("§7").append("|"));
        list = sb.toString();
        ArrayList<ItemStack> tempitms = new ArrayList<>();
        pages.clear();
        GUIManager.items.forEach((s, is) -> tempitms.add(is));
        // The map keeps insertion order, so reversing it puts the most recently added item in slot
        // 0 of page 1.
        Collections.reverse(tempitms);
        int arr = -1;
        // With 60 items, indexes 0–53 fill slots 0–53. At index 54, arr reaches 54, so the full
        // page is stored and a new array starts at slot 0. At index 59 (the last), the second page
        // is stored holding 6 items.
        if (tempitms.size() > 54) {
            ItemStack[] itms = new ItemStack[54];
            for (int i = 0; i < tempitms.size(); i++) {
                if (++arr == 54) {
                    pages.add(itms);
                    itms = new ItemStack[54];
                    arr = 0;
                    itms[arr] = tempitms.get(i);
                } else {
                    itms[arr] = tempitms.get(i);
                }
                if (i == tempitms.size() - 1) {
                    pages.add(itms);
                }
            }
        } else {
            // An empty map leaves pages empty, which open(Player) reports with a message instead
            // of an inventory.
            if (tempitms.size() == 0) {
                return;
            }
            ItemStack[] itm = new ItemStack[54];
            for (int i = 0; i < tempitms.size(); i++) {
                itm[i] = tempitms.get(i);
            }
            pages.add(itm);
        }
    }


    /**
     * Reverses the order of the pages. With one page nothing needs to change, and with zero pages
     * the loop does nothing.
     */
    public static void turn() {
        if (pages.size() == 1) {
            return;
        }
        ArrayList<ItemStack[]> temp = new ArrayList<>();
        int get = 0;
        for (int i = 0; i < pages.size(); i++) {
            get = pages.size() - 1 - i;
            temp.add(pages.get(get));
        }
        pages = temp;
    }

}
