/*
 * Six wood kinds with short codes from 0 for OAK to 5 for DARK_OAK, read through getShorCode.
 */
package net.Quavivan.ItemBuilderAPI.enums;

public enum WoodType {

    OAK(0),
    SPRUCE(1),
    BIRCH(2),
    JUNGLE(3),
    ACACIA(4),
    DARK_OAK(5);

    private final short shorCode;

    private WoodType(int code) {
        this.shorCode = (short) code;
    }

    public short getShorCode() {
        return this.shorCode;
    }

}
