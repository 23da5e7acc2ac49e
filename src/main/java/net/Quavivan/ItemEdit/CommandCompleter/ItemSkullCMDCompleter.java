/*
 * Suggests "set" or "create" as a player's first argument to the skull command. For the name
 * argument, and for non-players, it returns null, so Bukkit offers its default suggestions.
 */
package net.Quavivan.ItemEdit.CommandCompleter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class ItemSkullCMDCompleter implements TabCompleter {

    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> completions = new ArrayList<>();
        if(sender instanceof Player) {
            if(args.length == 1) {
                completions.add("set");
                completions.add("create");
                return completions;
            }
        }
        return null;
    }
}
