// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): wraps one content view
// (e.g. a RecyclerView). Dragging down while the content is at its top shows a header; released
// past the header height it refreshes (onRefresh). Dragging up while the content is at its end
// shows a footer; released past the footer height it loads more (onLoadMore). finishRefresh /
// finishLoadMore end them after a delay, reporting onHeaderFinish / onFooterFinish, and every step
// goes to the OnMultiPurposeListener. Header and footer are plain texts built in code.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static class Header extends TextView implements RefreshHeader {
        Header(Context context) {
            super(context);
        }
    }

    private static class Footer extends TextView implements RefreshFooter {
        Footer(Context context) {
            super(context);
        }
    }

    private final Header header;
    private final Footer footer;
    private final int headerHeight;
    private final int footerHeight;
    private final int maxDragHeight;
    private final int touchSlop;

    private OnMultiPurposeListener listener;
    private RefreshState state = RefreshState.None;
    /** Content offset: above 0 the header shows, below 0 the footer shows. */
    private int offset;
    private boolean dragging;
    private float downY;
    private float dragStartY;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = dp(60);
        footerHeight = dp(50);
        maxDragHeight = dp(150);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new Header(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(0xff666666);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        footer = new Footer(context);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(0xff666666);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight, Gravity.BOTTOM));
        moveTo(0);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Kept for the app's call with false: this layout loads more only when the user pulls up,
     * never by itself.
     */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Refreshing) {
                    return;
                }
                setState(RefreshState.RefreshFinish);
                header.setText("已更新");
                listener.onHeaderFinish(header, true);
                animateTo(0, RefreshState.None);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Loading) {
                    return;
                }
                setState(RefreshState.LoadFinish);
                footer.setText("已载入");
                listener.onFooterFinish(footer, true);
                animateTo(0, RefreshState.None);
            }
        }, Math.max(0, delayed));
        return this;
    }

    /** The wrapped content: the first child that is not the header or the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void setState(RefreshState newState) {
        if (newState == state) {
            return;
        }
        RefreshState old = state;
        state = newState;
        listener.onStateChanged(this, old, newState);
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setTranslationY(offset - headerHeight);
        footer.setTranslationY(offset + footerHeight);
    }

    private void moveAndReport(int newOffset, boolean isDragging) {
        boolean headerSide = newOffset > 0 || offset > 0;
        boolean footerSide = newOffset < 0 || offset < 0;
        moveTo(newOffset);
        if (headerSide) {
            listener.onHeaderMoving(header, isDragging, offset / (float) headerHeight,
                    offset, headerHeight, maxDragHeight);
        }
        if (footerSide) {
            listener.onFooterMoving(footer, isDragging, -offset / (float) footerHeight,
                    -offset, footerHeight, maxDragHeight);
        }
    }

    private void animateTo(int target, final RefreshState endState) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveAndReport((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && endState != null) {
                    setState(endState);
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = content();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && state == RefreshState.None && content != null && listener != null) {
                    float dy = e.getY() - downY;
                    if ((dy > touchSlop && !content.canScrollVertically(-1))
                            || (dy < -touchSlop && !content.canScrollVertically(1))) {
                        dragging = true;
                        dragStartY = e.getY();
                        setState(dy > 0 ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
                        // The content stops following this gesture.
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragging) {
                    drag((e.getY() - dragStartY) / 2);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void drag(float distance) {
        if (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh) {
            int newOffset = (int) Math.max(0, Math.min(maxDragHeight, distance));
            moveAndReport(newOffset, true);
            boolean past = newOffset >= headerHeight;
            header.setText(past ? "松手即可更新" : "继续下拉以更新");
            setState(past ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int newOffset = (int) Math.max(-maxDragHeight, Math.min(0, distance));
            moveAndReport(newOffset, true);
            boolean past = -newOffset >= footerHeight;
            footer.setText(past ? "松手载入更多" : "继续上拉载入更多");
            setState(past ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            listener.onHeaderReleased(header, headerHeight, maxDragHeight);
            animateTo(headerHeight, null);
            header.setText("更新中…");
            setState(RefreshState.Refreshing);
            listener.onHeaderStartAnimator(header, headerHeight, maxDragHeight);
            listener.onRefresh(this);
        } else if (state == RefreshState.ReleaseToLoad) {
            listener.onFooterReleased(footer, footerHeight, maxDragHeight);
            animateTo(-footerHeight, null);
            footer.setText("载入中…");
            setState(RefreshState.Loading);
            listener.onFooterStartAnimator(footer, footerHeight, maxDragHeight);
            listener.onLoadMore(this);
        } else {
            animateTo(0, RefreshState.None);
        }
    }
}
