// Stands in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (Android-PickerView 4.x): receives the time while the user turns the wheels.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
