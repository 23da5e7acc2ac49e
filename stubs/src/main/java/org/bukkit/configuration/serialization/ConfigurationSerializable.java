// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: an object that turns itself into a map
// (and back through a static deserialize(Map) method).
package org.bukkit.configuration.serialization;

import java.util.Map;

public interface ConfigurationSerializable {
    Map<String, Object> serialize();
}
