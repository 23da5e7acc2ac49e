/*
 * Builds a clickable chat line listing hide-flag names, each suggesting "/i add flag <name>" when
 * clicked, and stores a plain-text copy. The list, the component and the string are static and
 * filled only when an instance is created, so the static accessors rely on a prior construction.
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

public class FlagMessage {

	private static ArrayList<String> flags = new ArrayList<>();
	public static final TextComponent cmsg = new TextComponent(Data.prefix);
	private final static TextComponent splitter = new TextComponent("§7 || ");
	private static String message;

	/**
	 * Both "hideunbreakable" and "unbreakable" are listed, but FlagGetter.get accepts only
	 * "hideunbreakable" and returns null for the other.
	 */
	public FlagMessage() {
		flags.add("ATTRIBUTES".toLowerCase());
		flags.add("DESTROYS".toLowerCase());
		flags.add("ENCHANTS".toLowerCase());
		flags.add("PLACE".toLowerCase());
		flags.add("EFFECTS".toLowerCase());
		flags.add("HIDEUNBREAKABLE".toLowerCase());
		flags.add("UNBREAKABLE".toLowerCase());
		// Each construction appends all seven entries again to flags and cmsg, so repeated
		// instances duplicate the line.
		flags.forEach(fg -> {
			TextComponent tc = new TextComponent("§3" + fg);
			tc.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/i add flag " + fg));
			tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§3Click to select.").create()));
			FlagMessage.cmsg.addExtra(tc);
			FlagMessage.cmsg.addExtra(splitter);
			
		});

		FlagMessage.setMessage(buildbessage());
	}

	@Deprecated
	public String buildbessage() {
		StringBuilder sb = new StringBuilder();
		// Example: "attributes" and "destroys" give "§3attributes§7 || §3destroys§7 || ".
		flags.forEach(ali -> sb.append("§3").append(ali).append("§7 || "));
		return sb.toString();
	}

	public static List<String> getAliases() {
		return flags;
	}

	public static void clickableMessage(Player p) {
		FlagMessage.cmsg.setText(Data.prefix);
		p.spigot().sendMessage(FlagMessage.cmsg);
	}

	@Deprecated
	public static String getMessage() {
		return message;
	}

	public static void setMessage(String message) {
		FlagMessage.message = message;
	}
}
