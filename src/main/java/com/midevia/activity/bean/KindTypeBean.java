/*
 * Wraps one integer category code so a multi-type list adapter can choose a row layout for each
 * item. The constants name the codes 1 to 11.
 */
package com.midevia.activity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class KindTypeBean implements MultiItemEntity {
    public static final int Car = 1;
    public static final int SecondCar = 2;
    public static final int PinCar = 3;
    public static final int RentCar = 4;
    public static final int House = 5;
    public static final int SecondHouse = 6;
    public static final int Facade = 7;
    public static final int Work = 8;
    public static final int Service = 9;
    public static final int NumberBook = 10;
    public static final int HomeTown = 11;

    private int type;

    /**
     * The constructor does not check the value, so any int passes straight through to getItemType.
     */
    public KindTypeBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
