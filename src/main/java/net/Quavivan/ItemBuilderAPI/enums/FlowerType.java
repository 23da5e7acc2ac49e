/*
 * Lists flower variants, each with its numeric code kept both as an int and as the same value cast
 * to short, which ItemBuilder.setType writes into an item's durability.
 */
package net.Quavivan.ItemBuilderAPI.enums;

public enum FlowerType {

    POPPY(0),
    BLUE_ORCHID(1),
    ALLIUM(2),
    AZURE_BLUET(3),
    RED_TULIP(4),
    ORANGE_TULIP(5),
    WHITE_TULIP(6),
    PINK_TULIP(7),
    OXEYE_DAISY(8);

    private final int intCode;
    private final short shorCode;

    private FlowerType(int intCode) {
        this.intCode = intCode;
        this.shorCode = (short) intCode;

    }

    public int getIntCode() {
        return this.intCode;
    }

    public short getShorCode() {
        return this.shorCode;
    }

}
