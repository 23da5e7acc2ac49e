// Stand-in of the server's potion meta (CraftMetaPotion) for the ItemEdit plugin: custom potion effects.
package standin.v1_8_R3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPotionMeta extends StandInItemMeta implements PotionMeta {
    private final List<PotionEffect> customEffects = new ArrayList<PotionEffect>();

    @Override
    protected StandInItemMeta blank() {
        return new StandInPotionMeta();
    }

    @Override
    protected void copyFrom(StandInItemMeta other) {
        super.copyFrom(other);
        customEffects.clear();
        if (other instanceof StandInPotionMeta) {
            customEffects.addAll(((StandInPotionMeta) other).customEffects);
        }
    }

    @Override
    protected boolean isEmpty() {
        return super.isEmpty() && customEffects.isEmpty();
    }

    @Override
    protected String metaType() {
        return "POTION";
    }

    @Override
    public boolean hasCustomEffects() {
        return !customEffects.isEmpty();
    }

    @Override
    public List<PotionEffect> getCustomEffects() {
        return new ArrayList<PotionEffect>(customEffects);
    }

    private int indexOf(PotionEffectType type) {
        for (int i = 0; i < customEffects.size(); i++) {
            if (customEffects.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        int index = indexOf(effect.getType());
        if (index == -1) {
            customEffects.add(effect);
            return true;
        }
        if (!overwrite || customEffects.get(index).equals(effect)) {
            return false;
        }
        customEffects.set(index, effect);
        return true;
    }

    @Override
    public boolean removeCustomEffect(PotionEffectType type) {
        int index = indexOf(type);
        if (index == -1) {
            return false;
        }
        customEffects.remove(index);
        return true;
    }

    @Override
    public boolean hasCustomEffect(PotionEffectType type) {
        return indexOf(type) != -1;
    }

    @Override
    public StandInPotionMeta clone() {
        return (StandInPotionMeta) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && customEffects.equals(((StandInPotionMeta) o).customEffects);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + customEffects.hashCode();
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        if (!customEffects.isEmpty()) {
            List<Object> list = new ArrayList<Object>();
            for (PotionEffect e : customEffects) {
                Map<String, Object> one = new LinkedHashMap<String, Object>();
                // The effect is written by name, and the ambient flag is neither written nor read
                // back, whereas Bukkit's own PotionEffect serialization stores the numeric effect
                // id and the ambient flag.
                one.put("effect", e.getType().getName());
                one.put("duration", e.getDuration());
                one.put("amplifier", e.getAmplifier());
                list.add(one);
            }
            map.put("custom-effects", list);
        }
        return map;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void readFrom(Map<String, Object> map) {
        super.readFrom(map);
        if (map.get("custom-effects") instanceof List) {
            for (Object o : (List<Object>) map.get("custom-effects")) {
                Map<String, Object> one = (Map<String, Object>) o;
                PotionEffectType type = PotionEffectType.getByName(String.valueOf(one.get("effect")));
                if (type != null) {
                    customEffects.add(new PotionEffect(type, ((Number) one.get("duration")).intValue(),
                            ((Number) one.get("amplifier")).intValue()));
                }
            }
        }
    }
}
