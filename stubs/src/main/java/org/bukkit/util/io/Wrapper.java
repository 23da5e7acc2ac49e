// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: the serializable form of a ConfigurationSerializable
// object in Bukkit's object streams (its class and its serialize() map).
package org.bukkit.util.io;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;

final class Wrapper implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String type;
    private final LinkedHashMap<String, Object> map;

    Wrapper(ConfigurationSerializable obj) {
        this.type = obj.getClass().getName();
        this.map = new LinkedHashMap<String, Object>(obj.serialize());
    }

    /** The object again, through the static deserialize(Map) of its class. */
    Object resolve() throws IOException {
        try {
            Class<?> clazz = Class.forName(type, true, Wrapper.class.getClassLoader());
            return clazz.getMethod("deserialize", Map.class).invoke(null, map);
        } catch (InvocationTargetException e) {
            throw new IOException("Failed to deserialize " + type, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IOException("Failed to deserialize " + type, e);
        }
    }
}
