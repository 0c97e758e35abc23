// Stands in for razerdp.basepopup.QuickPopupBuilder (BasePopup 2.x API): shows a layout in a PopupWindow
// next to an anchor view, configured by a QuickPopupConfig.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.Map;

public class QuickPopupBuilder {

    private final Context context;
    private int layoutId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        this.config = config == null ? new QuickPopupConfig() : config;
        return this;
    }

    /** Shows the popup at the anchor and returns it. */
    public PopupWindow show(View anchor) {
        View content = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int w = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width;
        int h = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
        final PopupWindow popup = new PopupWindow(content, w, h, config.allowInterceptTouchEvent);
        popup.setBackgroundDrawable(new ColorDrawable(config.backgroundColor));
        popup.setOutsideTouchable(true);
        for (Map.Entry<Integer, View.OnClickListener> e : config.clicks.entrySet()) {
            View v = content.findViewById(e.getKey());
            if (v == null) {
                continue;
            }
            final View.OnClickListener listener = e.getValue();
            final boolean dismiss = Boolean.TRUE.equals(config.dismissOnClick.get(e.getKey()));
            v.setOnClickListener(clicked -> {
                if (listener != null) {
                    listener.onClick(clicked);
                }
                if (dismiss) {
                    popup.dismiss();
                }
            });
        }
        int yOff = 0;
        if ((config.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            yOff = -(anchor.getHeight() + content.getMeasuredHeight());
        }
        int horizontal = (config.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? Gravity.END : Gravity.START;
        PopupWindowCompat.showAsDropDown(popup, anchor, config.offsetX, yOff, horizontal | Gravity.TOP);
        return popup;
    }
}
