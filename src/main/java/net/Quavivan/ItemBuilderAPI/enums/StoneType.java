/*
 * Seven stone kinds, each holding a short code read through getShorCode, numbered from 0 for STONE
 * to 6 for POLISHED_ANDESITE in declaration order.
 */
package net.Quavivan.ItemBuilderAPI.enums;

public enum StoneType {

    STONE(0),
    GRANITE(1),
    POLISHED_GRANITE(2),
    DIORITE(3),
    POLISHED_DIORITE(4),
    ANDESITE(5),
    POLISHED_ANDESITE(6);

    private final short shorCode;

    private StoneType(int code) {
        this.shorCode = (short) code;
    }

    public short getShorCode() {
        return this.shorCode;
    }

}
