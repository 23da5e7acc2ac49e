/*
 * Supplies tab completions for the enemy-effect command to players, choosing suggestions by how
 * many arguments are typed. The first word gets the three subcommands. After "add" it offers every
 * effect alias; after "remove" or "rm" it names the effects already stored on the held item, or
 * all aliases when there are none. Other cases return null, which leaves Bukkit to its default
 * suggestions.
 */
package net.Quavivan.ItemEdit.CommandCompleter;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Managers.EnemyEffectManager;
import net.Quavivan.ItemEdit.Utils.EffectGetter;
import net.Quavivan.ItemEdit.Utils.EffectMessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class EnemyEffectCMDCompleter implements TabCompleter {
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
            List<String> completions = new ArrayList<>();
            switch (args.length) {
                case 1:
                    completions.add("add");
                    completions.add("remove");
                    completions.add("clear");
                    return completions;
                case 2:
                    // Lowercasing makes "Remove" and "REMOVE" reach the same branch.
                    switch (args[0].toLowerCase()) {
                        case "add":
                            return EffectMessage.getAliases();
                        case "remove":
                        case "rm":
                            // Read from the item in hand at the moment of completion, so an item
                            // carrying two enemy effects yields exactly those two names.
                            List<PotionEffectType> effectTypes = EnemyEffectManager.getEnemyEffects(player.getItemInHand());
                            if (effectTypes != null && effectTypes.size() != 0) {
                                effectTypes.forEach(effectType -> {
                                    completions.add(EffectGetter.getName(effectType));
                                });
                                return completions;
                            } else {
                                return EffectMessage.getAliases();
                            }
                        // "clear" takes no further argument; the break drops through to default
                        // and then to the null return.
                        case "clear":
                            break;
                    }
                default:
                    break;
            }
        }
        return null;
    }
}
