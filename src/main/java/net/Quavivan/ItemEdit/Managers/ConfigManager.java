/*
 * Registers the config defaults, saves them, then reads the values into Data. configSetUp runs
 * those steps in that order so each key that is read has a value.
 */
package net.Quavivan.ItemEdit.Managers;

import net.Quavivan.ItemEdit.Data.Data;

import org.bukkit.ChatColor;

public class ConfigManager {
    public static void configSetUp(){
        setDefaults();
        loadConfig();
    }
    public static void setDefaults(){
        // The default prefix is stored with & in place of §, and loadConfig turns the & codes back
        // into colours.
        YMLManager.cfg.addDefault("Prefix","§3Item§cEdit §7\u25ba ".replaceAll("§", "&"));
        YMLManager.cfg.addDefault("UseRomanNumbers",Data.useRomanNumbers);
        YMLManager.cfg.addDefault("AutomatedOverride",Data.automaticlyOverride);
        YMLManager.cfg.options().copyDefaults(true);
        YMLManager.savecfg(false);
    }
    public static void loadConfig(){
        Data.prefix = ChatColor.translateAlternateColorCodes('&',YMLManager.cfg.getString("Prefix"));
        Data.useRomanNumbers = YMLManager.cfg.getBoolean("UseRomanNumbers");
        Data.automaticlyOverride = YMLManager.cfg.getBoolean("AutomatedOverride");
    }
}
