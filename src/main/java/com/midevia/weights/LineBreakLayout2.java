/*
 * Lays out child views in rows from left to right, starting a new row when the next child would
 * pass the content width, and builds tappable text chips from a list of strings. onMeasure and
 * onLayout walk the visible children with the same wrapping rule, gaps and width clamp, so the
 * rows placed in onLayout match the measured height; changing one loop without the other would let
 * children overlap or be cut off. Each chip looks up its index with indexOfChild when it is
 * tapped, so reported positions follow later appends or replacements.
 */
package com.midevia.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Chips of keywords laid out left to right, wrapping to a new line when a row is full. A tap on a
 * chip reports its index to ItemSelect.
 */
public class LineBreakLayout2 extends ViewGroup {
    /**
     * Gap in pixels between neighbouring children in a row: 10dp converted with the display
     * density and truncated, e.g. 20px at density 2.0.
     */
    private int horizontalSpace;
    /**
     * Gap in pixels between rows, added only between rows and never after the last one.
     */
    private int verticalSpace;
    /**
     * Receiver of chip taps; while it is null, taps do nothing.
     */
    private ItemSelect itemSelect;

    public interface ItemSelect {
        void select(int position);
    }

    public LineBreakLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalSpace = (int) (10 * density);
        verticalSpace = (int) (10 * density);
    }

    public void setItemSelect(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }

    /**
     * Shows one chip per label. With replace set, the chips shown before are removed first;
     * otherwise the labels are appended after them.
     */
    public void setLables(List<String> lables, boolean replace) {
        // Removing first makes the new chips' tap indexes start at 0; when appending, their
        // indexes continue after the existing children.
        if (replace) {
            removeAllViews();
        }
        // A null list after replace leaves the layout empty; without replace it changes nothing.
        if (lables == null) {
            return;
        }
        // Chip padding is 12dp across and 5dp down, converted to pixels once for the whole list.
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (12 * density);
        int padV = (int) (5 * density);
        for (String lable : lables) {
            final TextView chip = new TextView(getContext());
            chip.setText(lable);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            chip.setTextColor(0xFF333333);
            chip.setBackgroundColor(0xFFF2F2F2);
            chip.setPadding(padH, padV, padH, padV);
            chip.setSingleLine(true);
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemSelect != null) {
                        // The index is read at tap time, not captured when the chip is built, so
                        // it counts every child before this chip as the layout stands now.
                        itemSelect.select(indexOfChild(v));
                    }
                }
            });
            addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit rows never wrap; otherwise the content width excludes the horizontal
        // padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild measures the child against the parent's specs minus this layout's
            // padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A child wider than a row is clamped to the row width, so it takes a row of its own
            // instead of spilling past the edge.
            int cw = Math.min(child.getMeasuredWidth(), maxWidth);
            int ch = child.getMeasuredHeight();
            // x > 0 keeps the first child of a row on that row even when it alone fills it.
            // Example: maxWidth 300, gap 20, widths 120, 150, 40: after the first child x is 140;
            // 140+150=290 fits and x becomes 310; 310+40=350 wraps the third child.
            if (x > 0 && x + cw > maxWidth) {
                height += lineHeight + verticalSpace;
                x = 0;
                lineHeight = 0;
            }
            x += cw + horizontalSpace;
            // x carries a trailing gap after each child, so the gap is taken off to get the row's
            // real width.
            usedWidth = Math.max(usedWidth, x - horizontalSpace);
            lineHeight = Math.max(lineHeight, ch);
        }
        // Only the last row's height is still pending after the loop; with no visible children the
        // height is just the padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY takes the given width; AT_MOST shrinks to the widest row plus padding but not
        // past the limit; UNSPECIFIED uses the widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        // resolveSize keeps the computed height within the parent's height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows wrap at the width actually given in layout, which can differ from the width the
        // measure spec offered.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Same clamp as in onMeasure, so an over-wide child is laid out at exactly the row
            // width.
            int cw = Math.min(child.getMeasuredWidth(), maxWidth);
            int ch = child.getMeasuredHeight();
            if (x > 0 && x + cw > maxWidth) {
                y += lineHeight + verticalSpace;
                x = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            // Children are top-aligned in their row; shorter ones leave space below them.
            child.layout(left, y, left + cw, y + ch);
            x += cw + horizontalSpace;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
