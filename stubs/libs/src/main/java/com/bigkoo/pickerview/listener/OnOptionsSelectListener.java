// Stands in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView 4.x): receives the chosen option indexes (options2/3 are 0 for a one-level picker).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
