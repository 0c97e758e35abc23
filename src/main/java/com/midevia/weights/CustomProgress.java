/*
 * Keeps at most one loading dialog in the static sDialog. show closes any current dialog and
 * builds a new one whose layout is made in code. The new dialog is stored only if it actually
 * appears. setdismiss clears the reference and closes that dialog, tolerating one whose window is
 * already gone.
 */
package com.midevia.weights;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈和一行文字。同一时间只显示一个，show 会先关掉上一个。
 */
public class CustomProgress extends Dialog {

    /**
     * The dialog that show last put on screen, or null. A back-key cancel leaves it set until the
     * next show or setdismiss.
     */
    private static CustomProgress sDialog;

    private final TextView mMessage;

    /**
     * Private, so dialogs are only made through show.
     */
    private CustomProgress(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (16 * dp);
        // Horizontal padding is twice the vertical: 32dp at the sides, 16dp at top and bottom.
        root.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * dp);
        root.setBackgroundDrawable(bg);
        root.setMinimumWidth((int) (120 * dp));

        ProgressBar bar = new ProgressBar(context);
        root.addView(bar, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));

        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessage.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (10 * dp);
        root.addView(mMessage, lp);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded dark panel visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.gravity = Gravity.CENTER;
            // Dims the page behind the dialog lightly.
            attrs.dimAmount = 0.2f;
            window.setAttributes(attrs);
        }
    }

    /**
     * 显示加载框（可用返回键取消）。
     *
     * @param message 文字，空时只显示转圈
     */
    public static void show(Context context, CharSequence message) {
        setdismiss();
        // A finishing activity cannot show a dialog, so nothing is shown and nothing is stored.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        CustomProgress dialog = new CustomProgress(context);
        if (TextUtils.isEmpty(message)) {
            dialog.mMessage.setVisibility(TextView.GONE);
        } else {
            dialog.mMessage.setText(message);
        }
        // Outside taps are ignored, but the back key still cancels, since the dialog stays
        // cancelable by default.
        dialog.setCanceledOnTouchOutside(false);
        try {
            // A window token that is no longer valid throws here, and the dialog is then not
            // remembered.
            dialog.show();
        } catch (RuntimeException e) {
            // 页面已关闭
            return;
        }
        sDialog = dialog;
    }

    /**
     * 关闭正在显示的加载框（没有时什么都不做）。
     */
    public static void setdismiss() {
        CustomProgress dialog = sDialog;
        // Cleared before dismissing, so the field is empty even if dismiss throws.
        sDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // 所在页面已销毁
            }
        }
    }
}
