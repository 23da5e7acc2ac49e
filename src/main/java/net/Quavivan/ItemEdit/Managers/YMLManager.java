/*
 * Keeps the plugin's three YAML files (stored items, language, config) and their folder.
 * doFileCheck creates whatever is missing, loadYamls parses each file into the shared static
 * configurations, and the save methods write them back. Most saves come as a pair: one queues the
 * disk write on a Bukkit async task, and one taking a Boolean writes on the calling thread, except
 * that saveLang(Boolean) writes asynchronously when passed true. The saves read the static fields,
 * so loadYamls must run first.
 */
package net.Quavivan.ItemEdit.Managers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.Quavivan.ItemEdit.ItemEdit;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class YMLManager
{
   
	/**
	 * Relative paths resolve against the server process's working directory.
	 */
	public static File language = new File("plugins/ItemEdit/lang.yml");
	public static File itemStorage = new File("plugins/ItemEdit/savedItems.yml");
	public static File config = new File("plugins/ItemEdit/config.yml");
	public static File folder = new File("plugins/ItemEdit/");
	
	/**
	 * Null until loadYamls runs; cfg holds config.yml, is holds savedItems.yml and lang holds
	 * lang.yml.
	 */
	public static YamlConfiguration cfg;
	public static YamlConfiguration is;
	public static YamlConfiguration lang;
	
	/**
	 * Creates only the file and not its parent folder, which is why doFileCheck checks the folder
	 * first; createNewFile returning false is logged the same way as an IOException.
	 */
	public static void checkFile(File f)
	{   
		if(!f.exists())
        {   
		try 
		{
	            if (f.createNewFile()) {
	                ItemEdit.log("§aSuccessfully created §2» §6" + f.getName() + " §2«");
	            } else {
	            	ItemEdit.log("§cError while creating §4» §6" + f.getName() + " §4«");
	            }
		  } catch (IOException e) {
			  ItemEdit.log("§cError while creating §4» §6" + f.getName() + " §4«");
		}
	 }
    }
	
	public static void checkFolder(File f)
	{
	    if(!f.exists())
	    {   
	      if(f.mkdirs())
	      {   
	    	  ItemEdit.log("§aSuccessfully created §2» §6" + f.getName() + " §2«");
	      } else {
	    	  ItemEdit.log("§cError while creating §4» §6" + f.getName() + " §4«");
	      }
	    }
	}
	
    /**
     * Both serialising and writing happen inside the async task, unlike saveItemStorage, which
     * serialises on the caller's thread.
     */
    public static void saveConfig(final YamlConfiguration cfg, final File file)
    {
        Bukkit.getScheduler().runTaskAsynchronously(ItemEdit.getPlugin(), () -> {
            try
            {
                cfg.save(file);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        });
    }
    
    /**
     * Serialises cfg now through saveItemStorage, then writes config.yml on an async task.
     */
    public static void savecfg()
    {
        saveItemStorage(cfg, config);
    }
    
    /**
     * The argument is not read; this overload saves config.yml on the calling thread and blocks
     * until the write ends.
     */
    public static void savecfg(Boolean b)
    {
    	try 
        {
            cfg.save(config);
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }  
    
    public static void saveItemStorage(final YamlConfiguration cfg, final File file)
    {
        // written out here, on the thread that changes cfg; only the file is written async
        final String data = cfg.saveToString();
        Bukkit.getScheduler().runTaskAsynchronously(ItemEdit.getPlugin(), () -> {
            try
            {
                Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        });
    }
    
    public static void saveIS()
    {
        saveItemStorage(is, itemStorage);
    }
    
    public static void saveIS(Boolean b)
    {
    	try 
        {
            is.save(itemStorage);
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
    } 
    
    public static void saveLanguage(final YamlConfiguration cfg, final File file)
    {
        Bukkit.getScheduler().runTaskAsynchronously(ItemEdit.getPlugin(), () -> {
            try
            {
                cfg.save(file);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        });
    }
    
    public static void saveLang()
    {
        saveLanguage(lang, language);
    }
    
    /**
     * true hands off to the async saveLanguage; false saves lang.yml on the calling thread.
     */
    public static void saveLang(Boolean delay)
    {
    	if(delay == true)
    	{
    		saveLanguage(lang, language);
    	} else {
    		try 
            {
                lang.save(language);
            } 
            catch (IOException e)
            {
                e.printStackTrace();
            }
    	}
    }
    
    /**
     * The folder comes first because checkFile cannot create a file whose parent directory is
     * missing.
     */
    public static void doFileCheck()
    {
    	checkFolder(folder);
    	checkFile(itemStorage);
    	checkFile(language);
    	checkFile(config);
    }
   	     
    public static void loadYamls()
    {
    	is = YamlConfiguration.loadConfiguration(itemStorage);
		lang = YamlConfiguration.loadConfiguration(language);
        cfg = YamlConfiguration.loadConfiguration(config);
    }
}
