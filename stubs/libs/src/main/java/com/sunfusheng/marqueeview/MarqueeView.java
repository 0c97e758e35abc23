// Stand-in for MarqueeView (com.sunfusheng.marqueeview): shows a list of notices one line at a
// time, each scrolling up to the next every few seconds, and reports which notice is tapped.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private OnItemClickListener onItemClickListener;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                showNext();
                postDelayed(this, INTERVAL);
            }
        }
    };

    /**
     * No custom XML attribute is read here, so the interval (3000 ms), the 500 ms animation and
     * the plain TextView style are fixed; the library reads its interval, animation duration,
     * direction, text size and color from attrs.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Shows these notices, one line each, from the first; they turn while there are two or more. */
    public void startWithList(List<? extends CharSequence> notices) {
        removeCallbacks(flip);
        removeAllViews();
        if (notices == null) {
            return;
        }
        for (int i = 0; i < notices.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        postDelayed(flip, INTERVAL);
    }

    /** Receives taps on the notices; it may be set after startWithList. */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(flip);
        postDelayed(flip, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
