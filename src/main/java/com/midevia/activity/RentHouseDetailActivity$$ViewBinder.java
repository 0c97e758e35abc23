/*
 * Wires the views of the detail screen into a RentHouseDetailActivity through ButterKnife's
 * ViewBinder contract. bind looks up each id in the given source, casts the view to the field's
 * type and stores it on the target. For five of the ids it also installs a
 * DebouncingOnClickListener that forwards to target.click. unbind nulls the same 29 fields. The
 * binder writes the fields directly, so they must stay non-private and in this package, and bind
 * must run before any code reads them.
 */
package com.midevia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The bound T lets one binder serve the activity and any subclass of it, since every field is
 * reached through T.
 */
public class RentHouseDetailActivity$$ViewBinder<T extends RentHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder searches source for each id. The description string becomes the message of the
     * exception thrown when an id is missing or its view has another type, so a layout lacking any
     * of these ids fails here rather than later on a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener below attaches to the view found
        // just before it.
        View view;
        // No castView here because the field is declared as plain View.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        // This single lookup serves both the field and the click method, so the view is fetched
        // once.
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // The debouncing listener drops a click that arrives before the previous accepted click
        // has re-enabled clicks, so a double tap reaches click once. That guard is shared by all
        // such listeners, not kept per view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls the same click method, which tells the views apart by
                // v.getId().
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
        view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
        target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
        target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
        target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
        view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
        target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg'");
        target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
        view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
        target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
        // castView returns the view as a Banner, the type of the target field.
        view = finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'");
        target.detailBanner = finder.castView(view, R.id.detail_banner, "field 'detailBanner'");
        view = finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
        target.detailTitle = finder.castView(view, R.id.detail_title, "field 'detailTitle'");
        view = finder.findRequiredView(source, R.id.detail_salary, "field 'detailSalary'");
        target.detailSalary = finder.castView(view, R.id.detail_salary, "field 'detailSalary'");
        view = finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'");
        target.detailWatched = finder.castView(view, R.id.detail_watched, "field 'detailWatched'");
        view = finder.findRequiredView(source, R.id.detail_report, "field 'detailReport' and method 'click'");
        target.detailReport = finder.castView(view, R.id.detail_report, "field 'detailReport'");
        // Fifth and last listener; the five ids wired here are the ones in the @OnClick list on
        // click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.detail_fx, "field 'detailFx'");
        target.detailFx = finder.castView(view, R.id.detail_fx, "field 'detailFx'");
        view = finder.findRequiredView(source, R.id.detail_level, "field 'detailLevel'");
        target.detailLevel = finder.castView(view, R.id.detail_level, "field 'detailLevel'");
        view = finder.findRequiredView(source, R.id.detail_orientation, "field 'detailOrientation'");
        target.detailOrientation = finder.castView(view, R.id.detail_orientation, "field 'detailOrientation'");
        view = finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'");
        target.detailArea = finder.castView(view, R.id.detail_area, "field 'detailArea'");
        view = finder.findRequiredView(source, R.id.textview6, "field 'textview6'");
        target.textview6 = finder.castView(view, R.id.textview6, "field 'textview6'");
        view = finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'");
        target.detailAddress = finder.castView(view, R.id.detail_address, "field 'detailAddress'");
        view = finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'");
        target.detailContent = finder.castView(view, R.id.detail_content, "field 'detailContent'");
        // The view is stored as a RecyclerView; its adapter and layout manager are set by the
        // activity, not here.
        view = finder.findRequiredView(source, R.id.detail_ptlst, "field 'detailPtlst'");
        target.detailPtlst = finder.castView(view, R.id.detail_ptlst, "field 'detailPtlst'");
        view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
        target.textview = finder.castView(view, R.id.textview, "field 'textview'");
        view = finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'");
        target.detailReleasename = finder.castView(view, R.id.detail_releasename, "field 'detailReleasename'");
        view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall'");
        target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
        view = finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
        target.detailAllleavemsg = finder.castView(view, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
        view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall'");
        target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
        view = finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
        target.detailLeavemsgLst = finder.castView(view, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
        view = finder.findRequiredView(source, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
        target.detailGuesslikeLst = finder.castView(view, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
    }

    /**
     * Clears every field that bind set, in the same order, so the activity holds no view
     * references afterwards. The click listeners attached to the views in bind are not removed
     * here.
     */
    @Override
    public void unbind(T target) {
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightimg = null;
        target.titlebarCollect = null;
        target.titlebarRe = null;
        target.detailCallTv = null;
        target.detailLeaveSg = null;
        target.linearlayout = null;
        target.detailBanner = null;
        target.detailTitle = null;
        target.detailSalary = null;
        target.detailWatched = null;
        target.detailReport = null;
        target.detailFx = null;
        target.detailLevel = null;
        target.detailOrientation = null;
        target.detailArea = null;
        target.textview6 = null;
        target.detailAddress = null;
        target.detailContent = null;
        target.detailPtlst = null;
        target.textview = null;
        target.detailReleasename = null;
        target.detailCall = null;
        target.detailAllleavemsg = null;
        target.detailWatchall = null;
        target.detailLeavemsgLst = null;
        target.detailGuesslikeLst = null;
    }
}
