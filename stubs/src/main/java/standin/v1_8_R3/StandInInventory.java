// Stand-in of the server's inventory (CraftInventory) for the ItemEdit plugin: slots hold copies of what is
// set; getItem hands out the stored stack itself.
package standin.v1_8_R3;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
    private static final int MAX_STACK = 64;
    private final InventoryHolder holder;
    private final String title;
    protected final ItemStack[] items;

    public StandInInventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        this.items = new ItemStack[size];
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... toAdd) {
        HashMap<Integer, ItemStack> leftover = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < toAdd.length; i++) {
            if (toAdd[i] == null) {
                throw new IllegalArgumentException("Item cannot be null");
            }
            ItemStack item = toAdd[i].clone();
            while (item.getType() != Material.AIR && item.getAmount() > 0) {
                int partial = firstPartial(item);
                if (partial != -1) {
                    ItemStack there = items[partial];
                    int room = there.getMaxStackSize() - there.getAmount();
                    int moved = Math.min(room, item.getAmount());
                    there.setAmount(there.getAmount() + moved);
                    item.setAmount(item.getAmount() - moved);
                    continue;
                }
                int free = firstEmpty();
                if (free == -1) {
                    leftover.put(i, item);
                    break;
                }
                ItemStack part = item.clone();
                part.setAmount(Math.min(MAX_STACK, item.getAmount()));
                items[free] = part;
                item.setAmount(item.getAmount() - part.getAmount());
            }
        }
        return leftover;
    }

    private int firstPartial(ItemStack item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null && items[i].getAmount() < items[i].getMaxStackSize() && items[i].isSimilar(item)) {
                return i;
            }
        }
        return -1;
    }

    private int firstEmpty() {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ItemStack[] getContents() {
        return items.clone();
    }
}
