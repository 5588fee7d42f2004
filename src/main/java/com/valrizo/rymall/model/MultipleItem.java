package com.valrizo.rymall.model;

/**
 * One row of the home list; the type picks the row layout (1 and 2 the top rows, 3 a floor, 4 the
 * bottom row).
 */
public class MultipleItem {
    private int itemType;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
