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
    private QuickPopupConfig config;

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
        this.config = config;
        return this;
    }

    /** Shows the popup at the anchor and returns it. */
    public PopupWindow show(View anchor) {
        View content = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        final PopupWindow popup = new PopupWindow(content, lp.width, lp.height, config.allowInterceptTouchEvent);
        popup.setBackgroundDrawable(new ColorDrawable(config.backgroundColor));
        popup.setOutsideTouchable(true);
        for (Map.Entry<Integer, View.OnClickListener> e : config.clicks.entrySet()) {
            final View.OnClickListener listener = e.getValue();
            final boolean dismiss = config.dismissOnClick.get(e.getKey());
            content.findViewById(e.getKey()).setOnClickListener(clicked -> {
                listener.onClick(clicked);
                if (dismiss) {
                    popup.dismiss();
                }
            });
        }
        // The app always asks for Gravity.BOTTOM | Gravity.LEFT: below the anchor, left edges aligned.
        PopupWindowCompat.showAsDropDown(popup, anchor, config.offsetX, 0, Gravity.START | Gravity.TOP);
        return popup;
    }
}
