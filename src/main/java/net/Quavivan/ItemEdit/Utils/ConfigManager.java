/*
 * Keeps the item map in GUIManager in step with the cfg YAML, storing each entry under
 * "Items.<name>" as a string made by ItemSerializer. configSetUp writes the defaults and saves
 * before loadConfig reads the entries back into the map and calls GUIBuilder.format.
 */
package net.Quavivan.ItemEdit.Utils;

import java.io.IOException;

import net.Quavivan.ItemEdit.GUI.GUIBuilder;
import net.Quavivan.ItemEdit.GUI.GUIManager;
import net.Quavivan.ItemEdit.Managers.YMLManager;

public class ConfigManager {

    public static void configSetUp() {
        setDefaults();
        loadConfig();
    }

    /**
     * Writes every map entry into cfg before saving, so stored strings with the same name are
     * overwritten. The boxed Boolean throws NullPointerException when it is null.
     */
    public static void saveData(Boolean async) {
        GUIManager.items.forEach((name, item) -> {
            YMLManager.cfg.set("Items." + name, ItemSerializer.itemTo64(item));
        });

        if (async) {
            YMLManager.savecfg();
        } else {
            YMLManager.savecfg(false);
        }
    }

    public static void setDefaults() {
        YMLManager.cfg.addDefault("Items.", " ");
        YMLManager.cfg.options().copyDefaults(true);
        YMLManager.savecfg(false);
    }

    public static void loadConfig() {
        if(YMLManager.cfg.getConfigurationSection("Items") == null) {
            return;
        }
        // Only direct children of Items are read. An entry whose string fails with IOException is
        // printed and skipped, and the remaining entries still load.
        YMLManager.cfg.getConfigurationSection("Items").getKeys(false).forEach(key -> {
            try {
                GUIManager.items.put(key, ItemSerializer.itemFrom64(YMLManager.cfg.getString("Items." + key)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        GUIBuilder.format();
    }
}
