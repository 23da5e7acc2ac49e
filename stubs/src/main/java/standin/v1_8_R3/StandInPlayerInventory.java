// Stand-in of the server's player inventory for the ItemEdit plugin: 36 slots (the hand is slot 0) and 4 armour
// slots (boots, leggings, chestplate, helmet).
package standin.v1_8_R3;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayerInventory extends StandInInventory implements PlayerInventory {
    private final ItemStack[] armor = new ItemStack[4];

    public StandInPlayerInventory(HumanEntity holder) {
        super(holder, 36, "container.inventory");
    }

    @Override
    public ItemStack[] getArmorContents() {
        ItemStack[] result = new ItemStack[armor.length];
        for (int i = 0; i < armor.length; i++) {
            result[i] = armor[i] == null ? new ItemStack(Material.AIR) : armor[i];
        }
        return result;
    }

    @Override
    public void setArmorContents(ItemStack[] stacks) {
        if (stacks.length > armor.length) {
            throw new IllegalArgumentException("Invalid inventory size; expected 4 or less");
        }
        for (int i = 0; i < armor.length; i++) {
            ItemStack s = i < stacks.length ? stacks[i] : null;
            armor[i] = s == null || s.getType() == Material.AIR ? null : s.clone();
        }
    }

    @Override
    public ItemStack getItemInHand() {
        // The hand is always slot 0 here; a real player inventory uses the currently selected
        // hotbar slot.
        ItemStack inHand = getItem(0);
        return inHand == null ? new ItemStack(Material.AIR) : inHand;
    }

    @Override
    public void setItemInHand(ItemStack stack) {
        setItem(0, stack);
    }
}
