/*
 * Wraps a single Bungee TextComponent so callers can chain appended text, a click action and hover
 * text onto it, then send it to a player or take the finished component. Each chained method
 * changes this same instance and returns it.
 */
package net.Quavivan.ItemEdit.Utils;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class TextComponentBuilder {
    private TextComponent comp;

    public TextComponentBuilder(String Text) {
        setComp(new TextComponent(Text));
    }

    public TextComponent toComponent() {
        return this.comp;
    }

    /**
     * Uses p.spigot() because that path accepts chat components with their click and hover events;
     * the builder stays usable afterwards.
     */
    public void send(Player p) {
        p.spigot().sendMessage(this.getComp());
    }

    public TextComponentBuilder addText(String Text) {
        this.getComp().addExtra(Text);
        return this;
    }

    public TextComponentBuilder addText(TextComponent Text) {
        this.getComp().addExtra(Text);
        return this;
    }

    /**
     * Calling this again replaces the earlier click event instead of adding a second one.
     */
    public TextComponentBuilder addClickEvent(final ClickEvent.Action ac, final String value) {
        this.getComp().setClickEvent(new ClickEvent(ac, value));
        return this;
    }

    public TextComponentBuilder addHoverText(String value) {
        // The tooltip is built from one plain string, and a later call replaces it.
        this.getComp().setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(value).create()));
        return this;
    }

    public TextComponent getComp() {
        return comp;
    }

    public void setComp(TextComponent comp) {
        this.comp = comp;
    }
}
