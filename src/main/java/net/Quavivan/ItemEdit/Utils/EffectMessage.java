/*
 * Builds a clickable chat line that lists potion effect aliases, each suggesting "/i add eff
 * <alias>" when clicked, and keeps a plain-text copy for older callers. All state is static and
 * filled only by the constructor, so the static getters and clickableMessage return empty or null
 * data until an instance has been created.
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

public class EffectMessage {
	private static String message;
	public static final TextComponent cmsg = new TextComponent(Data.prefix);
	private final static TextComponent splitter = new TextComponent("§7 || ");
	private static ArrayList<String> aliases = new ArrayList<>();

	/**
	 * Each construction appends the twenty aliases again to both the list and cmsg, so a second
	 * instance duplicates every entry in the list and in the sent line.
	 */
	public EffectMessage() {

		aliases.add("absorption");
		aliases.add("blindness");
		aliases.add("confusion");
		aliases.add("damageresistance");
		aliases.add("haste");
		aliases.add("fireresistance");
		aliases.add("healthboost");
		aliases.add("hunger");
		aliases.add("strength");
		aliases.add("invisible");
		aliases.add("jump");
		aliases.add("nightvision");
		aliases.add("poison");
		aliases.add("regen");
		aliases.add("slow");
		aliases.add("slowdigging");
		aliases.add("speed");
		aliases.add("respiration");
		aliases.add("weakness");
		aliases.add("wither");

		// Every alias is followed by the same splitter component, so the line ends with a trailing
		// separator.
		aliases.forEach(fg -> {
			TextComponent tc = new TextComponent("§3" + fg);
			tc.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/i add eff " + fg));
			tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§3Click to select.").create()));
			EffectMessage.cmsg.addExtra(tc);
			EffectMessage.cmsg.addExtra(splitter);
		});
		message = buildbessage();
	}

	/**
	 * Returns the live static list, not a copy, so a caller that changes it alters what later
	 * constructions render.
	 */
	public static List<String> getAliases() {
		return aliases;
	}

	public static void clickableMessage(Player p) {
		EffectMessage.cmsg.setText(Data.prefix);
		p.spigot().sendMessage(EffectMessage.cmsg);
	}

	@Deprecated
	public static String getMessage() {
		return message;
	}

	@Deprecated
	public String buildbessage() {
		StringBuilder sb = new StringBuilder();
		// Example: aliases absorption and blindness give "§3absorption§7 || §3blindness§7 || ",
		// again with a trailing separator.
		aliases.forEach(ali -> sb.append("§3").append(ali).append("§7 || "));
		return sb.toString();
	}
}
