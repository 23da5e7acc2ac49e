/*
 * Suggests the item-store subcommands to players. After "get", "remove" or "rm", it suggests the
 * names under which items are kept in the shared GUIManager.items map. Other cases return null.
 */
package net.Quavivan.ItemEdit.CommandCompleter;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.GUI.GUIManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class ItemStoreCMDCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> comp = new ArrayList<>();
        if(sender instanceof Player) {
            if(args.length == 1) {
                comp.add("save");
                comp.add("get");
                comp.add("remove");
                comp.add("gui");
                comp.add("list");
                return comp;
            } else if(args.length == 2) {
                switch (args[0].toLowerCase()) {
                    case "get":
                    case "rm":
                    case "remove":
                        // Keys are copied into a fresh list on every completion, so the names
                        // reflect the map's contents at that moment.
                        comp.addAll(GUIManager.items.keySet());
                        return comp;
                }
            }
        }
        return null;
    }
}
