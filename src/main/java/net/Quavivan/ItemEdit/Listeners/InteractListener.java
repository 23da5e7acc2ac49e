/*
 * An event listener type that declares no handlers.
 */
package net.Quavivan.ItemEdit.Listeners;

import org.bukkit.event.Listener;

public class InteractListener implements Listener {
}
