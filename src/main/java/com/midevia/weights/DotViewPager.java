/*
 * The constructor builds a vertical layout holding a WrapViewPager and a row of dots. It also
 * makes a master MenuAdapter with no entries, which only receives clicks. setData makes one
 * non-scrolling grid RecyclerView per page, each with its own MenuAdapter holding a copy of its
 * slice and linked to the master. It also sets a pager adapter that hands out those fixed views.
 * Page changes recolour the dots, and a tap on any page reaches the master with the entry's index
 * in the full list.
 */
package com.midevia.weights;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midevia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged icon menu: setData splits the entries into pages of pageSize, each a grid of the given
 * number of columns, with a row of dots under the pager showing the current page. getAdapter
 * returns the menu's adapter (it shows nothing itself); its item listener gets the entry's
 * position in the whole list.
 */
public class DotViewPager extends LinearLayout {
    private WrapViewPager viewPager;
    private LinearLayout dots;
    private MenuAdapter adapter;
    /**
     * 6dp in pixels. Each dot is this size, and half of it is used as a margin on each side, so
     * neighbouring dots sit one dot apart.
     */
    private int dotSize;

    public DotViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = (int) (6 * density);
        viewPager = new WrapViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dots = new LinearLayout(context);
        dots.setOrientation(HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dotsParams.topMargin = (int) (4 * density);
        dotsParams.bottomMargin = (int) (8 * density);
        addView(dots, dotsParams);
        // Offset 0 and a null master make this adapter its own master, so clicks reach its own
        // handling.
        adapter = new MenuAdapter(context, new ArrayList<MenuItemEntity>(), 0, null);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot on the selected page.
                selectDot(position);
            }
        });
    }

    /**
     * Shows data in pages of pageSize entries laid out in columns columns.
     */
    public void setData(List<MenuItemEntity> data, int pageSize, final int columns) {
        // pageSize must be positive, otherwise start never advances.
        final List<RecyclerView> pages = new ArrayList<>();
        int size = data.size();
        // For example, 10 entries with pageSize 8 make pages for indexes 0 to 7 and 8 to 9, and
        // the second page's offset is 8. Empty data makes no pages.
        for (int start = 0; start < size; start += pageSize) {
            int end = Math.min(start + pageSize, size);
            RecyclerView page = new RecyclerView(getContext());
            page.setOverScrollMode(OVER_SCROLL_NEVER);
            // Vertical scrolling is turned off so each grid shows all its rows, and the pager's
            // height measurement counts them.
            page.setLayoutManager(new GridLayoutManager(getContext(), columns) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The slice is copied, so later changes to data do not reach the page.
            page.setAdapter(new MenuAdapter(getContext(), new ArrayList<>(data.subList(start, end)), start, adapter));
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page views are made once in setData and reused: instantiateItem attaches the
                // stored view and destroyItem detaches it.
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        // A single page, or none, gets no dots.
        if (pages.size() > 1) {
            for (int i = 0; i < pages.size(); i++) {
                View dot = new View(getContext());
                LayoutParams params = new LayoutParams(dotSize, dotSize);
                params.leftMargin = dotSize / 2;
                params.rightMargin = dotSize / 2;
                dots.addView(dot, params);
            }
        }
        // Highlights the first dot, because a new pager adapter starts at page 0.
        selectDot(0);
    }

    /**
     * Set the item listener on this adapter; it has no entries of its own and receives taps from
     * every page.
     */
    public RVAdapter<MenuItemEntity> getAdapter() {
        return adapter;
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // The current dot uses the green colour resource; the others use a light grey.
            dots.getChildAt(i).setBackgroundColor(i == position
                    ? getResources().getColor(R.color.green) : 0xFFD8D8D8);
        }
    }

    /**
     * One page's entries; offset is the page's first index in the whole list, and taps are handed
     * to the menu's adapter (master) with the index in the whole list.
     */
    static class MenuAdapter extends RVAdapter<MenuItemEntity> {
        /**
         * The index of this page's first entry in the full list.
         */
        private int offset;
        /**
         * The adapter that receives clicks; for the master itself this is the adapter itself.
         */
        private MenuAdapter master;

        MenuAdapter(Context context, List<MenuItemEntity> data, int offset, MenuAdapter master) {
            super(context, data, R.layout.item_dotmenu);
            this.offset = offset;
            this.master = master == null ? this : master;
        }

        @Override
        protected void bindData(RecyclerViewHolder holder, int position, MenuItemEntity item) {
            ImageView icon = holder.getView(R.id.item_dotmenu_icon);
            TextView title = holder.getView(R.id.item_dotmenu_title);
            title.setText(item.getTitle());
            // Glide loads the icon into the view asynchronously.
            Glide.with(mContext).load(item.getIcon()).into(icon);
        }

        @Override
        protected void performItemClick(RecyclerViewHolder holder, int position, MenuItemEntity item) {
            // Only the master runs the base click handling. A page adapter shifts the position by
            // its offset: position 1 on a page with offset 8 reports 9.
            if (master == this) {
                super.performItemClick(holder, position, item);
            } else {
                master.performItemClick(holder, offset + position, item);
            }
        }
    }

    /**
     * ViewPager as tall as its tallest page, so it can sit in a wrap_content layout.
     */
    static class WrapViewPager extends ViewPager {
        WrapViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The first pass lets the pager lay out its attached pages at the given width.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each attached child is measured with unlimited height to get its natural height;
                // only the pages the pager currently holds are counted.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) {
                // Measures again with the tallest height fixed. With no children, or a height of
                // 0, the first measurement stands.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }
}
