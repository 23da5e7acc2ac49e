// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: reads what BukkitObjectOutputStream wrote, turning
// each wrapper back into its object.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class BukkitObjectInputStream extends ObjectInputStream {
    public BukkitObjectInputStream(InputStream in) throws IOException {
        super(in);
        enableResolveObject(true);
    }

    @Override
    protected Object resolveObject(Object obj) throws IOException {
        if (obj instanceof Wrapper) {
            obj = ((Wrapper) obj).resolve();
        }
        return super.resolveObject(obj);
    }
}
