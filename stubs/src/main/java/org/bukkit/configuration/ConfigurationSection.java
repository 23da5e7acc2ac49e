// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: only the members the plugin calls.
package org.bukkit.configuration;

import java.util.Map;
import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    Map<String, Object> getValues(boolean deep);

    Object get(String path);

    Object get(String path, Object def);

    void set(String path, Object value);

    String getString(String path);

    String getString(String path, String def);

    boolean getBoolean(String path);

    boolean getBoolean(String path, boolean def);

    ConfigurationSection getConfigurationSection(String path);

    ConfigurationSection createSection(String path);

    void addDefault(String path, Object value);
}
