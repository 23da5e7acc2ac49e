/*
 * On each join, if the plugin reports an update, tells operators and holders of the ItemEdit.help
 * permission where to download it; other players get no message.
 */
package net.Quavivan.ItemEdit.Listeners;

import net.Quavivan.ItemEdit.Data.Data;
import net.Quavivan.ItemEdit.ItemEdit;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        if(ItemEdit.getHasupdate()){
            if(p.isOp()||p.hasPermission("ItemEdit.help"))
                Data.sendMessage(p, "§3There is an update available for this plugin. Download it from : §bhttps://www.spigotmc.org/resources/advanced-item-edit.49017/");
        }
    }
}
