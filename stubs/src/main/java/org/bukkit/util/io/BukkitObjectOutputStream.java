// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: an ObjectOutputStream that writes
// ConfigurationSerializable objects (ItemStack, ItemMeta) as a serializable wrapper of their map.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import org.bukkit.configuration.serialization.ConfigurationSerializable;

public class BukkitObjectOutputStream extends ObjectOutputStream {
    public BukkitObjectOutputStream(OutputStream out) throws IOException {
        super(out);
        enableReplaceObject(true);
    }

    @Override
    protected Object replaceObject(Object obj) throws IOException {
        if (!(obj instanceof Serializable) && obj instanceof ConfigurationSerializable) {
            obj = new Wrapper((ConfigurationSerializable) obj);
        }
        return super.replaceObject(obj);
    }
}
