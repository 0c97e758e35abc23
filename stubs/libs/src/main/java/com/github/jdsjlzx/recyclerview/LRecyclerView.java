// Stand-in for LRecyclerView (com.github.jdsjlzx): a RecyclerView, used with an
// LRecyclerViewAdapter, that has a pull-to-refresh header row and a load-more footer row.
// Pulling down at the top past the header height (or refresh()) calls the OnRefreshListener;
// scrolling to the end calls the OnLoadMoreListener; refreshComplete ends either; setNoMore(true)
// shows the "no more" hint and stops load-more until the next refresh.
package com.github.jdsjlzx.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private final LinearLayout headerView;
    private final ImageView headerArrow;
    private final ProgressBar headerProgress;
    private final TextView headerText;
    private final LinearLayout footerView;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    /** Header height at which a released pull refreshes, and which it keeps while refreshing. */
    private final int refreshHeight;

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    /** Footer texts, set by setFooterViewHint. */
    private String loadingHint;
    private String noMoreHint;
    private float lastY = -1;
    private ValueAnimator headerAnimator;
    private LRecyclerViewAdapter wrapAdapter;

    private final AdapterDataObserver footerObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateFooter();
        }
    };

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = dp(60);
        // The header and footer rows are single views; a change animation would need a second one.
        if (getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        }

        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        headerView.setGravity(Gravity.CENTER);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        headerArrow = new ImageView(context);
        headerView.addView(headerArrow, new LinearLayout.LayoutParams(dp(24), dp(24)));
        headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        headerProgress.setVisibility(GONE);
        headerView.addView(headerProgress, new LinearLayout.LayoutParams(dp(24), dp(24)));
        headerText = new TextView(context);
        headerText.setTextColor(0xff999999);
        headerText.setPadding(dp(10), 0, 0, 0);
        headerView.addView(headerText);

        footerView = new LinearLayout(context);
        footerView.setOrientation(LinearLayout.HORIZONTAL);
        footerView.setGravity(Gravity.CENTER);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerView.addView(footerProgress, new LinearLayout.LayoutParams(dp(20), dp(20)));
        footerText = new TextView(context);
        footerText.setTextColor(0xff999999);
        footerText.setPadding(dp(10), 0, 0, 0);
        footerView.addView(footerText);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    View getRefreshHeaderView() {
        return headerView;
    }

    View getFooterView() {
        return footerView;
    }

    /** Set once, with the LRecyclerViewAdapter wrapping the app's adapter. */
    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = (LRecyclerViewAdapter) adapter;
        wrapAdapter.registerAdapterDataObserver(footerObserver);
        super.setAdapter(adapter);
        updateFooter();
    }

    /** Kept for the app's calls; the refresh header always shows one plain spinner. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Kept for the app's calls; the footer always shows one plain spinner. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** The arrow drawable shown in the header while pulling. */
    public void setArrowImageView(int drawableRes) {
        headerArrow.setImageResource(drawableRes);
    }

    /** Footer texts while loading and at the end; the network hint is not used. */
    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        loadingHint = loading;
        noMoreHint = noMore;
        updateFooter();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        updateFooter();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Starts a refresh as a pull would: scrolls to the top, shows the refreshing header and
     * calls the OnRefreshListener. Does nothing while refreshing, when pull-to-refresh is off or
     * without a listener.
     */
    public void refresh() {
        if (!canRefresh()) {
            return;
        }
        scrollToPosition(0);
        setHeaderHeight(refreshHeight);
        startRefresh();
    }

    /** Ends the running refresh or load-more; pageSize is the number of rows that arrived. */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            refreshing = false;
            headerProgress.setVisibility(GONE);
            headerArrow.setVisibility(VISIBLE);
            headerText.setText("已更新");
            animateHeaderTo(0);
        }
        if (loadingMore) {
            loadingMore = false;
            updateFooter();
        }
    }

    /** true: the footer shows the "no more" hint and load-more stops until the next refresh. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        updateFooter();
    }

    private boolean canRefresh() {
        return pullRefreshEnabled && refreshListener != null && !refreshing;
    }

    private void startRefresh() {
        refreshing = true;
        noMore = false;
        loadingMore = false;
        updateFooter();
        headerArrow.setVisibility(GONE);
        headerProgress.setVisibility(VISIBLE);
        headerText.setText("更新中…");
        refreshListener.onRefresh();
    }

    private int headerHeight() {
        return headerView.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.height = Math.max(0, height);
        headerView.setLayoutParams(lp);
    }

    private void animateHeaderTo(int height) {
        if (headerAnimator != null) {
            headerAnimator.cancel();
        }
        headerAnimator = ValueAnimator.ofInt(headerHeight(), height);
        headerAnimator.setDuration(250);
        headerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        headerAnimator.start();
    }

    /** Whether the list shows its very top: the header row (position 0) sits at the top edge. */
    private boolean headerAtTop() {
        return headerView.getParent() != null && headerView.getTop() >= getPaddingTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (canRefresh() && headerAtTop() && (dy > 0 || headerHeight() > 0)) {
                    if (headerAnimator != null) {
                        headerAnimator.cancel();
                    }
                    setHeaderHeight(headerHeight() + (int) (dy / 2));
                    boolean past = headerHeight() >= refreshHeight;
                    headerArrow.setVisibility(VISIBLE);
                    headerArrow.setRotation(past ? 180 : 0);
                    headerText.setText(past ? "松手即可更新" : "继续下拉以更新");
                    if (headerHeight() > 0) {
                        return true;
                    }
                }
                break;
            default:
                lastY = -1;
                if (canRefresh() && headerHeight() > 0) {
                    if (headerHeight() >= refreshHeight) {
                        animateHeaderTo(refreshHeight);
                        startRefresh();
                    } else {
                        animateHeaderTo(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /** Calls the load-more listener once the last item row is fully in view (the list's end). */
    private void checkLoadMore() {
        if (!loadMoreEnabled || loadMoreListener == null || refreshing || loadingMore || noMore
                || wrapAdapter == null || wrapAdapter.getInnerAdapter().getItemCount() == 0
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition();
        // The footer is the last row, so the last item row comes just before it.
        if (last != NO_POSITION && last >= wrapAdapter.getItemCount() - 2) {
            loadingMore = true;
            updateFooter();
            loadMoreListener.onLoadMore();
        }
    }

    /** Shows the footer while loading more, or with the "no more" hint at the end of a list. */
    private void updateFooter() {
        boolean hasItems = wrapAdapter != null && wrapAdapter.getInnerAdapter().getItemCount() > 0;
        boolean show = loadMoreEnabled && hasItems && (loadingMore || noMore);
        footerProgress.setVisibility(loadingMore ? VISIBLE : GONE);
        footerText.setText(loadingMore ? loadingHint : noMoreHint);
        ViewGroup.LayoutParams lp = footerView.getLayoutParams();
        int height = show ? dp(44) : 0;
        if (lp.height != height) {
            lp.height = height;
            footerView.setLayoutParams(lp);
        }
    }
}
