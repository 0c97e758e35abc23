// Stands in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView 4.x): the settings a
// builder collects and hands to the picker view it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public Context context;
    public boolean isDialog;
    public String title = "";
    public int bgColor = Color.WHITE;
    public int titleBgColor = 0xFFEEEEEE;
    public int titleColor = Color.BLACK;
    public int cancelColor = 0xFF1E88E5;
    public int submitColor = 0xFF1E88E5;
    /** Set by every options picker, the only kind shown without isDialog. */
    public int outSideColor;
    public View.OnClickListener cancelListener;

    /** Time picker: which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;

    /** Options picker. */
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int option1;
    public String label1 = "";

    public PickerOptions(Context context) {
        this.context = context;
    }
}
