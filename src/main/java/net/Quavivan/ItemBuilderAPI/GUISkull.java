/*
 * Extends ItemBuilder to build a skull item whose skin comes either from a player name or from a
 * texture URL, chosen by the TextureType passed to the constructor. Both constructors set the data
 * value to 3 first, and the setters return this for chaining.
 */
package net.Quavivan.ItemBuilderAPI;

import net.Quavivan.ItemBuilderAPI.enums.TextureType;
import net.Quavivan.ItemEdit.Utils.SkullGetter;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class GUISkull extends ItemBuilder {

    public GUISkull() {
        super(Material.SKULL_ITEM);
        setDurability(3);
    }

    public GUISkull(String owner, TextureType type) {
        super(Material.SKULL_ITEM);
        setDurability(3);
        switch (type) {
            case URL: {
                setSkinByUrl(owner);
                break;
            }
            case USER: {
                setSkin(owner);
                break;
            }
        }
    }

    public GUISkull setSkinByUrl(String url) {
        // Replaces the whole stack with the one SkullGetter returns, so the durability and any
        // earlier builder changes carry over only if that stack already has them.
        item = SkullGetter.getSkull(url);
        return this;
    }

    public GUISkull setSkin(String playername) {
        try {
            // If the meta isn't SkullMeta the cast throws, the message is printed and the item is
            // left as it was.
            SkullMeta sm = (SkullMeta) item.getItemMeta();
            sm.setOwner(playername);
            item.setItemMeta(sm);
        } catch (Exception e) {
            System.out.print("Failed to set Skull Skin.");
        }
        return this;
    }
}
