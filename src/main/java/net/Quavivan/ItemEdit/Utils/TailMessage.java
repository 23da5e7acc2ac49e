/*
 * Builds a clickable chat line that lists particle trail names, each suggesting "/at set <name>"
 * when clicked. The names and the component are static and filled only by the constructor, so
 * getTails and clickableMessage depend on an instance having been created. Unlike the other
 * message classes, no plain-text copy is built.
 */
package net.Quavivan.ItemEdit.Utils;

import java.util.ArrayList;
import java.util.List;

import net.Quavivan.ItemEdit.Data.Data;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class TailMessage {
	
	private static String message;
	public static final TextComponent cmsg = new TextComponent(Data.prefix);
	private final static TextComponent splitter = new TextComponent("§7 || ");
	private static ArrayList<String> tails = new ArrayList<>();

	/**
	 * Every construction appends all thirty-six names again to tails and cmsg, duplicating them.
	 */
	public TailMessage() {
		
		tails.add("explode");
		tails.add("largeexplode");
		tails.add("hugeexplosion");
		tails.add("fireworksspark");
		tails.add("splash");
		tails.add("wake");
		// Names keep their mixed case, such as "depthSuspend", and appear in the suggested command
		// exactly as written.
		tails.add("depthSuspend");
		tails.add("crit");
		tails.add("magicCrit");
		tails.add("smoke");
		tails.add("largesmoke");
		tails.add("instantSpell");
		tails.add("white_spell");
		tails.add("rainbow_spell");
		tails.add("black_spell");
		tails.add("mobSpellAmbient");
		tails.add("witchMagic");
		tails.add("dripWater");
		tails.add("dripLava");
		tails.add("angryVillager");
		tails.add("happyVillager");
		tails.add("townaura");
		tails.add("note");
		tails.add("portal");
		tails.add("enchantmenttable");
		tails.add("flame");
		tails.add("lava");
		tails.add("cloud");
		tails.add("reddust");
		tails.add("snowballpoof");
		tails.add("snowshovel");
		tails.add("slime");
		tails.add("heart");
		tails.add("barrier");
		tails.add("droplet");
		tails.add("mobappearance");
				
		tails.forEach(tl -> {
			TextComponent tc = new TextComponent("§3" + tl);
			tc.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/at set " + tl));
			tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§3Click to select.").create()));
			TailMessage.cmsg.addExtra(tc);
			TailMessage.cmsg.addExtra(splitter);
			
		});

	}
	
	/**
	 * Returns the live static list, not a copy.
	 */
	public static List<String> getTails() {
		return tails;
	}
	
	public static void clickableMessage(Player p) {
		TailMessage.cmsg.setText(Data.prefix);
		p.spigot().sendMessage(TailMessage.cmsg);
	}
}
