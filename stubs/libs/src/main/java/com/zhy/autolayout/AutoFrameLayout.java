// Stand-in for AutoLayout's AutoFrameLayout (com.zhy.autolayout): a plain FrameLayout (the app
// only binds it as a container). No pixel scaling is done: the app never configures a design size,
// so layouts use dp.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
