// Stands in for com.zaaach.citypicker.adapter.OnPickListener (CityPicker 2.x): callbacks of the city picker.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    /** A city was tapped; the picker closes. */
    void onPick(int position, City data);

    /** The user asked to locate again; answer with CityPicker.locateComplete. */
    void onLocate();

    /** The picker was closed without a pick. */
    void onCancel();
}
