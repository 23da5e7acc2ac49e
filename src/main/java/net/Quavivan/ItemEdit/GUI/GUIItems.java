/*
 * Holds the shared GUI items for the storage view: forward and backward buttons made from skull
 * items and a stained-glass filler.
 */
package net.Quavivan.ItemEdit.GUI;

import net.Quavivan.ItemEdit.Utils.GUIUtils;
import net.Quavivan.ItemEdit.Utils.SkullGetter;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class GUIItems {

    private static final ItemStack rawforward = SkullGetter.getSkull("http://textures.minecraft.net/texture/e3fc52264d8ad9e654f415bef01a23947edbccccf649373289bea4d149541f70");
    private static final ItemStack rawbackward = SkullGetter.getSkull("http://textures.minecraft.net/texture/5f133e91919db0acefdc272d67fd87b4be88dc44a958958824474e21e06d53e6");
    /**
     * GUIClickListener finds these buttons by comparing display names while ignoring case, so a
     * stored item with the same name would act as a button.
     */
    public static final ItemStack fw = GUIUtils.modify(rawforward, "§aNext page ->", "§7» §bClick to open the next page.");
    public static final ItemStack bw = GUIUtils.modify(rawbackward, "§cPrevious page <-", "§7» §bClick to open the previous page.");
    /**
     * The click listener cancels clicks on any item whose display name is " ", which is the text
     * given to this filler.
     */
    public static final ItemStack glass = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 7, " ");

}
