/*
 * Gives player heads that wear the skin at a texture URL, set the way a 1.8 server's skull meta
 * keeps it: a GameProfile with a "textures" property in the meta's profile field.
 */
package net.Quavivan.ItemEdit.Utils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class SkullGetter {

	public static ItemStack getSkull(String url) {
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		GameProfile profile = new GameProfile(UUID.randomUUID(), null);
		String textures = "{textures:{SKIN:{url:\"" + url + "\"}}}";
		profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8))));
		try {
			Field field = meta.getClass().getDeclaredField("profile");
			field.setAccessible(true);
			field.set(meta, profile);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
		skull.setItemMeta(meta);
		return skull;
	}
}
