// Stands in for com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener (Android-PickerView 4.x): receives the option indexes while the user turns the wheel.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
