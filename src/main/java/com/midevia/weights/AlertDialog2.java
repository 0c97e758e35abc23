package com.midevia.weights;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.midevia.R;

/**
 * Edit dialog in the builder style (used for the nickname): setMsg puts the current text into the
 * input, getdata reads it back. builder() may be called again on the same instance for a fresh
 * dialog. Either button runs its listener and closes the dialog.
 */
public class AlertDialog2 {
    private Context context;
    private Dialog dialog;
    private EditText edit;
    private TextView btn_neg;
    private TextView btn_pos;

    public AlertDialog2(Context context) {
        this.context = context;
    }

    public AlertDialog2 builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert2, null);
        edit = (EditText) view.findViewById(R.id.alert2_edit);
        btn_neg = (TextView) view.findViewById(R.id.alert2_neg);
        btn_pos = (TextView) view.findViewById(R.id.alert2_pos);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public AlertDialog2 setMsg(String msg) {
        edit.setText(msg);
        edit.setSelection(edit.getText().length());
        return this;
    }

    public AlertDialog2 setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog2 setPositiveButton(String text, final View.OnClickListener listener) {
        btn_pos.setText(text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog2 setNegativeButton(String text, final View.OnClickListener listener) {
        btn_neg.setText(text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * The trimmed text of the input.
     */
    public String getdata() {
        return edit.getText().toString().trim();
    }

    public void show() {
        dialog.show();
    }
}
