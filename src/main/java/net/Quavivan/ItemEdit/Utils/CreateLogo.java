/*
 * Prints a text banner to the server console, then the plugin version from its description and the
 * current year, with every line prefixed by the caller's color code.
 */
package net.Quavivan.ItemEdit.Utils;

import java.util.Calendar;
import java.util.Date;

import net.Quavivan.ItemEdit.ItemEdit;

import org.bukkit.Bukkit;

public class CreateLogo {

	public static void sendLogo(String color){
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// The year is read from the default calendar at call time, so the last banner line follows
		// the server clock.
		int year = cal.get(Calendar.YEAR);
		String ver = ItemEdit.getPlugin().getDescription().getVersion();
		
		log(color, " _____ _                 ______    _ _ _   ");
		log(color, "|_   _| |               |  ____|  | (_) |  ");
		log(color, "  | | | |_ ___ _ __ ___ | |__   __| |_| |_ ");
		log(color, "  | | | __/ _ \\ '_ ` _ \\|  __| / _` | | __|");
		log(color, " _| |_| ||  __/ | | | | | |___| (_| | | |_ ");
		log(color, "|_____|\\__\\___|_| |_| |_|______\\__,_|_|\\__|");
		log(color, "  §e______________________ ");
	    log(color, " §e| §3Item§cEdit" + "    ");
	    log(color, " §e| §6Version: " + ver);
	    log(color, " §e| §c(c) by Example Dev " + year);
	
	}
	
	/**
	 * The color is prepended as-is, so it must be a formatting code that the console sender
	 * renders, such as a section-sign code.
	 */
	public static void log(String color, String msg){
		Bukkit.getConsoleSender().sendMessage(color + msg);
	}
	
}
