/*
 * Call builder() first, because every setter and show() use the dialog and views it creates.
 * Options are stored in two parallel lists, one of names and one of colours. They become rows only
 * in show(), which rebuilds the content on each call. A tapped row calls the listener with its
 * index and then dismisses; the cancel row only dismisses.
 */
package com.midevia.weights;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midevia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of options with a cancel row, in the builder style. A tapped option closes the
 * sheet and reports its index in the order the items were added.
 */
public class ActionSheetDialog {

    /**
     * Text colours for the options; Red is the only one.
     */
    public enum SheetItemColor {
        Red(0xFFFD4A2E);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private LinearLayout lLayout_content;
    private OnSheetItemClickListener listener;
    /**
     * Parallel to colors: entry i of each list describes option i, and addSheetItem keeps them in
     * step.
     */
    private List<String> items = new ArrayList<>();
    private List<SheetItemColor> colors = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_actionsheet, null);
        // A minimum width of the full screen makes the sheet span edge to edge.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        txt_title = (TextView) view.findViewById(R.id.sheet_title);
        lLayout_content = (LinearLayout) view.findViewById(R.id.sheet_content);
        TextView txt_cancel = (TextView) view.findViewById(R.id.sheet_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses without calling the listener.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Anchors the sheet to the bottom edge at full width, only as tall as its content.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // The title view is made visible only once a title is set.
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds one option per name, all in the given colour.
     */
    public ActionSheetDialog addSheetItem(List<String> names, SheetItemColor color) {
        // A null list adds nothing. Repeated calls append, so indexes continue from the earlier
        // items: two names, then three more, give indexes 0 to 4.
        if (names != null) {
            for (String name : names) {
                items.add(name);
                colors.add(color);
            }
        }
        return this;
    }

    /**
     * Listener for every option; it may be set before or after the options are added.
     */
    public ActionSheetDialog setOnSheetItemClickListener(OnSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    private void setSheetItems() {
        // Clearing first lets show() run again without duplicating rows.
        lLayout_content.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            // Captured per row so each click reports its own index.
            final int index = i;
            TextView textView = new TextView(context);
            textView.setText(items.get(i));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(colors.get(i).getColor());
            textView.setBackgroundColor(0xFFFFFFFF);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it only has to be set before a tap.
                    if (listener != null) {
                        listener.onClick(index);
                    }
                    dialog.dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density));
            // A 1-pixel gap sits above every row after the first and lets the background show
            // through as a divider.
            params.topMargin = i == 0 ? 0 : 1;
            lLayout_content.addView(textView, params);
        }
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }
}
