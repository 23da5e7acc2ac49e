/*
 * Turns an ItemStack into Base64 text for the item storage file and back, through the server's
 * object streams.
 */
package net.Quavivan.ItemEdit.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class ItemSerializer {

	public static String itemTo64(ItemStack item) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes);
			out.writeObject(item);
			// Closing flushes the object stream's buffered bytes into the array; reading the array
			// before this could miss part of the item's data.
			out.close();
			return Base64.getEncoder().encodeToString(bytes.toByteArray());
		} catch (IOException e) {
			// Failures are rethrown unchecked, so callers of itemTo64 need no catch.
			throw new IllegalStateException("Unable to save the item.", e);
		}
	}

	public static ItemStack itemFrom64(String data) throws IOException {
		// The MIME decoder skips line breaks and other characters outside the Base64 alphabet, so
		// wrapped text decodes too; try-with-resources closes the stream when reading ends.
		try (BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(data)))) {
			return (ItemStack) in.readObject();
		} catch (ClassNotFoundException | ClassCastException | IllegalArgumentException e) {
			throw new IOException("Unable to read the item.", e);
		}
	}
}
