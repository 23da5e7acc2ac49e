/*
 * Edits the effects a held item applies to enemies, with the form chosen by argument count. One
 * argument is "clear", two are "remove"/"rm <effect>", and four are "add <effect> <duration>
 * <level>". Each branch hands the held item to EnemyEffectManager and puts the returned stack back
 * in the hand. The hand is checked before the arguments, so an empty hand stops every form.
 */
package net.Quavivan.ItemEdit.Commands;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.Managers.EnemyEffectManager;
import net.Quavivan.ItemEdit.Utils.EffectGetter;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class EnemyEffectCMD implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("ItemEdit.EnemyEffect")) {
				if(player.getItemInHand() == null || player.getItemInHand().getType() == Material.AIR) {
					Data.sendMessage(player, Data.noItemInHand);
					return false;
				}
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("clear")) {
						player.setItemInHand(EnemyEffectManager.clear(player, player.getItemInHand()));
					} else {
						ussage(player);
					}
				} else if(args.length == 2) {
					if(args[0].equalsIgnoreCase("remove") || args[0].equalsIgnoreCase("rm")) {
						// An unknown effect name prints the available effects and returns false
						// before the item is touched.
						PotionEffectType effectType = EffectGetter.get(args[1]);
						if(effectType == null) {
							ItemEditCMD.avaliableeffects(player);
							return false;
						}
						player.setItemInHand(EnemyEffectManager.removeEffect(player.getItemInHand(), effectType));
					} else {
						ussage(player);
					}
				} else if(args.length == 4){
					if(args[0].equalsIgnoreCase("add")) {
						PotionEffectType effectType = EffectGetter.get(args[1]);
						if(effectType == null) {
							ItemEditCMD.avaliableeffects(player);
							return false;
						}
						// These defaults are always overwritten or abandoned. A parse failure
						// returns early, reporting the offending text through the %number%
						// placeholder.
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
						// The numbers are parsed duration first but passed level first. For "/ee
						// add speed 10 2", duration is 10 and level is 2.
						player.setItemInHand(EnemyEffectManager.add(player, player.getItemInHand(), effectType, level, duration, true));
					} else {
						ussage(player);
					}
				} else {
					ussage(player);
				}
			} else {
				Data.sendNoPerm(player);
			}
		} 
		// Non-player senders get no reply and still return true.
		return true;
	}

	public static void ussage(Player player) {
		Data.sendMessage(player, "§7/§3ee §badd §7<§bName§7> §7<§bDuration§7> §7<§bLevel§7>");
		Data.sendMessage(player, "§7/§3ee §bremove §7<§bName§7>");
		Data.sendMessage(player, "§7/§3ee §bclear");
	}
}
