// Stand-in of the plugin's bStats-style metrics class: a metrics service, so here it does nothing but let the
// plugin run (no data is collected or sent anywhere).
package net.Quavivan.ItemEdit.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin) {
        // nothing to do
    }
}
