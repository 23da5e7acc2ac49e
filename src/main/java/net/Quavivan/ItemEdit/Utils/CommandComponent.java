/*
 * Sends a player one chat line: the shared prefix followed by a clickable command label. The first
 * overload only puts the command into the chat box; the overload with the extra flag runs it on
 * click.
 */
package net.Quavivan.ItemEdit.Utils;

import net.Quavivan.ItemEdit.Data.Data;
import net.md_5.bungee.api.chat.ClickEvent;

import org.bukkit.entity.Player;

public class CommandComponent {
	
	public static void create(String cmd, String runCmd, Player p){
		new TextComponentBuilder(Data.prefix)
			.addText(new TextComponentBuilder(cmd)
					.addHoverText("§aClick to select Command")
					.addClickEvent(ClickEvent.Action.SUGGEST_COMMAND, runCmd).toComponent())
			.send(p);
	}
	
	/**
	 * The run argument is never read, so choosing this overload is what makes the click use
	 * RUN_COMMAND; passing false still runs the command.
	 */
	public static void create(String cmd, String runCmd, Player p, Boolean run){
		new TextComponentBuilder(Data.prefix)
		.addText(new TextComponentBuilder(cmd)
				.addHoverText("§aClick run Command")
				.addClickEvent(ClickEvent.Action.RUN_COMMAND, runCmd).toComponent())
		.send(p);
	}
	
}
