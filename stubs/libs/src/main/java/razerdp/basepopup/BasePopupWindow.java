// Stands in for razerdp.basepopup.BasePopupWindow (BasePopup 2.x API, on the support library): a
// full-screen PopupWindow with a dimmed mask whose content comes from onCreateContentView() inside the
// constructor, placed by the popup gravity (or below an anchor), with show/dismiss animations.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final FrameLayout mask;
    private final View content;
    private final PopupWindow window;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int popupGravity = Gravity.CENTER;
    private int height = Integer.MIN_VALUE;
    private EditText inputTarget;
    private boolean autoShowInput;
    private Runnable pendingDismiss;

    public BasePopupWindow(Context context) {
        this.context = context;
        mask = new FrameLayout(context);
        mask.setBackgroundColor(0x80000000);
        mask.setOnClickListener(v -> dismiss());
        // createPopupById gave the content the mask's FrameLayout.LayoutParams.
        content = onCreateContentView();
        mask.addView(content);
        // Taps on the content must not reach the mask (which closes the popup).
        content.setClickable(true);
        window = new PopupWindow(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setOnDismissListener(() -> {
            if (pendingDismiss != null) {
                handler.removeCallbacks(pendingDismiss);
                pendingDismiss = null;
            }
            content.clearAnimation();
        });
    }

    /** The popup's content, usually createPopupById(R.layout.x); called inside the constructor. */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Inflates layoutId for use as the content (keeping its layout params). */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, mask, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) content.findViewById(id);
    }

    /** Vertical slide by a fraction of the content's own height, e.g. (1, 0, 300) slides in from below. */
    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(durationMillis);
        a.setFillAfter(true);
        return a;
    }

    /** Where the content sits in the screen (Gravity.BOTTOM, CENTER, ...). */
    public void setPopupGravity(int gravity) {
        this.popupGravity = gravity;
    }

    /** Height of the content in pixels. */
    public void setHeight(int height) {
        this.height = height;
    }

    /** Focuses et and opens the soft keyboard on it each time the popup shows. */
    public void setAutoShowInputMethod(EditText et, boolean show) {
        this.inputTarget = et;
        this.autoShowInput = show;
        window.setInputMethodMode(show ? PopupWindow.INPUT_METHOD_NEEDED : PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
    }

    /** Shows the popup over the whole activity, the content placed by the popup gravity. */
    public void showPopupWindow() {
        show(null);
    }

    /** Shows the popup with the content just below anchor. */
    public void showPopupWindow(View anchor) {
        show(anchor);
    }

    /** Closes the popup after the dismiss animation. */
    public void dismiss() {
        if (!window.isShowing() || pendingDismiss != null) {
            return;
        }
        hideInput();
        Animation a = onCreateDismissAnimation();
        if (a == null || a.getDuration() <= 0) {
            window.dismiss();
            return;
        }
        pendingDismiss = () -> {
            pendingDismiss = null;
            if (window.isShowing()) {
                window.dismiss();
            }
        };
        content.startAnimation(a);
        handler.postDelayed(pendingDismiss, a.getDuration());
    }

    private void show(final View anchor) {
        if (pendingDismiss != null) {
            window.dismiss();
        }
        if (window.isShowing()) {
            return;
        }
        Activity activity = activityOf(anchor != null ? anchor.getContext() : context);
        if (activity == null) {
            activity = activityOf(context);
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final View decor = activity.getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            // Not attached yet (e.g. called from onCreate): show once it is.
            decor.post(() -> show(anchor));
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        if (height != Integer.MIN_VALUE) {
            lp.height = height;
        }
        if (anchor == null) {
            lp.gravity = popupGravity;
            lp.topMargin = 0;
        } else {
            int[] a = new int[2];
            int[] d = new int[2];
            anchor.getLocationOnScreen(a);
            decor.getLocationOnScreen(d);
            int horizontal = popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            lp.gravity = Gravity.TOP | (horizontal == 0 ? Gravity.CENTER_HORIZONTAL : horizontal);
            lp.topMargin = a[1] - d[1] + anchor.getHeight();
        }
        content.setLayoutParams(lp);
        window.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        Animation a = onCreateShowAnimation();
        if (a != null) {
            content.startAnimation(a);
        }
        if (autoShowInput && inputTarget != null) {
            inputTarget.requestFocus();
            inputTarget.post(() -> {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(inputTarget, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    private void hideInput() {
        if (inputTarget != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(inputTarget.getWindowToken(), 0);
            }
        }
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
