/*
 * Handles the arrow-tail command for a player holding a bow, routing "set <tail>" and "remove" to
 * TailManager and "list" to TailMessage. Checks run in a fixed order: permission, then a non-empty
 * hand, then a bow, then argument count. Any unmatched form prints the three usage lines.
 */
package net.Quavivan.ItemEdit.Commands;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Enums.Tail;
import net.Quavivan.ItemEdit.Managers.TailManager;
import net.Quavivan.ItemEdit.Utils.TailMessage;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ArrowTailCMD implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String string, String[] arg) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("ItemEdit.ArrowTails")) {
				ItemStack bow = player.getItemInHand();
				if(bow != null && bow.getType() != Material.AIR) {
					if(bow.getType() == Material.BOW) {
						if(arg.length == 1) {
							if(arg[0].equalsIgnoreCase("remove")) {
								// TailManager returns the changed bow or null; the hand is
								// replaced only on a non-null result, so a null leaves the held
								// bow as it was.
								ItemStack item = TailManager.remove(player, player.getItemInHand(), true);
								if(item != null) {
									player.setItemInHand(item);
								}
							} else if(arg[0].equalsIgnoreCase("list")) {
								Data.sendMessage(player, "§3The avaliable Tails are§7:");
								TailMessage.clickableMessage(player);
							} else {		
								ussage(player);
							}
						} else if(arg.length == 2) {
							if(arg[0].equalsIgnoreCase("set")) {
								// An unknown tail name gives null, and the player is shown the
								// clickable tail list instead of the usage.
								Tail tail = Tail.getByRawName(arg[1]);
								if(tail != null) {
									ItemStack item = TailManager.addTail(player, player.getItemInHand(), tail, false, true);
									if(item != null) {
										player.setItemInHand(item);
									}
								} else {
									Data.sendMessage(player, "§3The avaliable Tails are§7:");
									TailMessage.clickableMessage(player);
								}
							} else {
								ussage(player);
							}
						} else {
							ussage(player);
						}
					} else {
						Data.sendMessage(player, Data.noBow);
						// Returning false also makes Bukkit print the usage registered for the
						// command, after the message just sent.
						return false;
					}
				} else {
					Data.sendMessage(player, Data.noItemInHand);
					return false;
				}
			} else {
				// A missing permission ends with true, so only the no-permission message is shown.
				Data.sendNoPerm(player);
			}
		}
		return true;
	}

	public static void ussage(Player player) {
		Data.sendMessage(player, "§7/§3at §bset §7<§bTail§7>");
		Data.sendMessage(player, "§7/§3at §bremove");
		Data.sendMessage(player, "§7/§3at §blist");
	}
}
