/*
 * Runs the /istore command, which lets a player who holds ItemEdit.store keep named copies of
 * items in GUIManager.items. The player can save the item in hand, get or remove a copy by name,
 * list the names, or open the GUI. After each save or remove, GUIBuilder.format() is called. Every
 * reply goes through Data.sendMessage, which adds the prefix.
 */
package net.Quavivan.ItemEdit.Commands;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.GUI.GUIBuilder;
import net.Quavivan.ItemEdit.GUI.GUIManager;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ItemStoreCMD implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player player = (Player)sender;
			if(sender.hasPermission("ItemEdit.store")) {
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("gui")) {
						GUIBuilder.open(player);
					} else if(args[0].equalsIgnoreCase("list")) {
						if(GUIBuilder.list.length() == 0) {
							Data.sendMessage(player, Data.noItemsSaved);
							// Returning false makes Bukkit also print the command's usage text.
							return false;
						}
						Data.sendMessage(player, GUIBuilder.list);
					} else {
						ussage(player);
					}
				} else if(args.length == 2) {
					// Replaces the typed name with any stored key that matches it ignoring case,
					// so "SWORD" finds a key saved as "sword".
					for(String key : GUIManager.items.keySet()) {
						if(key.equalsIgnoreCase(args[1])) args[1] = key;
					}
					// The subcommand is lowercased, so "Save" and "SAVE" both match.
					switch (args[0].toLowerCase()) {
					case "save":
						if(player.getItemInHand().getType() == Material.AIR) {
							Data.sendMessage(player, Data.noItemInHand);
							return false;
						} else if(!GUIManager.nameexists(args[1])) {
							// A clone is stored, so later changes to the item in hand do not
							// change the saved copy.
							GUIManager.items.put(args[1], player.getItemInHand().clone());
							GUIBuilder.format();
							Data.sendMessage(player, Data.successAddedItem.replace("%name%", args[1]));
							break;
						} else {
							Data.sendMessage(player, Data.nameExits);
							break;
						}
					case "get":
						if(GUIManager.nameexists(args[1])) {
							player.getInventory().addItem(GUIManager.items.get(args[1]));
							Data.sendMessage(player, Data.successGotItem.replace("%name%", args[1]));
							break;
						} else {
							Data.sendMessage(player, Data.namedoesNotExists);
							break;
						}
					case "remove":
					// "rm" falls through to "remove" and acts as a short alias.
					case "rm":
						if(GUIManager.nameexists(args[1])) {
							GUIManager.items.remove(args[1]);
							GUIBuilder.format();
							Data.sendMessage(player, Data.successRemoveItem.replace("%name%", args[1]));
							break;
						} else {
							Data.sendMessage(player, Data.namedoesNotExists);
						}
						break;
					default:
						ussage(player);
						break;
					}
				} else {
					ussage(player);
				}
				
			} else {
				Data.sendNoPerm(player);
			}
		} else {
			sender.sendMessage(Data.prefix + "§cYou need to be a Player :c");
		}
		
		// Every other path returns true, including usage and no-permission replies, so Bukkit adds
		// no usage text.
		return true;
	}
	
	/**
	 * Help text needs the separate ItemEdit.help permission; without it the player gets the
	 * no-permission message instead.
	 */
	public static void ussage(Player player) {
		if(player.hasPermission("ItemEdit.help")) {
			Data.sendMessage(player, "§7/§3istore save §7<§bname§7>");
			Data.sendMessage(player, "§7/§3istore get §7<§bname§7>");
			Data.sendMessage(player, "§7/§3istore remove §7<§bname§7>");
			Data.sendMessage(player, "§7/§3istore §7<§bgui§7/§blist§7>");
		} else {
			Data.sendNoPerm(player);
		}
	}
	
}
