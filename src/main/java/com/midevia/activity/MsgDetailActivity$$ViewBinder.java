/*
 * Binds the message-detail screen's views to the activity's fields. Each view is looked up by
 * resource id and, apart from the plain spacer, cast to its field's type. The back button also
 * gets a debounced click listener that forwards to the activity's click method. Every lookup is
 * required, so bind must run on an inflated layout that contains all seven ids or binding fails.
 * unbind nulls the same seven fields so the activity stops holding references to its views.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class MsgDetailActivity$$ViewBinder<T extends com.midevia.activity.MsgDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The spacer field is declared as a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        // The same lookup both fills titlebarBack and receives the click listener, which is why
        // the description names a field and a method.
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // ButterKnife's debouncing listener ignores a second tap that arrives before the first one
        // is handled, so click runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
        view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect'");
        target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
        view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
        target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind; the click listener stays on the view, but the
        // view itself is no longer referenced by the activity.
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightimg = null;
        target.titlebarCollect = null;
        target.titlebarRe = null;
        target.list = null;
    }
}
