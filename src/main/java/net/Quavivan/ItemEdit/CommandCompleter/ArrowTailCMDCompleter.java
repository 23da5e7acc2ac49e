/*
 * Offers tab completions for the tail command to players: the three subcommands for the first
 * word, and the tail names after "set".
 */
package net.Quavivan.ItemEdit.CommandCompleter;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Utils.TailMessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class ArrowTailCMDCompleter implements TabCompleter {

    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> completions = new ArrayList<>();
        if(sender instanceof Player) {
            // The three words are offered whatever the player has typed so far, with no filtering
            // by prefix.
            if(args.length == 1) {
                completions.add("set");
                completions.add("remove");
                completions.add("list");
                return completions;
            } else if(args.length == 2 && args[0].equalsIgnoreCase("set")) {
                return TailMessage.getTails();
            }
        }
        // Non-players and every other word position get null, which hands completion back to the
        // server's default handling.
        return null;
    }
}
