/*
 * Draws the ImageView's content clipped to a rectangle covering the whole view with corners
 * rounded by a 6dp radius, e.g. 12px at density 2.0.
 */
package com.midevia.weights;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView with rounded corners (6dp), for list pictures and image strips.
 */
public class RoundImageView3 extends AppCompatImageView {
    /**
     * Path and rectangle are reused and reset on each draw, so a size change is picked up without
     * allocating during onDraw.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView3(Context context) {
        // Lets code create the view without XML attributes; the radius is set the same way.
        this(context, null);
    }

    public RoundImageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        path.reset();
        rect.set(0, 0, w, h);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The save and restore pair confines the rounded clip to this view's own drawing.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
