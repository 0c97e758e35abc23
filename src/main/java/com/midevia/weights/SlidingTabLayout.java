package com.midevia.weights;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab row of AreaSelectPopup; the same view as the library SlidingTabLayout the other screens
 * use (setViewPager(ViewPager) takes the titles from the pager adapter and follows its changes).
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
