/*
 * Tells GUISkull whether its owner string is a player name or a texture URL.
 */
package net.Quavivan.ItemBuilderAPI.enums;

public enum TextureType {

    USER,
    URL;

}
