// Stands in for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView 4.x): collects the
// settings of an options picker and builds its OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        options.title = title;
        return this;
    }

    /** Accepted for the API; the wheels keep the platform text size. */
    public OptionsPickerBuilder setContentTextSize(int sp) {
        return this;
    }

    /** Accepted for the API; the wheels keep the platform divider. */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    /** Index selected when the picker opens (only one level is used). */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }

    /** Accepted for the API; the wheels keep the platform text colour. */
    public OptionsPickerBuilder setTextColorCenter(int color) {
        return this;
    }

    /** Accepted for the API; with one level there is nothing to restore. */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        return this;
    }

    /** Accepted for the API; the label is shown beside the wheel. */
    public OptionsPickerBuilder isCenterLabel(boolean centerOnly) {
        return this;
    }

    /** Label shown after the wheel (only the first level is used). */
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.label1 = label1 == null ? "" : label1;
        return this;
    }

    /** Colour of the mask around the picker. */
    public OptionsPickerBuilder setOutSideColor(int color) {
        options.outSideColor = color;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.optionsSelectChangeListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
