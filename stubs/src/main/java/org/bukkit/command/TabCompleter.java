// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: only the members the plugin calls.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
