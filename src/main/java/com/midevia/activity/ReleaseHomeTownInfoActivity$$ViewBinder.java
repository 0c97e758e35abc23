/*
 * Connects the activity's fields to the views found in the given source. The back button and the
 * right-hand title text also get click listeners that call the activity's click method. bind must
 * run before any of these fields is read. unbind later clears every field it set.
 */
package com.midevia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.midevia.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ReleaseHomeTownInfoActivity$$ViewBinder<T extends ReleaseHomeTownInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is stored on the target straight
        // after it is found.
        View view;
        // findRequiredView fails with the given description in its message when the id is absent,
        // so the layout must contain every one of these ids.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = (View) view;
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        // castView converts the found view to the field's declared type and reports a failed cast
        // using the field description.
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // DebouncingOnClickListener drops repeated taps that arrive while an earlier one is still
        // being handled, then forwards the tapped view to target.click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
        view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
        target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
        view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebar_right_tv' and method 'click'");
        target.titlebar_right_tv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebar_right_tv'");
        // Both listeners call the same click method, which tells the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each field lets the views be released once the activity no longer needs them;
        // they must not be used after unbind.
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightimg = null;
        target.titlebarRe = null;
        target.titlebar_right_tv = null;
        target.list = null;
    }
}
