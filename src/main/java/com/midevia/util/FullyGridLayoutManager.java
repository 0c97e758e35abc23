/*
 * Grid layout manager that never scrolls vertically itself, so a surrounding scroll view receives
 * the vertical scrolling.
 */
package com.midevia.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在 ScrollView 里的网格：自己不纵向滚动，由外层滚动；高度按全部条目测量（GridLayoutManager 的
 * 自动测量在外层不限高度时排出所有行），所以网格完整显示。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Horizontal scrolling keeps the parent's behaviour.
        return false;
    }
}
