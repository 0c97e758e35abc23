// Stands in for com.zaaach.citypicker.model.City (CityPicker 2.x): a picked city; the app reads only
// its name (province and code are taken for the library's constructor and not kept).
package com.zaaach.citypicker.model;

public class City {

    private final String name;

    public City(String name, String province, String code) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
