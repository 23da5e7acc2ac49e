/*
 * Builds a clickable component in one call: the text gets the given click action and value, plus a
 * hover tooltip made from the plain hover string.
 */
package net.Quavivan.ItemEdit.Utils;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

@SuppressWarnings("deprecation")
public class TextComponents {
    public static TextComponent make(String text, ClickEvent.Action click, String clickval, String hover) {
        TextComponent tc = new TextComponent(text);
        tc.setClickEvent(new ClickEvent(click, clickval));
        tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hover).create()));
        return tc;
    }
}
