// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: the plugin's base class.
package org.bukkit.plugin.java;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private PluginDescriptionFile description;
    private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();

    /** Called by the server before onLoad: its description and the commands declared in plugin.yml. */
    public final void init(Server server, PluginDescriptionFile description) {
        this.server = server;
        this.description = description;
        for (Map.Entry<String, Map<String, Object>> e : description.getCommands().entrySet()) {
            List<String> aliases = new ArrayList<String>();
            Object raw = e.getValue().get("aliases");
            if (raw instanceof List) {
                for (Object a : (List<?>) raw) {
                    aliases.add(String.valueOf(a));
                }
            } else if (raw != null) {
                aliases.add(raw.toString());
            }
            commands.put(e.getKey().toLowerCase(Locale.ROOT), new PluginCommand(e.getKey(), aliases, this));
        }
    }

    @Override
    public final Server getServer() {
        return server;
    }

    @Override
    public final PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public final String getName() {
        return description.getName();
    }

    /** The command of that name declared in plugin.yml, or null. */
    public PluginCommand getCommand(String name) {
        // Only a name declared in plugin.yml matches here. Bukkit looks the command up through the
        // server, so an alias or the "pluginname:command" form can also match there.
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
