/*
 * Bukkit plugin entry point that wires the item-editing commands, listeners and managers together
 * at startup and saves stored items at shutdown. onLoad records the instance and build string.
 * onEnable registers commands and listeners and starts a repeating task, then loads YAML files,
 * saved items, language and config before storing the server package suffix and starting GUIEdit.
 * The repeating task applies effects on every run and uses counters to save items and log the
 * version check. onDisable saves items and stops the task and the arrow runnables.
 */
package net.Quavivan.ItemEdit;

import net.Quavivan.ItemEdit.CommandCompleter.ArrowTailCMDCompleter;
import net.Quavivan.ItemEdit.CommandCompleter.EnemyEffectCMDCompleter;
import net.Quavivan.ItemEdit.CommandCompleter.ItemEditCMDCompleter;
import net.Quavivan.ItemEdit.CommandCompleter.ItemPotionCMDCompleter;
import net.Quavivan.ItemEdit.CommandCompleter.ItemSkullCMDCompleter;
import net.Quavivan.ItemEdit.CommandCompleter.ItemStoreCMDCompleter;
import net.Quavivan.ItemEdit.Commands.ArrowTailCMD;
import net.Quavivan.ItemEdit.Commands.EnemyEffectCMD;
import net.Quavivan.ItemEdit.Commands.ItemEditCMD;
import net.Quavivan.ItemEdit.Commands.ItemPotionCMD;
import net.Quavivan.ItemEdit.Commands.ItemSkullCMD;
import net.Quavivan.ItemEdit.Commands.ItemStoreCMD;
import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.GUI.GUIBuilder;
import net.Quavivan.ItemEdit.GUI.GUIClickListener;
import net.Quavivan.ItemEdit.Listeners.ArrowMoveListener;
import net.Quavivan.ItemEdit.Listeners.InteractListener;
import net.Quavivan.ItemEdit.Listeners.JoinListener;
import net.Quavivan.ItemEdit.Managers.ConfigManager;
import net.Quavivan.ItemEdit.Managers.EffectManager;
import net.Quavivan.ItemEdit.Managers.ItemStorageManager;
import net.Quavivan.ItemEdit.Managers.LanguageManager;
import net.Quavivan.ItemEdit.Managers.YMLManager;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUIEdit;
import net.Quavivan.ItemEdit.Utils.CreateLogo;
import net.Quavivan.ItemEdit.Utils.EffectMessage;
import net.Quavivan.ItemEdit.Utils.EnchantMessage;
import net.Quavivan.ItemEdit.Utils.FlagMessage;
import net.Quavivan.ItemEdit.Utils.TailMessage;
import net.Quavivan.ItemEdit.Utils.VersionChecker;
import net.Quavivan.ItemEdit.bukkit.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class ItemEdit extends JavaPlugin {

    /**
     * Set in onLoad, which runs before onEnable, so getPlugin already works for anything called
     * during enable.
     */
    private static ItemEdit plugin;
    /**
     * Run counters for the repeating task; each run adds one to both.
     */
    private static int update = 0;
    private static int save = 0;
    private static Boolean hasupdate = false;
    private static final String currentversion = "Beta 2.01";
    /**
     * Filled in load from the description entry of plugin.yml, not from currentversion.
     */
    private static String buildNummer = "0";
    private static BukkitTask scheduler;
    public static String version;
    /**
     * Public flag set to true as the first step of shutdown, before items are saved.
     */
    public static Boolean disabling = false;

    public void onLoad() {
        load();
    }

    public void onEnable() {
        init();
    }

    public void onDisable() {
        disable();
    }

    private void load() {
        plugin = this;
        log("§eloading....");
        buildNummer = getDescription().getDescription();
        log("§cBuildNummber§7:§3 " + buildNummer);
    }

    /**
     * Commands and listeners are registered and the task is scheduled before the YAML, item,
     * language and config loads below; the task's first run comes no earlier than the next server
     * tick, after this method returns.
     */
    private void init() {
        registerCommands();
        registerListener();
        initClasses();
        startScheduler();
        initDatabase();
        YMLManager.doFileCheck();
        YMLManager.loadYamls();
        ItemStorageManager.loadSavedItems();
        LanguageManager.langsetup();
        ConfigManager.configSetUp();
        CreateLogo.sendLogo("§a");

        new Metrics(this);

        // lastIndexOf finds the last dot, so a package a.b.c yields c, and a name with no dot
        // gives -1 so the whole name is kept.
        String packageName = getServer().getClass().getPackage().getName();

        // last package segment of the server implementation, e.g. the NMS version
        version = packageName.substring(packageName.lastIndexOf('.') + 1);

        GUIEdit.init();

        log(VersionChecker.getSpigotVersion());
    }

    private void disable() {
        disabling = true;
        ItemStorageManager.saveData(false);
        CreateLogo.sendLogo("§c");
        cancelScheduler();
        ArrowMoveListener.cancelRunnables();
    }

    private void registerCommands() {
        getCommand("itemedit").setExecutor(new ItemEditCMD());
        getCommand("itemedit").setTabCompleter(new ItemEditCMDCompleter());
        getCommand("itemsave").setExecutor(new ItemStoreCMD());
        getCommand("itemsave").setTabCompleter(new ItemStoreCMDCompleter());
        getCommand("itempotion").setExecutor(new ItemPotionCMD());
        getCommand("itempotion").setTabCompleter(new ItemPotionCMDCompleter());
        getCommand("enemyeffect").setExecutor(new EnemyEffectCMD());
        getCommand("enemyeffect").setTabCompleter(new EnemyEffectCMDCompleter());
        getCommand("itemskull").setExecutor(new ItemSkullCMD());
        getCommand("itemskull").setTabCompleter(new ItemSkullCMDCompleter());
        getCommand("arrowtail").setExecutor(new ArrowTailCMD());
        getCommand("arrowtail").setTabCompleter(new ArrowTailCMDCompleter());
        log("§aRegistered Commands");
    }

    private void registerListener() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new JoinListener(), this);
        pm.registerEvents(new GUIClickListener(), this);
        pm.registerEvents(new InteractListener(), this);
        pm.registerEvents(new ArrowMoveListener(), this);
        log("§aRegistered Listener");
    }

    private void initClasses() {
        new EffectMessage();
        new EnchantMessage();
        new FlagMessage();
        new TailMessage();
        new GUIBuilder();
        log("§aInitialized Classes");
    }

    private void initDatabase() {

    }

    private void startScheduler() {
        // Runs every 100 ticks from the next tick on. Because the counters are checked before they
        // are incremented, the save fires on the 101st run and then every 100 runs, which is every
        // 10000 ticks or about 500 seconds at 20 ticks per second. The version log fires every
        // 10000 runs, which is every 1,000,000 ticks.
        scheduler = new BukkitRunnable() {

            @Override
            public void run() {
                EffectManager.apply();
                if (update == 10000) {
                    log(VersionChecker.getSpigotVersion());
                    update = 0;
                }
                if (save == 100) {
                    ItemStorageManager.saveData(true);
                    save = 0;
                }
                save++;
                update++;
            }
        }.runTaskTimer(this, 0, 100);
        log("§aScheduler started");
    }

    private void cancelScheduler() {
        // Any exception, including a null scheduler if startScheduler never ran, is swallowed so
        // shutdown goes on.
        try {
            scheduler.cancel();
        } catch (Exception e) {

        }
    }

    public static ItemEdit getPlugin() {
        return plugin;
    }

    /**
     * Prefixes each message with Data.prefix; msg must not be null, since toString is called on
     * it.
     */
    public static void log(Object msg) {
        Bukkit.getConsoleSender().sendMessage(Data.prefix + msg.toString());
    }

    public static String getCurrentversion() {
        return currentversion;
    }

    public static Boolean getHasupdate() {
        return hasupdate;
    }

    public static void setHasupdate(Boolean hasupdate) {
        ItemEdit.hasupdate = hasupdate;
    }
}
