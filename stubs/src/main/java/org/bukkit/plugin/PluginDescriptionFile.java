// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: plugin.yml (name, version, description, main, commands).
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public final class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String description;
    private final String main;
    private final Map<String, Map<String, Object>> commands = new LinkedHashMap<String, Map<String, Object>>();

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Object loaded = new Yaml(new SafeConstructor(new LoaderOptions())).load(stream);
        if (!(loaded instanceof Map)) {
            throw new IllegalArgumentException("plugin.yml is not a map");
        }
        Map<String, Object> map = (Map<String, Object>) loaded;
        name = string(map.get("name"));
        version = string(map.get("version"));
        description = string(map.get("description"));
        main = string(map.get("main"));
        // Only name and main are required here, and a missing one throws IllegalArgumentException.
        // Bukkit also requires version and throws InvalidDescriptionException for any of them.
        if (name == null || main == null) {
            throw new IllegalArgumentException("plugin.yml needs name and main");
        }
        if (map.get("commands") instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) map.get("commands")).entrySet()) {
                Map<String, Object> cmd = new LinkedHashMap<String, Object>();
                if (e.getValue() instanceof Map) {
                    cmd.putAll((Map<String, Object>) e.getValue());
                }
                commands.put(String.valueOf(e.getKey()), cmd);
            }
        }
    }

    private static String string(Object o) {
        return o == null ? null : o.toString();
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getMain() {
        return main;
    }

    public Map<String, Map<String, Object>> getCommands() {
        return commands;
    }
}
