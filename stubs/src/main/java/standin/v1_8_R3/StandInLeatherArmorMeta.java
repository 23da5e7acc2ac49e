// Stand-in of the server's leather armour meta (CraftMetaLeatherArmor) for the ItemEdit plugin: the colour.
package standin.v1_8_R3;

import java.util.Map;
import java.util.Objects;

import org.bukkit.Color;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class StandInLeatherArmorMeta extends StandInItemMeta implements LeatherArmorMeta {
    private static final Color DEFAULT = Color.fromRGB(0xA06540);
    private Color color;

    @Override
    protected StandInItemMeta blank() {
        return new StandInLeatherArmorMeta();
    }

    @Override
    protected void copyFrom(StandInItemMeta other) {
        super.copyFrom(other);
        color = other instanceof StandInLeatherArmorMeta ? ((StandInLeatherArmorMeta) other).color : null;
    }

    @Override
    protected boolean isEmpty() {
        return super.isEmpty() && color == null;
    }

    @Override
    protected String metaType() {
        return "LEATHER_ARMOR";
    }

    @Override
    public Color getColor() {
        return color == null ? DEFAULT : color;
    }

    @Override
    public void setColor(Color value) {
        color = value == null || DEFAULT.equals(value) ? null : value;
    }

    @Override
    public StandInLeatherArmorMeta clone() {
        return (StandInLeatherArmorMeta) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && Objects.equals(color, ((StandInLeatherArmorMeta) o).color);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Objects.hashCode(color);
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        if (color != null) {
            map.put("color", color.asRGB());
        }
        return map;
    }

    @Override
    protected void readFrom(Map<String, Object> map) {
        super.readFrom(map);
        if (map.get("color") instanceof Number) {
            color = Color.fromRGB(((Number) map.get("color")).intValue());
        }
    }
}
