// Stands in for com.zaaach.citypicker.CityPicker (CityPicker 2.x): builder that shows the city-picking
// dialog on a support FragmentActivity and forwards location results to the dialog already showing.
package com.zaaach.citypicker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {

    /** Fragment tag of the showing picker dialog. */
    static final String TAG = "CityPicker";

    private final FragmentActivity activity;
    private boolean animation;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        this.animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        this.locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        this.hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the picker (replacing one already showing); the dialog appears once the main looper runs. */
    public void show() {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment old = fm.findFragmentByTag(TAG);
        if (old instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) old).dismissAllowingStateLoss();
        }
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.setup(animation, locatedCity, hotCities, listener);
        fm.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
    }

    /** Updates the located city of the showing picker; state 132 means located, anything else failed. */
    public void locateComplete(LocatedCity city, int state) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (f instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) f).locateComplete(city, state);
        }
    }
}
