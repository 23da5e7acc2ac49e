// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: only the members the plugin calls.
package org.bukkit.scheduler;

public interface BukkitTask {
    int getTaskId();

    /** The task never runs again. */
    void cancel();
}
