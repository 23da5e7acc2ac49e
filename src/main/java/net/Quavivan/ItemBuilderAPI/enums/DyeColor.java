package net.Quavivan.ItemBuilderAPI.enums;

public enum DyeColor {

    BLACK(0),
    RED(1),
    GREEN(2),
    BROWN(3),
    BLUE(4),
    PURPLE(5),
    CYAN(6),
    LIGHT_GRAY(7),
    GRAY(8),
    PINK(9),
    LIME(10),
    YELLOW(11),
    LIGHT_BLUE(12),
    MAGENTA(13),
    ORANGE(14),
    WHITE(15);

    private final short shortCode;

    private DyeColor(int code) {
        this.shortCode = (short) code;
    }

    public short getShortCode() {
        return this.shortCode;
    }

}
