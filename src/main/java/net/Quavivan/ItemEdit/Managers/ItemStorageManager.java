/*
 * Persists the GUIManager.items map in the YMLManager.is configuration, storing each stack as an
 * ItemSerializer.itemTo64 string under Items.<key>. configSetUp writes the defaults, loads every
 * saved entry back into the map, and then calls GUIBuilder.format.
 */
package net.Quavivan.ItemEdit.Managers;

import java.io.IOException;

import net.Quavivan.ItemEdit.GUI.GUIBuilder;
import net.Quavivan.ItemEdit.GUI.GUIManager;
import net.Quavivan.ItemEdit.Utils.ItemSerializer;

public class ItemStorageManager {
	public static void configSetUp(){
		setDefaults();
		loadSavedItems();
	}
	/**
	 * The saved entries are replaced by the map's, so removed keys leave the file too. async picks
	 * saveIS() or saveIS(false).
	 */
	public static void saveData(Boolean async){
		YMLManager.is.set("Items", null);
		GUIManager.items.forEach((s,is)->{
			YMLManager.is.set("Items."+s, ItemSerializer.itemTo64(is));
		});
		if(async){
			YMLManager.saveIS();
		}else{
			YMLManager.saveIS(false);
		}
	}
	public static void setDefaults(){
		YMLManager.is.addDefault("Items.", " ");

		YMLManager.is.options().copyDefaults(true);
		YMLManager.saveIS(false);
	}
	public static void loadSavedItems(){
		if(YMLManager.is.getConfigurationSection("Items") == null) return;
		// An entry that throws IOException is printed and skipped, and the remaining entries still
		// load.
		YMLManager.is.getConfigurationSection("Items").getKeys(false).forEach(ke->{
			try {
				GUIManager.items.put(ke, ItemSerializer.itemFrom64(YMLManager.is.getString("Items."+ke)));
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		GUIBuilder.format();
	}
}
