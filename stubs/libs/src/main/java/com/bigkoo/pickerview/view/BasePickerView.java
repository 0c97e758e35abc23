// Stands in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView 4.x): a Dialog with a
// title bar (取消 / title / 确定) over a row of wheels (NumberPickers), built in code.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final Context context;
    /** The row that holds the wheels. */
    protected final LinearLayout wheels;
    private final LinearLayout container;
    private final Dialog dialog;
    /** The View given to show(View), handed back to the listener. */
    protected View clickView;

    /**
     * Without isDialog, the library adds the picker to the activity's decor view. This stub always
     * puts it in a Dialog instead, which fills the screen and holds the box at the bottom.
     */
    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        Context c = context;

        container = new LinearLayout(c);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(options.bgColor);
        container.setClickable(true);

        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = text("取消", options.cancelColor);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            BasePickerView.this.dialog.dismiss();
        });
        TextView title = text(options.title == null ? "" : options.title, options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", options.submitColor);
        submit.setOnClickListener(v -> {
            onSubmit();
            BasePickerView.this.dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        container.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        container.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(c);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));

        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        int height = options.isDialog ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        if (!options.isDialog) {
            // Full-screen mask in the outside colour; a tap on it closes the picker.
            root.setBackgroundColor(options.outSideColor);
            root.setOnClickListener(v -> dialog.cancel());
        }
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            if (!options.isDialog) {
                w.setDimAmount(0f);
            }
        }
    }

    /** Hands the current choice to the listener. */
    protected abstract void onSubmit();

    protected void showFor(View v) {
        clickView = v;
        dialog.show();
    }

    /** The picker's Dialog (the app asks only time pickers built with isDialog(true)). */
    public Dialog getDialog() {
        // The library creates its Dialog only for pickers built with isDialog(true) and returns
        // null otherwise; this stub returns a Dialog for every picker.
        return dialog;
    }

    /** The box (title bar and wheels) inside the dialog; its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    protected NumberPicker wheel(String name, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setContentDescription(name);
        return p;
    }

    protected void addWheel(NumberPicker p, String label) {
        wheels.addView(p);
        if (label != null && !label.isEmpty()) {
            TextView t = new TextView(context);
            t.setText(label);
            t.setPadding(0, 0, dp(8), 0);
            wheels.addView(t);
        }
    }

    private TextView text(String s, int color) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setPadding(dp(16), dp(12), dp(16), dp(12));
        return t;
    }

    private int dp(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
