// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout): a scrollable row of tab
// titles (given, or the pager adapter's page titles) bound to a ViewPager. Tapping a tab shows its
// page; paging moves the selected colour and the underline. Tabs share the width when they fit.
package com.flyco.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = 0xff333333;
    private static final int UNSELECTED_COLOR = 0xff999999;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private ViewPager viewPager;
    private String[] titles;
    private int currentTab;
    private float currentOffset;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentTab = position;
            currentOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes given in attrs are ignored here, so colours, indicator height and text
     * size are fixed. FlycoTabLayout instead reads its tl_ attributes from them.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Binds to a ViewPager whose adapter is set; tabs follow the adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        bind(vp, null);
    }

    /** Binds to a ViewPager whose adapter is set, with one title per page. */
    public void setViewPager(ViewPager vp, String[] titles) {
        // This stub checks nothing about titles. FlycoTabLayout throws IllegalStateException when
        // the pager or its adapter is null, when titles are null or empty, or when their count
        // differs from the adapter's page count.
        bind(vp, titles);
    }

    private void bind(ViewPager vp, String[] titles) {
        this.viewPager = vp;
        this.titles = titles;
        vp.addOnPageChangeListener(pageListener);
        if (titles == null) {
            vp.getAdapter().registerDataSetObserver(adapterObserver);
        }
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        int count = titles != null ? titles.length : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = titles != null ? titles[i] : viewPager.getAdapter().getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(15), 0, dp(15), 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        currentOffset = 0;
        updateSelection(viewPager.getCurrentItem());
    }

    private void updateSelection(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        scrollToCurrentTab();
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null || getWidth() == 0) {
            return;
        }
        int center = tab.getLeft() + (int) (currentOffset * tab.getWidth()) + tab.getWidth() / 2;
        scrollTo(Math.max(0, center - getWidth() / 2), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentOffset > 0) {
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }
}
