/*
 * Registers the InvClicks listener for this plugin so that inventory clicks are handled; each init
 * call registers another instance.
 */
package net.Quavivan.ItemEdit.Modules.GUIEdit;

import net.Quavivan.ItemEdit.ItemEdit;
import net.Quavivan.ItemEdit.Modules.GUIEdit.Listeners.InvClicks;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class GUIEdit
{   
	public static void init()
	{   
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new InvClicks(), ItemEdit.getPlugin());
	}
}
