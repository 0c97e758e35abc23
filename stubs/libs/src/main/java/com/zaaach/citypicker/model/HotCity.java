// Stands in for com.zaaach.citypicker.model.HotCity (CityPicker 2.x): a city shown in the hot-city grid.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
