/*
 * Offers tab completions for the main item-edit command to players, one level per typed argument.
 * The first word lists the nine actions. The second lists the item properties each action accepts,
 * so "set" offers only name, lore, dura and amount while "insert" offers only lore. The third word
 * depends only on the property in the second slot and gives enchantment, effect or flag aliases.
 * Anything unmatched returns null, so Bukkit falls back to its own suggestions.
 */
package net.Quavivan.ItemEdit.CommandCompleter;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Utils.EffectMessage;
import net.Quavivan.ItemEdit.Utils.EnchantMessage;
import net.Quavivan.ItemEdit.Utils.FlagMessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class ItemEditCMDCompleter implements TabCompleter {

    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        // One list serves every branch; each branch fills it and returns at once, so entries from
        // different branches never mix.
        List<String> completions = new ArrayList<>();
        if(sender instanceof Player) {
            if (args.length == 1) {
                completions.add("help");
                completions.add("gui");
                completions.add("add");
                completions.add("insert");
                completions.add("set");
                completions.add("remove");
                completions.add("get");
                completions.add("clear");
                completions.add("list");
                return completions;
            } else if (args.length == 2) {
                // Lowercasing makes the match case-insensitive, e.g. "ADD" uses the add branch.
                switch (args[0].toLowerCase()) {
                    case "help":
                        completions.add("all");
                        completions.add("name");
                        completions.add("lore");
                        completions.add("effect");
                        completions.add("enchant");
                        completions.add("dura");
                        completions.add("flag");
                        completions.add("amount");
                        return completions;
                    case "add":
                        completions.add("name");
                        completions.add("lore");
                        completions.add("effect");
                        completions.add("enchant");
                        completions.add("dura");
                        completions.add("flag");
                        completions.add("amount");
                        return completions;
                    case "set":
                        completions.add("name");
                        completions.add("lore");
                        completions.add("dura");
                        completions.add("amount");
                        return completions;
                    case "list":
                        completions.add("effects");
                        completions.add("enchants");
                        completions.add("flags");
                        return completions;
                    case "remove":
                        completions.add("lore");
                        completions.add("effect");
                        completions.add("enchant");
                        completions.add("dura");
                        completions.add("flag");
                        completions.add("amount");
                        return completions;
                    case "clear":
                        completions.add("name");
                        completions.add("lore");
                        completions.add("effect");
                        completions.add("enchant");
                        completions.add("dura");
                        completions.add("flag");
                        return completions;
                    case "get":
                        completions.add("flags");
                        return completions;
                    case "insert":
                        completions.add("lore");
                        return completions;
                    // "gui" and unknown actions take no property, so they leave the switch and end
                    // at the null return.
                    case "gui":
                        break;
                    default:
                        break;
                }
            } else if (args.length == 3) {
                // An empty list, unlike null, shows no suggestions at all, so a third word after
                // "help" gets nothing offered.
                if(args[0].equalsIgnoreCase("help")) return completions;
                // Keyed on the property alone: "add enchant", "remove enchant" and "list enchants"
                // all land on the enchantment aliases, and the plural forms cover the "list"
                // action.
                switch (args[1].toLowerCase()) {
                    case "enchants":
                    case "enchant":
                        return EnchantMessage.getAliases();
                    case "effects":
                    case "effect":
                        return EffectMessage.getAliases();
                    case "flags":
                    case "flag":
                        return FlagMessage.getAliases();
                    // Properties such as name, lore, dura or amount have no third-word suggestions
                    // and reach the null return.
                    default:
                        break;
                }
            }
        }
        return null;
    }
}
