/*
 * Stores saved items by name in insertion order, which GUIBuilder reverses to lay out its pages.
 */
package net.Quavivan.ItemEdit.GUI;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.bukkit.inventory.ItemStack;

public class GUIManager {

    public static HashMap<String, ItemStack> items = new LinkedHashMap<>();

    /**
     * Scans every key and compares while ignoring case, so "Sword" counts as existing when "sword"
     * is stored. The one-element array lets the lambda set the result.
     */
    public static Boolean nameexists(String name) {
        Boolean[] b = {false};
        items.forEach((s, itemStack) -> {
            if (s.equalsIgnoreCase(name)) {
                b[0] = true;
            }
        });
        return b[0];
    }

}
