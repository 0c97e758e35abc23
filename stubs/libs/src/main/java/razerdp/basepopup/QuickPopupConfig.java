// Stands in for razerdp.basepopup.QuickPopupConfig (BasePopup 2.x API): placement, background, touch
// handling and click bindings of a popup built by QuickPopupBuilder.
package razerdp.basepopup;

import android.graphics.Color;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class QuickPopupConfig {

    int offsetX;
    int backgroundColor = Color.TRANSPARENT;
    boolean allowInterceptTouchEvent = true;
    final Map<Integer, View.OnClickListener> clicks = new LinkedHashMap<>();
    final Map<Integer, Boolean> dismissOnClick = new LinkedHashMap<>();

    /** Accepted for the API: the app always passes Gravity.BOTTOM | Gravity.LEFT, the only placement shown. */
    public QuickPopupConfig gravity(int gravity) {
        return this;
    }

    public QuickPopupConfig offsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    /** Colour behind the content. */
    public QuickPopupConfig backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** false: touches outside the popup still reach the screen below (and close the popup). */
    public QuickPopupConfig allowInterceptTouchEvent(boolean allow) {
        this.allowInterceptTouchEvent = allow;
        return this;
    }

    /** Click listener for the view with this id in the content; dismiss closes the popup after it. */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismiss) {
        clicks.put(viewId, listener);
        dismissOnClick.put(viewId, dismiss);
        return this;
    }
}
