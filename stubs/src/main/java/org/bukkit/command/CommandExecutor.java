// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: only the members the plugin calls.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
