// Stand-in of the server's player (CraftPlayer) for the ItemEdit plugin: messages are printed as
// "[name] text"; holds the inventory, the open inventory and the active potion effects.
package standin.v1_8_R3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {
    private final String name;
    private final UUID id;
    private final boolean op;
    private final StandInPlayerInventory inventory = new StandInPlayerInventory(this);
    private final Inventory crafting = new StandInInventory(this, 5, "container.crafting");
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private Inventory openTop;
    StandInArrow lastArrow;

    StandInPlayer(String name, boolean op) {
        this.name = name;
        this.op = op;
        this.id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The inventory opened over the player's own, or null (then the view shows the crafting grid). */
    Inventory openTop() {
        return openTop;
    }

    void tickEffects() {
        Iterator<Map.Entry<PotionEffectType, PotionEffect>> it = effects.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<PotionEffectType, PotionEffect> e = it.next();
            PotionEffect old = e.getValue();
            if (old.getDuration() <= 1) {
                it.remove();
            } else {
                e.setValue(new PotionEffect(old.getType(), old.getDuration() - 1, old.getAmplifier()));
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return id;
    }

    @Override
    public Location getLocation() {
        // This is always the same fixed point, whatever the player did before; on a real server it
        // is the player's current position.
        return new Location(0.5, 64.0, 0.5);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Every permission node gets the op flag, while Bukkit also grants permissions by their
        // defaults and by attachments, so a non-op can hold some nodes there.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void sendMessage(BaseComponent... components) {
                StringBuilder text = new StringBuilder();
                for (BaseComponent c : components) {
                    append(text, c);
                }
                StandInPlayer.this.sendMessage(text.toString());
            }
        };
    }

    /** The component's own text, " [ACTION value]" when it has its own click event, then its extras. */
    private static void append(StringBuilder text, BaseComponent c) {
        if (c instanceof TextComponent) {
            text.append(((TextComponent) c).getText());
        } else {
            BaseComponent alone = c.duplicate();
            alone.setExtra(new ArrayList<BaseComponent>());
            text.append(alone.toPlainText());
        }
        ClickEvent click = c.getClickEvent();
        if (click != null) {
            text.append(" [").append(click.getAction()).append(' ').append(click.getValue()).append(']');
        }
        if (c.getExtra() != null) {
            for (BaseComponent extra : c.getExtra()) {
                append(text, extra);
            }
        }
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    @Override
    public InventoryView openInventory(Inventory top) {
        // No InventoryCloseEvent or InventoryOpenEvent fires here and the open is never refused; a
        // real server closes the open inventory first and returns null when the open event is
        // cancelled.
        openTop = top;
        return getOpenInventory();
    }

    @Override
    public InventoryView getOpenInventory() {
        return new InventoryView(openTop == null ? crafting : openTop, inventory, this);
    }

    @Override
    public void closeInventory() {
        // Only the reference is cleared, and no InventoryCloseEvent fires as it does on a real
        // server.
        openTop = null;
    }

    @Override
    public void updateInventory() {
        // nothing to send to a client here
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        return addPotionEffect(effect, false);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        if (effects.containsKey(effect.getType()) && !force) {
            return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<PotionEffect>(effects.values());
    }

    @Override
    public String toString() {
        return "StandInPlayer{name=" + name + "}";
    }
}
