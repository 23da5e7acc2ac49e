// Stand-in of the server's skull meta (CraftMetaSkull) for the ItemEdit plugin: as on 1.8, the owner lives in
// a GameProfile kept in a field named "profile" (set by reflection to give a head a texture URL).
package standin.v1_8_R3;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.inventory.meta.SkullMeta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class StandInSkullMeta extends StandInItemMeta implements SkullMeta {
    private static final Pattern URL = Pattern.compile("url\"?\\s*:\\s*\"([^\"]*)\"");
    private GameProfile profile;

    @Override
    protected StandInItemMeta blank() {
        return new StandInSkullMeta();
    }

    @Override
    protected void copyFrom(StandInItemMeta other) {
        super.copyFrom(other);
        profile = other instanceof StandInSkullMeta ? ((StandInSkullMeta) other).profile : null;
    }

    @Override
    protected boolean isEmpty() {
        return super.isEmpty() && profile == null;
    }

    @Override
    protected String metaType() {
        return "SKULL";
    }

    @Override
    public String getOwner() {
        return hasOwner() ? profile.getName() : null;
    }

    @Override
    public boolean hasOwner() {
        return profile != null && profile.getName() != null;
    }

    @Override
    public boolean setOwner(String owner) {
        if (owner != null && owner.length() > 16) {
            return false;
        }
        profile = owner == null ? null : new GameProfile(null, owner);
        return true;
    }

    /** The base64 value of the profile's "textures" property, or null. */
    String textureValue() {
        if (profile == null) {
            return null;
        }
        Collection<Property> textures = profile.getProperties().get("textures");
        return textures.isEmpty() ? null : textures.iterator().next().getValue();
    }

    /** The skin URL inside the textures property, or null. */
    String textureUrl() {
        String value = textureValue();
        if (value == null) {
            return null;
        }
        String json;
        try {
            json = new String(Base64.getMimeDecoder().decode(value.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
        Matcher m = URL.matcher(json);
        return m.find() ? m.group(1) : json;
    }

    @Override
    public StandInSkullMeta clone() {
        return (StandInSkullMeta) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        StandInSkullMeta m = (StandInSkullMeta) o;
        return Objects.equals(getOwner(), m.getOwner()) && Objects.equals(textureValue(), m.textureValue());
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Objects.hash(getOwner(), textureValue());
    }

    /**
     * Besides the owner name, this stub writes the profile's UUID as "skull-id" and its textures
     * value as "skull-texture", and readFrom reads both back, so a head's texture survives a
     * serialize round trip here; CraftMetaSkull on 1.8 serializes only the owner name under
     * "skull-owner".
     */
    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        if (profile != null) {
            if (profile.getId() != null) {
                map.put("skull-id", profile.getId().toString());
            }
            if (profile.getName() != null) {
                map.put("skull-owner", profile.getName());
            }
            if (textureValue() != null) {
                map.put("skull-texture", textureValue());
            }
        }
        return map;
    }

    @Override
    protected void readFrom(Map<String, Object> map) {
        super.readFrom(map);
        Object id = map.get("skull-id");
        Object owner = map.get("skull-owner");
        if (id != null || owner != null) {
            profile = new GameProfile(id == null ? null : UUID.fromString((String) id), (String) owner);
            if (map.get("skull-texture") != null) {
                profile.getProperties().put("textures", new Property("textures", (String) map.get("skull-texture")));
            }
        }
    }
}
