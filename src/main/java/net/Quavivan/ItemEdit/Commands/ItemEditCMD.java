/*
 * Handles the item-editing chat command for whatever a player holds in the main hand. onCommand
 * rejects non-players, then branches on whether the hand holds a real item: with an item, "help"
 * and "gui" are answered first, and any other call with two or more arguments reads args[0] as the
 * action and args[1] as the target, checks a per-target permission, changes the stack and writes
 * it back with setItemInHand before reporting through Data messages. Without an item, only the
 * help and list sub-commands do anything. The static helpers each require ItemEdit.help and print
 * clickable hints through CommandComponent, and they double as fallbacks for unknown actions,
 * targets or names.
 */
package net.Quavivan.ItemEdit.Commands;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.ItemEdit;
import net.Quavivan.ItemEdit.Managers.EffectManager;
import net.Quavivan.ItemEdit.Modules.GUIEdit.GUI.MainPageGUI;
import net.Quavivan.ItemEdit.Utils.CommandComponent;
import net.Quavivan.ItemEdit.Utils.EffectGetter;
import net.Quavivan.ItemEdit.Utils.EffectMessage;
import net.Quavivan.ItemEdit.Utils.EnchantMessage;
import net.Quavivan.ItemEdit.Utils.EnchantmentGetter;
import net.Quavivan.ItemEdit.Utils.FlagGetter;
import net.Quavivan.ItemEdit.Utils.FlagMessage;
import net.Quavivan.ItemEdit.Utils.GUIUtils;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;

/**
 * Keeps no fields, so each call works only from the sender, the arguments and the held stack.
 */
public class ItemEditCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + "§cYou need to be a Player :C");
			return false;
		}
		Player player = (Player) sender;
		ItemStack item = player.getItemInHand();		
		
		// A null stack or AIR means the hand is empty; such players fall through to the help and
		// list handling further down.
		if ((item != null) && (item.getType() != Material.AIR)) {
			
			// A bare "help" has to be caught here, because the general branch below needs two
			// arguments and would only print the short usage hint.
			if ((args.length == 1) && (args[0].equalsIgnoreCase("help"))) {
				helpussage(player);
				return true;
			}
			
			if ((args.length == 1) && (args[0].equalsIgnoreCase("gui"))) {
				// The GUI is opened with the stack read from the hand at this moment.
				if (player.hasPermission("ItemEdit.GUI"))MainPageGUI.open(player, player.getItemInHand());
				else Data.sendNoPerm(player);
				return true;
			}
			
			// Help topics are matched before the action/target branch. Otherwise "/i help lore"
			// would reach the lore target, need ItemEdit.lore and only print usage through the
			// default action case.
			if ((args.length == 2) && (args[0].equalsIgnoreCase("help"))) {
				switch(args[1].toLowerCase()) {
					case "all":
						help(player);
						return true;
					case "name":
						nameussage(player);
						return true;
					case "lore":
						loreussage(player);
						return true;
					case "effect":
						effectussage(player);
						return true;
					case "ench":
					case "enchant":
						enchussage(player);
						return true;
					case "dura":
					case "duration":
						duraussage(player);
						return true;
					case "flag":
					case "flags":
						flagussage(player);
						return true;
					case "amount":
					case "am":
						amountussage(player);
						return true;
					default:
						helpussage(player);
						return true;
				}
			}
			
			// Argument layout is action, target, then values, e.g. "/i add lore Hello world" gives
			// arg0 "add", target "lore" and the text from args[2] onward.
			if (args.length > 1) {
				  String arg0 = args[0].toLowerCase();
				switch(args[1].toLowerCase()) {
					case "name":
						// Each target checks its own permission before any action is looked at, so
						// an unknown action without the permission reports no permission rather
						// than usage.
						if (!player.hasPermission("ItemEdit.name")) {
							Data.sendNoPerm(player);
							break;
						}
						switch(arg0) {
							case "add":
								StringBuilder sb = new StringBuilder();
								// The separator starts as a space, so the joined text always
								// begins with one: "/i add name big sword" appends " big sword" to
								// the current name.
								String pre = " ";
								for(int ii = 2; ii < args.length; ii++){
										sb.append(pre);
										sb.append(args[ii]);
										pre = " ";
									}
								// The builder is filled before this check; with only two arguments
								// the loop adds nothing and the call stops here.
								if (!(args.length > 2)) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								// '&' colour codes become section-sign codes, so "&cRed" turns red
								// on the item.
								String add = ChatColor.translateAlternateColorCodes('&', sb.toString());
								// The current display name from GUIUtils.getItemName plus the
								// appended text is passed to GUIUtils.modify, and its result
								// replaces the held stack.
								player.setItemInHand(GUIUtils.modify(item, GUIUtils.getItemName(item) + add));
								Data.sendMessage(player, Data.addedToName.replace("%name%", add));
								break;
							case "set":
								StringBuilder sbb = new StringBuilder();
								// Unlike "add", the separator starts empty, so the new name has no
								// leading space.
								String preb = "";
								for(int ii = 2; ii < args.length; ii++){
									sbb.append(preb);
									sbb.append(args[ii]);
									preb = " ";
								}
								if (!(args.length > 2)) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								String addb = ChatColor.translateAlternateColorCodes('&', sbb.toString());
								player.setItemInHand(GUIUtils.modify(item, addb));
								Data.sendMessage(player, Data.setName.replace("%name%", addb));
								break;
							case "clear":
								// Passes null as the name to GUIUtils.modify and confirms with the
								// restoredName message.
								player.setItemInHand(GUIUtils.modify(item, null));
								Data.sendMessage(player, Data.restoredName);
								break;
                            default:
                                nameussage(player);
                                break;
						}
						break;
					case "lore":
						if (!player.hasPermission("ItemEdit.lore")) {
							Data.sendNoPerm(player);
							break;
						}
						switch(arg0) {
							case "add":
								StringBuilder sb = new StringBuilder();
								String pre = "";
								for(int ii = 2; ii < args.length; ii++){
									sb.append(pre);
									sb.append(args[ii]);
									pre = " ";
								}
								if (!(args.length > 2)) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								String add = ChatColor.translateAlternateColorCodes('&', sb.toString());
								// "add" passes a single line to GUIUtils.modifyl, while insert and
								// set build the whole list and pass that instead.
								player.setItemInHand(GUIUtils.modifyl(item, add));
								Data.sendMessage(player, Data.addedLore);
								break;
							case "insert": {
								// Insert needs a position and at least one word, so at least four
								// arguments.
								if (args.length <= 3) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								int instertnum = 0;
								try {
									// Positions are 1-based for the player: "/i insert lore 2
									// text" inserts at index 1 and moves the old second line down.
									instertnum = Integer.parseInt(args[2]) - 1;
								} catch(NumberFormatException e) {
									Data.sendMessage(player, Data.noNumber.replace("%number%", args[2]));
									break;
								}
								StringBuilder sbb = new StringBuilder();
								String preb = "";
								for(int ii = 3; ii < args.length; ii++){
									sbb.append(preb);
									sbb.append(args[ii]);
									preb = " ";
								}
								List<String> lore = new ArrayList<String>();
								// Insert cannot start lore on an item that has none; "add" is the
								// way to create the first line.
								if (!item.getItemMeta().hasLore()) {
									Data.sendMessage(player, Data.hasNoLore);
									break;
								}
								lore.addAll(item.getItemMeta().getLore());
								int maxnum = lore.size();
								// Only existing positions are accepted, so with 3 lines positions
								// 1 to 3 work and 4 is rejected; appending after the last line is
								// left to "add".
								if (maxnum <= instertnum || instertnum < 0) {
									Data.sendMessage(player, Data.maximalLore.replaceAll("%number%", String.valueOf(maxnum)));
									break;
								}
								String addd = ChatColor.translateAlternateColorCodes('&', sbb.toString());
								lore.add(instertnum, addd);
								player.setItemInHand(GUIUtils.modifyl(item, lore));
								break;
							}
							case "set":
								if (args.length <= 3) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								// The position is parsed inside this try, after the text is
								// joined, so a bad number is caught below and reported with
								// noNumber.
								try {
									StringBuilder sbb = new StringBuilder();
									String preb = "";
									for(int ii = 3; ii < args.length; ii++){
										sbb.append(preb);
										sbb.append(args[ii]);
										preb = " ";
									}					
									int num = Integer.parseInt(args[2]) - 1;
									List<String> lore = new ArrayList<String>();
									if (!item.getItemMeta().hasLore()) {
										Data.sendMessage(player, Data.hasNoLore);
										break;
									}
									lore.addAll(item.getItemMeta().getLore());
									int maxnum = lore.size();
									// The 1-based position must name an existing line: with 2
									// lines, "/i set lore 3 x" gives num 2 and is rejected with
									// maximalLore reporting 2.
									if (maxnum > num && num >= 0) {
										String addd = ChatColor.translateAlternateColorCodes('&', sbb.toString());
										lore.set(num, addd);
										player.setItemInHand(GUIUtils.modifyl(item, lore));	
									} else Data.sendMessage(player, Data.maximalLore.replaceAll("%number%", String.valueOf(maxnum)));
								} catch(NumberFormatException ex) {
									Data.sendMessage(player, Data.noNumber.replace("%number%", args[2]));
								}
								break;
							case "remove":
							case "rm":
								try {
									if (!(args.length > 2)) {
										Data.sendMessage(player, Data.notEnaughArgs);
										break;
									}
									int num = Integer.parseInt(args[2]) - 1;
									// Here the list from getLore is changed directly instead of a
									// new ArrayList; null means the item carries no lore.
									List<String> lore = item.getItemMeta().getLore();
									if (lore == null) {
										Data.sendMessage(player, Data.hasNoLore);
										break;
									}
									int maxnum = lore.size();
									if (maxnum > num && num >= 0) {
										lore.remove(num);
										player.setItemInHand(GUIUtils.modifyl(item, lore));
										// The message reports the 1-based number the player typed,
										// so "/i rm lore 1" removes index 0 and reports 1.
										Data.sendMessage(player, Data.removedLore
												.replaceAll("%number%", String.valueOf(num + 1)));
										break;
									}
									Data.sendMessage(player, Data.maximalLore.replaceAll("%number%", String.valueOf(maxnum)));
								} catch(NumberFormatException ex) {
									Data.sendMessage(player, Data.noNumber.replace("%number%", args[2]));
								}
								break;
							case "clear":
								// Works on a clone whose lore is set to null, and the clone
								// replaces the held stack.
								ItemStack m = item.clone();
								ItemMeta mm = m.getItemMeta();
								mm.setLore(null);
								m.setItemMeta(mm);
								player.setItemInHand(m);
								Data.sendMessage(player, Data.removedLores);
								break;
                            default:
                                loreussage(player);
                                break;
						}
						break;
					case "effect":
					case "effects":
					case "eff":
						if (!player.hasPermission("ItemEdit.effect")) {
							Data.sendNoPerm(player);
							break;
						}			
						switch(arg0) {
							case "add":
								// The amplifier defaults to 1 and is only parsed when exactly four
								// arguments are given; with five or more it silently stays 1.
								int amp = 1;
								if (!(args.length > 2)) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								if (args.length == 4) {
									try {
										amp = Integer.parseInt(args[3]);
										// Accepted amplifiers are 0 to 256 inclusive; anything
										// else stops with numberEffect.
										if (amp < 0 || 256 < amp) {
											Data.sendMessage(player, Data.numberEffect);
											break;
										}
									} catch (NumberFormatException e) {
										Data.sendMessage(player, Data.noNumber.replace("%number%", args[3]));
										break;
									}
								}
								if (EffectGetter.effectTypeFromString(args[2]) != null) {
									PotionEffectType pot = EffectGetter.effectTypeFromString(args[2]);
									// The added effect, its amplifier and a true flag go to
									// EffectManager.add, whose returned stack replaces the held
									// item.
									player.setItemInHand(EffectManager.add(player, item, pot, amp, true));
								} else avaliableeffects(player);
								break;
							case "remove":
							case "rm":
								if (!(args.length > 2)) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								if (EffectGetter.effectTypeFromString(args[2]) != null) {
									PotionEffectType pot = EffectGetter.effectTypeFromString(args[2]);
									// The effect's registered name with underscores and spaces
									// stripped is one of two texts a lore line may contain to
									// count as this effect.
									String poot = pot.getName().replaceAll("_", "").replaceAll(" ", "");
									if (!(item.getItemMeta().getLore() == null)) {
										List<String> lore = item.getItemMeta().getLore();
										// A one-element array lets the lambda store the match,
										// since locals captured by a lambda must be effectively
										// final.
										String[] lrr = new String[1];
										// effect lore lines are marked by this color-code prefix
										lore.forEach(lr -> {
											// A line matches if it starts with
											// EffectManager.linestart and contains either the
											// stripped name or EffectGetter's display name; later
											// matches overwrite earlier ones, so the last matching
											// line is removed.
											if ((lr.contains(poot)) && (lr.startsWith(EffectManager.linestart)) || (lr.contains(EffectGetter.getName(pot)) && (lr.startsWith(EffectManager.linestart)))) lrr[0] = lr;	
										});
										// If no line matched, lrr[0] stays null and indexOf gives
										// -1, so remove throws and the catch reports
										// errorRemovingEffect.
										try {
											ItemEdit.log(lrr[0]);
											int lrnum = lore.indexOf(lrr[0]);
											lore.remove(lrnum);
											ItemMeta m = item.getItemMeta();
											m.setLore(lore);
											item.setItemMeta(m);
											player.setItemInHand(item);
											Data.sendMessage(player, Data.successRemovingEffect);
										} catch (Exception e) {
											Data.sendMessage(player, Data.errorRemovingEffect);
										}						
									} else Data.sendMessage(player, Data.noEffect);
								} else avaliableeffects(player);
								break;
	                        case "clear":
	                            // Clearing is left to EffectManager.clear, whose returned stack
	                            // replaces the held item.
	                            player.setItemInHand(EffectManager.clear(player, item));
	                            break;
	                        case "list":
	                            avaliableeffects(player);
	                            break;
                            default:
                                effectussage(player);
                                break;
						}
						break;					
					case "ench":
					case "enchant":
					case "enchants":
						// Both ItemEdit.ench and ItemEdit.enchant are required; holding only one
						// is reported as no permission.
						if (!(player.hasPermission("ItemEdit.ench") && player.hasPermission("ItemEdit.enchant"))) {
							Data.sendNoPerm(player);
							break;
						}
						switch(arg0) {
                            case "add":
                                if (!(args.length > 2)) {
                                    Data.sendMessage(player, Data.notEnaughArgs);
                                    break;
                                }
                                // The level defaults to 1 and is read only with exactly four
                                // arguments; there is no range check on it.
                                int amp = 1;
                                if (args.length == 4) {
                                    try {
                                        amp = Integer.parseInt(args[3]);
                                    } catch(NumberFormatException e) {
                                        Data.sendMessage(player, Data.noNumber.replace("%number%", args[3]));
                                        break;
                                    }
                                }
                                if (EnchantmentGetter.get(args[2]) != null) {
                                    Enchantment ench = EnchantmentGetter.get(args[2]);
                                    // An enchantment already on the item is only replaced when
                                    // Data.automaticlyOverride is set; the unsafe add lets levels
                                    // and item types go beyond what vanilla allows.
                                    if ((!item.containsEnchantment(ench)) || (Data.automaticlyOverride)) {
                                        item.addUnsafeEnchantment(ench, amp);
                                        player.setItemInHand(item);
                                        Data.sendMessage(player, Data.successAddedEnchant);
                                    } else Data.sendMessage(player, Data.itemAlreadyHasTheEnchant);	
                                } else avaliableenchants(player);
                                break;
                            case "remove":
                            case "rm":
                                if (!(args.length > 2)) {
                                    Data.sendMessage(player, Data.notEnaughArgs);
                                    break;
                                }
                                if (EnchantmentGetter.get(args[2]) != null) {
                                    Enchantment ench = EnchantmentGetter.get(args[2]);
                                    if (item.containsEnchantment(ench)) {
                                        item.removeEnchantment(ench);
                                        player.setItemInHand(item);
                                        Data.sendMessage(player, Data.successRemoveEnchant);
                                    } else Data.sendMessage(player, Data.dontHasTheEnchant);	
                                } else avaliableenchants(player);
                                break;
                            case "clear":
                                if (item.getEnchantments().size() != 0) {
                                    // Removes every enchantment from the held stack itself; an
                                    // item with no enchantments gets errorCleaningEnchants
                                    // instead.
                                    item.getEnchantments().forEach((enchantment, integer) -> item.removeEnchantment(enchantment));
                                    Data.sendMessage(player, Data.clearedEnchants);
                                } else Data.sendMessage(player, Data.errorCleaningEnchants);	
                                break;
                            case "list":
                                avaliableenchants(player);
                                break;
                            default:
                                enchussage(player);
                                break;
                        }
                        break;			
					case "dura":
						if (!player.hasPermission("ItemEdit.dura")) {
							Data.sendNoPerm(player);
							break;
						}
						switch(arg0) {
							case "add":
								if (!(args.length > 2)) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								int am = 1;
								try {
									am = Integer.parseInt(args[2]);
								} catch (NumberFormatException e) {
									Data.sendMessage(player, Data.noNumber.replace("%number%", args[2]));
									break;
								}
								// Bukkit durability counts damage taken, so adding durability
								// subtracts damage: damage 10 with "/i add dura 3" becomes 7. The
								// short cast keeps only 16 bits, so values outside the short range
								// wrap.
								item.setDurability((short)(item.getDurability() - am));
								player.setItemInHand(item);
								Data.sendMessage(player, Data.addDura.replaceAll("%number%", String.valueOf(am)));
								break;
							case "set":
								if (!(args.length > 2)) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								int an = 1;
								try {
									an = Integer.parseInt(args[2]);
								} catch (NumberFormatException e) {
									Data.sendMessage(player, Data.noNumber.replace("%number%", args[2]));
									break;
								}
								// The value typed is the durability left, so a tool with maximum
								// 250 and "/i set dura 200" stores 50 damage.
								short maxdur = item.getData().getItemType().getMaxDurability();
								item.setDurability((short)(maxdur - an));
								break;
							case "remove":
							case "rm":
								if (!(args.length > 2)) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								int amm = 1;
								try {
									amm = Integer.parseInt(args[2]);
								} catch (NumberFormatException e) {
									Data.sendMessage(player, Data.noNumber.replace("%number%", args[2]));
									break;
								}
								// Removing durability adds damage, e.g. damage 7 with "/i rm dura
								// 5" becomes 12.
								item.setDurability((short)(item.getDurability() + amm));
								player.setItemInHand(item);
								Data.sendMessage(player, Data.setDura.replaceAll("%number%", String.valueOf(amm)));
								break;
							case "clear":
								// Zero damage means the item is fully repaired.
								item.setDurability((short)0);
								player.setItemInHand(item);
								Data.sendMessage(player, Data.clearDura);
								break;
                            default:
                                duraussage(player);
                                break;
						}
						break;
					case "flag":
					case "flags":
						if (!player.hasPermission("ItemEdit.flag")) {
							Data.sendNoPerm(player);
							break;
						}
						switch(arg0) {
							case "add":
								if (!(args.length > 2)) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								// A name FlagGetter knows is added only if the item lacks it; a
								// flag already present is reported with errorAplyingFlag.
								if (FlagGetter.get(args[2]) != null) {
									ItemFlag fg = FlagGetter.get(args[2]);
									if (!item.getItemMeta().getItemFlags().contains(fg)) {
										ItemMeta m = item.getItemMeta();
										m.addItemFlags(fg);
										item.setItemMeta(m);
										player.setItemInHand(item);
										Data.sendMessage(player, Data.successAddingFlag);
									} else Data.sendMessage(player, Data.errorAplyingFlag);
								} else if (args[2].equalsIgnoreCase("unbreakable")) {
									ItemMeta m = item.getItemMeta();
									m.spigot().setUnbreakable(true);
									item.setItemMeta(m);
									player.setItemInHand(item);
									Data.sendMessage(player, Data.successAddingFlag);
								} else availableflags(player);
								break;
							case "remove":
							case "rm":
								if (!(args.length > 2)) {
									Data.sendMessage(player, Data.notEnaughArgs);
									break;
								}
								if (FlagGetter.get(args[2]) != null) {
									ItemFlag fg = FlagGetter.get(args[2]);
									if (item.getItemMeta().getItemFlags().contains(fg)) {
										ItemMeta m = item.getItemMeta();
										m.removeItemFlags(fg);
										item.setItemMeta(m);
										player.setItemInHand(item);
										Data.sendMessage(player, Data.successRemovingFlag);
									} else Data.sendMessage(player, Data.errorAplyingFlag);
								} else if (args[2].equalsIgnoreCase("unbreakable")) {
									ItemMeta m = item.getItemMeta();
									m.spigot().setUnbreakable(false);
									item.setItemMeta(m);
									player.setItemInHand(item);
									Data.sendMessage(player, Data.successRemovingFlag);
								} else availableflags(player);
								break;
							case "get":
								// Items without meta, or with meta but no flags, both get
								// errorAplyingFlag instead of an empty list.
								if (!(item.hasItemMeta())) {
									Data.sendMessage(player, Data.errorAplyingFlag);
									break;
								}
								if (item.getItemMeta().getItemFlags().size() == 0) {
									Data.sendMessage(player, Data.errorAplyingFlag);
									break;
								}
								StringBuilder sb = new StringBuilder();
								// Every flag is printed as "§3NAME§7 || ", so the joined line ends
								// with a trailing separator.
								item.getItemMeta().getItemFlags().forEach(fg -> {
									sb.append("§3").append(fg).append("§7 || ");
								});
								Data.sendMessage(player, "§3The Flags of the item are:");
								Data.sendMessage(player, sb.toString());
							    break;
							case "clear":
								if (!(item.hasItemMeta())) {
									Data.sendMessage(player, Data.errorAplyingFlag);
									break;
								}
								if (item.getItemMeta().getItemFlags().size() == 0) {
									Data.sendMessage(player, Data.errorAplyingFlag);
									break;
								}
								ItemMeta m = item.getItemMeta();
								// Removes each flag the meta currently reports, then writes the
								// meta back and puts the stack in hand.
								m.getItemFlags().forEach(m::removeItemFlags);
								item.setItemMeta(m);
								player.setItemInHand(item);
								Data.sendMessage(player, Data.successClearingFlags);
								break;
							case "list":
								availableflags(player);
								break;
                            default:
                                flagussage(player);
                                break;
						}
						break;	
					case "amount":
					case "am":
						if (!player.hasPermission("ItemEdit.amount")) {
							Data.sendNoPerm(player);
							break;
						}
						// The number is parsed once for every amount action, before the action is
						// known, so an unknown action with a bad number reports noNumber rather
						// than usage.
						if (args.length <= 2) {
							Data.sendMessage(player, Data.notEnaughArgs);
							break;
						}
						int amm = 0;
						try {
							amm = Integer.parseInt(args[2]);
						} catch (NumberFormatException e) {
							Data.sendMessage(player, Data.noNumber.replace("%number%", args[2]));
							break;
						}
						switch(arg0) {
							case "add":
								// Results are clamped to at least 1 with no upper bound: 5 items
								// with "/i add amount -10" become max(1, -5) = 1.
								item.setAmount(Math.max(1, item.getAmount() + amm));
								player.setItemInHand(item);
								break;
							case "set":
								item.setAmount(Math.max(1, amm));
								player.setItemInHand(item);
								break;
							case "remove":
							case "rm":
								// Removing more than the stack holds leaves one item, e.g. 3 minus
								// 8 gives 1.
								item.setAmount(Math.max(1, item.getAmount() - amm));
								player.setItemInHand(item);
								break;
						    default:
						    	amountussage(player);
						        break;
						}
						break;
					default:
						   // An unknown target prints only the short hint pointing at "/i help".
						   ussage(player);
						break;
				}	
			} else ussage(player);		
		} else if (args.length == 0) Data.sendMessage(player, Data.noItemInHand);
		else if (args[0].equalsIgnoreCase("help")) {
			// Unlike the with-item path, a bare "help" here prints the short hint and returns
			// false; this topic switch also lacks the "am" alias.
			if (args.length < 2){
				ussage(player);
				return false;
			}
			switch(args[1].toLowerCase()) {
				case "all":
					help(player);
					break;
				case "name":
					nameussage(player);
					break;
				case "lore":
					loreussage(player);
					break;
				case "effect":
					effectussage(player);
					break;
				case "ench":
				case "enchant":
					enchussage(player);
					break;
				case "dura":
				case "duration":
					duraussage(player);
					break;
				case "flag":
				case "flags":
					flagussage(player);
					break;
				case "amount":
					amountussage(player);
					break;
				default:
					helpussage(player);
					break;
			}
		} else if (args[0].equalsIgnoreCase("list")) {
			// Listing needs a category; only enchants, effects and flags are recognised, each in
			// its plural form.
			if (args.length < 2){
				Data.sendMessage(player, "§cTry §7/i §3list §7(§benchants§7/§beffects§7/§bflags§7)");
				return false;
			}
			switch(args[1].toLowerCase()) {
				case "enchants":
					avaliableenchants(player);
					break;
				case "effects":
					avaliableeffects(player);
					break;
				case "flags":
					availableflags(player);
					break;
				default:
					Data.sendMessage(player, "§cTry §7/i §3list §7(§benchants§7/§beffects§7/§bflags§7)");
					break;
			}
		} else Data.sendMessage(player, Data.noItemInHand);
		return true;
	}
	
	/**
	 * Shortest hint, used as the fallback for unknown targets and single arguments.
	 */
	public static void ussage(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		Data.sendMessage(player, "§cTry §7/§3i §3help §7(§bname§7/§blore§7/§c...§7) §cto get more information.");
	}
	
	/**
	 * Lists the help topics; reached for a bare "help" with an item and for any unknown topic.
	 */
	public static void helpussage(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		Data.sendMessage(player, "§7/§3i help §7<§ball§7/§bname§7/§blore§7/§benchant§7>");
		Data.sendMessage(player, "§7/§3i help §7<§beffect§7/§bdura§7/§bflag§7>");
	}
	
	/**
	 * After the permission check, prints a clickable GUI hint and then each section's usage in
	 * turn, separated by dark grey dashes; each helper repeats the same ItemEdit.help check.
	 */
	public static void help(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		CommandComponent.create("§7/§3i gui", "/i gui", player, true);
		nameussage(player);
		Data.sendMessage(player, "§8-");
		loreussage(player);
		Data.sendMessage(player, "§8-");
		enchussage(player);	
		Data.sendMessage(player, "§8-");
		effectussage(player);
		Data.sendMessage(player, "§8-");
		duraussage(player);
		Data.sendMessage(player, "§8-");
		flagussage(player);
		Data.sendMessage(player, "§8-");
		amountussage(player);		
	}
	
	/**
	 * The clickable flag list itself comes from FlagMessage, shown after this heading.
	 */
	public static void availableflags(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		Data.sendMessage(player, "§3The available flags are:");
		FlagMessage.clickableMessage(player);
	}
	
	public static void flagussage(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		// Each call pairs the coloured text shown with the command it refers to; only the last
		// entry passes the extra true argument.
		CommandComponent.create("§7/§3i add flag §7<§bname§7>", "/i add flag", player);	
		CommandComponent.create("§7/§3i remove flag §7<§bname§7>", "/i remove flag", player);	
		CommandComponent.create("§7/§3i get flags", "/i get flags", player);
		CommandComponent.create("§7/§3i clear flags", "/i clear flags", player);
		CommandComponent.create("§7/§3i list flags", "/i list flags", player, true);
	}	
	
	public static void duraussage(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		CommandComponent.create("§7/§3i add dura §7<§bnumber§7>", "/i add dura", player);		
		CommandComponent.create("§7/§3i set dura §7<§bnumber§7>", "/i set dura", player);		
		CommandComponent.create("§7/§3i remove dura §7<§bnumber§7>", "/i remove dura", player);		
		CommandComponent.create("§7/§3i clear dura", "/i clear dura", player);		
	}
	
	/**
	 * Same pattern as the other usage helpers, for the effect target.
	 */
	public static void effectussage(Player plaer) {
		if (!plaer.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(plaer);
			return;
		}
		CommandComponent.create("§7/§3i add effect §7<§bname§7> §7(§bamplifier§7)", "/i add effect", plaer);	
		CommandComponent.create("§7/§3i remove effect §7<§bname§7>", "/i remove effect", plaer);	
		CommandComponent.create("§7/§3i clear effect", "/i clear effect", plaer);		
		CommandComponent.create("§7/§3i list effects", "/i list effects", plaer, true);
	}
	
	/**
	 * Used both for "list enchants" and when an enchantment name is not recognised by
	 * EnchantmentGetter.
	 */
	public static void avaliableenchants(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		Data.sendMessage(player, "§3The available enchants are:");
		EnchantMessage.clickableMessage(player);
	}
	
	public static void enchussage(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		CommandComponent.create("§7/§3i add enchant §7<§bname§7> §7(§bamplifier§7)", "/i add enchant", player);
		CommandComponent.create("§7/§3i remove enchant §7<§bname§7>", "/i remove enchant", player);
		// The shown text says "clear enchant" while the command given is "/i clear enchants"; both
		// reach the enchant target.
		CommandComponent.create("§7/§3i clear enchant", "/i clear enchants", player);
		CommandComponent.create("§7/§3i list enchants", "/i list enchants", player, true);
	}
	
	/**
	 * Used both for "list effects" and when EffectGetter returns no effect type for a name.
	 */
	public static void avaliableeffects(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		Data.sendMessage(player, "§3The available effects are:");
		EffectMessage.clickableMessage(player);
	}
	
	/**
	 * Covers the five lore actions; positions in insert, set and remove are 1-based.
	 */
	public static void loreussage(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		CommandComponent.create("§7/§3i add lore §7<§btext§7>", "/i add lore", player);
		CommandComponent.create("§7/§3i insert lore §7<§bnumber§7> §7<§btext§7>", "/i insert lore", player);
		CommandComponent.create("§7/§3i set lore §7<§bnumber§7> §7<§btext§7>", "/i set lore", player);
		CommandComponent.create("§7/§3i remove lore §7<§bnumber§7>", "/i remove lore", player);	
		CommandComponent.create("§7/§3i clear lore", "/i clear lore", player);
	}
	
	public static void nameussage(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		CommandComponent.create("§7/§3i set name §7<§bname§7>", "/i set name", player);
		CommandComponent.create("§7/§3i add name §7<§btext§7>", "/i add name", player);
		CommandComponent.create("§7/§3i clear name", "/i clear name", player);
	}
	
	/**
	 * Amount results are always at least 1, whichever action runs.
	 */
	public static void amountussage(Player player) {
		if (!player.hasPermission("ItemEdit.help")) {
			Data.sendNoPerm(player);
			return;
		}
		CommandComponent.create("§7/§3i set amount §7<§bnumber§7>", "/i set amount", player);
		CommandComponent.create("§7/§3i add amount §7<§bnumber§7>", "/i add amount", player);
		CommandComponent.create("§7/§3i remove amount §7<§bnumber§7>", "/i remove amount", player);
	}
}
