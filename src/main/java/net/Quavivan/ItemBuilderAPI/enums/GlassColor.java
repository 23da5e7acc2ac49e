/*
 * Sixteen glass colours, each holding a short code read through getShorCode; the codes run from 0
 * for WHITE to 15 for BLACK, in declaration order.
 */
package net.Quavivan.ItemBuilderAPI.enums;

public enum GlassColor {

    WHITE(0),
    ORANGE(1),
    MAGENTA(2),
    LIGHT_BLUE(3),
    YELLOW(4),
    LIME(5),
    PINK(6),
    GRAY(7),
    LIGHT_GRAY(8),
    CYAN(9),
    PURPLE(10),
    BLUE(11),
    BROWN(12),
    GREEN(13),
    RED(14),
    BLACK(15);

    private final short shorCode;

    private GlassColor(int code) {
        this.shorCode = (short) code;
    }

    public short getShorCode() {
        return this.shorCode;
    }

}
