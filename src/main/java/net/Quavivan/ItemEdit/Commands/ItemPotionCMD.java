/*
 * Edits potions for a player. "add" puts a custom effect on the held potion, "remove" takes one
 * off, and "create" gives a new splash or drinkable potion. The held item is cloned and edits go
 * to the copy, which is written back with setItemInHand only after a change succeeds, so rejected
 * input leaves the hand as it was. Argument count picks the branch: four for add, two for remove
 * or create, anything else the usage.
 */
package net.Quavivan.ItemEdit.Commands;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Utils.EffectGetter;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ItemPotionCMD implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String str, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("ItemEdit.potion")) {
				ItemStack item = player.getItemInHand().clone();				
				if(args.length == 4) {
					if(args[0].equalsIgnoreCase("add")) {
						if(item.getType() != Material.AIR) {
							if(item.getType() == Material.POTION) {
								PotionMeta meta = (PotionMeta) item.getItemMeta();
								// A null type means the name was not recognised; the player then
								// gets the list of available effects.
								PotionEffectType effectType = EffectGetter.effectTypeFromString(args[1]);
								if(effectType != null) {
									int duration  = 0;
									int level = 0;
									
									try {
										duration = Integer.parseInt(args[2]);
									} catch (NumberFormatException e) {
										Data.sendMessage(player, Data.noNumber.replace("%number%", args[2]));
										return false;
									}
									try {
										level = Integer.parseInt(args[3]);
									} catch (NumberFormatException e) {
										Data.sendMessage(player, Data.noNumber.replace("%number%", args[3]));
										return false;
									}
									
									// Both numbers must be zero or more, so a duration of 0 still
									// passes.
									if(duration < 0)  {
										Data.sendMessage(player, Data.numberToLow.replaceAll("%number%", String.valueOf(duration)));
										return false;
									}
									if(level < 0)  {
										Data.sendMessage(player, Data.numberToLow.replaceAll("%number%", String.valueOf(level)));
										return false;
									}
									
									if(!meta.hasCustomEffect(effectType)) {
										// Duration is typed in seconds and Bukkit counts 20 ticks
										// per second, so 30 becomes 600 ticks. Level goes in
										// unchanged as the amplifier. The hasCustomEffect check
										// means an existing effect of the same type is reported
										// rather than replaced.
										meta.addCustomEffect(new PotionEffect(effectType, duration *20, level), false);
										item.setItemMeta(meta);
										player.setItemInHand(item);
										Data.sendMessage(player, Data.successAddedEffect.replaceAll("%name%", EffectGetter.getName(effectType)));
									} else {
										Data.sendMessage(player, Data.itemAlreadyHasTheEffect);
									}
								} else {
									ItemEditCMD.avaliableeffects(player);
								}
							} else {
								Data.sendMessage(player, Data.noPotion);
							}
						} else {
							Data.sendMessage(player, Data.noItemInHand);
						}
					} else {
						ussage(player);
					}
				} else if(args.length == 2) {
					if(args[0].equalsIgnoreCase("remove")) {
						if(item.getType() != Material.AIR) {
							if(item.getType() == Material.POTION) {
								PotionMeta meta = (PotionMeta) item.getItemMeta();
								PotionEffectType effectType = EffectGetter.effectTypeFromString(args[1]);
								if(effectType != null) {
									// Removing an effect the potion lacks changes nothing and is
									// reported as missing, not as success.
									if(meta.hasCustomEffect(effectType)) {
										meta.removeCustomEffect(effectType);
										item.setItemMeta(meta);
										player.setItemInHand(item);
										Data.sendMessage(player, Data.successRemovingEffect);
									} else {
										Data.sendMessage(player, Data.itemDoNotHasTheEffect);
									}
								} else {
									ItemEditCMD.avaliableeffects(player);
								}
							} else {
								Data.sendMessage(player, Data.noPotion);
							}
						} else {
							Data.sendMessage(player, Data.noItemInHand);
						}
					} else if(args[0].equalsIgnoreCase("create")){
						// The splash or bottle choice comes from args[1]; any other word prints
						// usage and returns false before an item is made.
						Potion potion = new Potion(0);
						if(args[1].equalsIgnoreCase("splash")) {
							potion.setSplash(true);
						} else if(args[1].equalsIgnoreCase("bottle")) {
							potion.setSplash(false);
						} else {
							ussage(player);
							return false;
						}
						// Built on a new stack, not the held one. The stack is named first, then
						// given the potion data by apply, and added to the inventory, so the hand
						// is unchanged.
						item = new ItemStack(Material.POTION);
						PotionMeta meta = (PotionMeta) item.getItemMeta();
						meta.setDisplayName("§bPotion");
						item.setItemMeta(meta);
						potion.apply(item);
						player.getInventory().addItem(item);
						Data.sendMessage(player, Data.gotPotion);
					} else {
						ussage(player);
					}
				} else {
					ussage(player);
				}
			} else {
				Data.sendNoPerm(player);
			}
		} else {
			// Non-player senders get only the prefix and a short reply.
			sender.sendMessage(Data.prefix + "§c:c");
		}
		return true;
	}

	public static void ussage(Player player) {
		Data.sendMessage(player, "§7/§3ipot §bcreate §7<§bsplash§7/§bbottle§7>");
		Data.sendMessage(player, "§7/§3ipot §badd §7<§bname§7> §7<§bduration§7> §7<§blevel§7>");
		Data.sendMessage(player, "§7/§3ipot §bremove §7<§bname§7>"); 
	}

	/**
	 * Returns a new potion stack with no meta set.
	 */
	public static ItemStack createSpashPotion() {
		return new ItemStack(Material.POTION);
	}
	
}
