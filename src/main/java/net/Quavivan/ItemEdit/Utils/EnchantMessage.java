/*
 * Builds a clickable chat line that lists enchantment names, each suggesting "/i add ench <name>"
 * when clicked, and stores a plain-text list for older callers. The names, the component and the
 * string are static and filled only by the constructor, so getAliases, clickableMessage and
 * getMessage need an instance to have been created first.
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

public class EnchantMessage {

	private static ArrayList<String> enchs = new ArrayList<>();
	public static final TextComponent cmsg = new TextComponent(Data.prefix);
	private final static TextComponent splitter = new TextComponent("§7 || ");
	private static String message;

	/**
	 * Constructing again appends all twenty-five names a second time to the list and to cmsg, so
	 * the list and the sent line show duplicates.
	 */
	public EnchantMessage() {
		enchs.add("protection");
		enchs.add("fireprotection");
		enchs.add("featherfalling");
		enchs.add("blastprotection");
		enchs.add("projectileprotection");
		enchs.add("respiration");
		enchs.add("aquaaffinity");
		enchs.add("thorns");
		enchs.add("sharpness");
		enchs.add("smite");
		enchs.add("baneofarthropods");
		enchs.add("knockback");
		enchs.add("fireaspect");
		enchs.add("looting");
		enchs.add("efficiency");
		enchs.add("silktouch");
		enchs.add("unbreaking");
		enchs.add("fortune");
		enchs.add("power");
		enchs.add("punch");
		enchs.add("flame");
		enchs.add("infinity");
		enchs.add("lure");
		enchs.add("luckofthesea");
		enchs.add("glow");
		// Components are added in list order, each followed by the shared splitter, so the sent
		// line matches the list order and ends with a separator.
		enchs.forEach(fg -> {
			TextComponent tc = new TextComponent("§3" + fg);
			tc.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/i add ench " + fg));
			tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§3Click to select.").create()));
			EnchantMessage.cmsg.addExtra(tc);
			EnchantMessage.cmsg.addExtra(splitter);
		});
		EnchantMessage.setMessage(createMessage());
	}

	/**
	 * Returns the live static list, so changes made by callers show up in later builds.
	 */
	public static List<String> getAliases() {
		return enchs;
	}

	public static void clickableMessage(Player p) {
		EnchantMessage.cmsg.setText(Data.prefix);
		p.spigot().sendMessage(EnchantMessage.cmsg);
	}

	@Deprecated
	private String createMessage() {
		StringBuilder sb = new StringBuilder();
		// This plain version puts a space before the color code (" §7|| "), unlike the other
		// message classes; for example "protection" becomes "§3protection §7|| ".
		enchs.forEach(es -> sb.append("§3").append(es).append(" §7|| "));
		return sb.toString();
	}

	@Deprecated
	public static String getMessage() {
		return message;
	}

	public static void setMessage(String message) {
		EnchantMessage.message = message;
	}
}
