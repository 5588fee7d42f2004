/*
 * Wraps ShopCar items for a sectioned list: one constructor builds a text header row, the other an
 * item row.
 */
package com.valrizo.rymall.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class ShopCarSection extends SectionEntity<ShopCar> implements Serializable {

    public ShopCarSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ShopCarSection(ShopCar shopCar) {
        super(shopCar);
    }

}
