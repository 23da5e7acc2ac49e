// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: only the members the plugin calls.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    /** Registers every @EventHandler method of the listener (one parameter: the event type it takes). */
    void registerEvents(Listener listener, Plugin plugin);

    /** Calls every registered handler whose parameter type the event is an instance of. */
    void callEvent(Event event);
}
