/*
 * Binds the number-book detail layout to a NumBookDetailActivity. bind finds each required id,
 * casts it to the field's type and stores it on the target. The back and call views also get a
 * DebouncingOnClickListener that forwards the view to target.click. unbind nulls all six fields.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class NumBookDetailActivity$$ViewBinder<T extends com.midevia.activity.NumBookDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // A plain View field needs no cast; findRequiredView fails with the quoted description if
        // the id is missing.
        View view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;

        // Back forwards to click, which finishes the activity.
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");

        // The icon is cast to the activity's round image type, so the layout must use a compatible
        // view there.
        view = finder.findRequiredView(source, R.id.detail_icon, "field 'detailIcon'");
        target.detailIcon = finder.castView(view, R.id.detail_icon, "field 'detailIcon'");

        view = finder.findRequiredView(source, R.id.detail_mobile, "field 'detailMobile'");
        target.detailMobile = finder.castView(view, R.id.detail_mobile, "field 'detailMobile'");

        // Call is the second and final clickable view; click dials the stored mobile number.
        view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
        target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.detailIcon = null;
        target.detailMobile = null;
        target.detailCall = null;
    }
}
