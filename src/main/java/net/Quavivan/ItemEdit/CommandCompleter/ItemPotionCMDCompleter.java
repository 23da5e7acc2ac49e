/*
 * Suggests the potion command's subcommands to players. For the second word it gives the effect
 * aliases after "add" or "remove", or the two bottle kinds after "create". Other argument counts
 * and unknown subcommands return null, leaving Bukkit's default suggestions.
 */
package net.Quavivan.ItemEdit.CommandCompleter;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Utils.EffectMessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class ItemPotionCMDCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> comp = new ArrayList<>();
        if(sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length == 1) {
                comp.add("create");
                comp.add("add");
                comp.add("remove");
                return comp;
            } else if (args.length == 2) {
                switch (args[0].toLowerCase()) {
                    case "add":
                        return EffectMessage.getAliases();
                    case "create":
                        comp.add("splash");
                        comp.add("bottle");
                        return comp;
                    // Both "add" and "remove" offer the full alias list rather than the effects
                    // already on the held potion.
                    case "remove":
                        return EffectMessage.getAliases();
                }
            }
        }
        return null;
    }
}
