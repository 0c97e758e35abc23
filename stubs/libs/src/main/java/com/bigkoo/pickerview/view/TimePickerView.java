// Stands in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView 4.x): wheels for the
// year, month, day, hour, minute and second chosen by setType; 确定 hands the Date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private final Calendar start = Calendar.getInstance();
    /**
     * The wheels here are platform NumberPicker widgets, unlike Android-PickerView, which draws
     * its own WheelView wheels.
     */
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;

    public TimePickerView(PickerOptions options) {
        super(options);
        start.set(Calendar.MILLISECOND, 0);
        year = wheel("年", 1900, 2100, start.get(Calendar.YEAR));
        month = wheel("月", 1, 12, start.get(Calendar.MONTH) + 1);
        day = wheel("日", 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH));
        hour = wheel("时", 0, 23, start.get(Calendar.HOUR_OF_DAY));
        minute = wheel("分", 0, 59, start.get(Calendar.MINUTE));
        second = wheel("秒", 0, 59, start.get(Calendar.SECOND));
        NumberPicker[] all = {year, month, day, hour, minute, second};
        String[] labels = {"年", "月", "日", "时", "分", "秒"};
        boolean[] type = options.type;
        for (int i = 0; i < all.length; i++) {
            all[i].setOnValueChangedListener((picker, oldVal, newVal) -> changed(picker));
            if (type != null && i < type.length && type[i]) {
                addWheel(all[i], labels[i]);
            }
        }
    }

    private void changed(NumberPicker picker) {
        if (picker == year || picker == month) {
            Calendar c = (Calendar) start.clone();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.YEAR, year.getValue());
            c.set(Calendar.MONTH, month.getValue() - 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(date());
        }
    }

    private Date date() {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year.getValue());
        c.set(Calendar.MONTH, month.getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, hour.getValue());
        c.set(Calendar.MINUTE, minute.getValue());
        c.set(Calendar.SECOND, second.getValue());
        return c.getTime();
    }

    @Override
    protected void onSubmit() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date(), clickView);
        }
    }

    /** Shows the picker; v comes back as the second argument of onTimeSelect. */
    public void show(View v) {
        showFor(v);
    }
}
