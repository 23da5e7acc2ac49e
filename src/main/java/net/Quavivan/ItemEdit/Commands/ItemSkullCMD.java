/*
 * Handles the skull command. "create <name>" adds a new head built by GUIUtils to the inventory,
 * and "set <name>" changes the owner on the held skull. Both forms need exactly two arguments;
 * every other shape prints the single usage line.
 */
package net.Quavivan.ItemEdit.Commands;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Utils.GUIUtils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemSkullCMD implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("ItemEdit.ItemSkull")) {
				if(args.length == 2) {
					if(args[0].equalsIgnoreCase("create")) {
						ItemStack item = GUIUtils.createGUISkull(args[1], "§3Head from §b" + args[1]);
						p.getInventory().addItem(item);
						Data.sendMessage(p, Data.createdSkull.replace("%owner%", args[1]));
					} else if(args[0].equalsIgnoreCase("set")) {
						// The held stack is changed through its meta and then set back in the
						// hand.
						ItemStack item = p.getItemInHand();
						if(item == null || item.getType() == Material.AIR) {
							Data.sendMessage(p, Data.noItemInHand);
						} else {
							// Only skull items with durability 3 are accepted; any other item,
							// including other skull items, gets the not-a-skull message.
							if(item.getType() == Material.SKULL_ITEM && item.getDurability() == 3) {
								SkullMeta meta = (SkullMeta) item.getItemMeta();
								meta.setOwner(args[1]);
								item.setItemMeta(meta);
								p.setItemInHand(item);
								Data.sendMessage(p, Data.setSkullOwner.replace("%owner%", args[1]));
							} else {
								Data.sendMessage(p, Data.noSkull);
							}
						}
					} else {
						ussage(p);
					}
				} else {
					ussage(p);
				}
			} else {
				Data.sendNoPerm(p);
				// Unlike the other commands, a missing permission returns false, so Bukkit also
				// sends the command's registered usage.
				return false;
			}
		}
		return true;
	}

	public static void ussage(Player p) {
		Data.sendMessage(p, "§7/§3iskull §7<§bcreate§7/§bset§7> §7<§bName§7>");
	}

}
