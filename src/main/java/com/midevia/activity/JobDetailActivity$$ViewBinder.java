/*
 * Wires the job-detail screen's layout to its activity: bind looks up each required view by
 * resource id, casts it to the field's type and assigns it to the target. Eight of those views
 * also get a click listener that forwards to the target's single click(View) handler, which then
 * branches on the view id. unbind clears the same 23 fields to null, so a target must be bound
 * before unbinding and must not touch these fields afterwards. Both methods write straight into
 * the activity's package-visible fields, which is why this class sits in the same package.
 */
package com.midevia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.midevia.weights.RoundImageView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binder for JobDetailActivity and its subclasses; it holds no state of its own, so one instance
 * can bind and unbind any number of targets.
 */
public class JobDetailActivity$$ViewBinder<T extends JobDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per target, after the content view exists. findRequiredView throws
     * IllegalStateException when an id is absent from source, and castView throws when the view's
     * class does not match the field type. The quoted description string only feeds those error
     * messages. So a layout edit that drops or retypes one of these views fails here rather than
     * later.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The plain View field needs no cast; initView later pushes its top margin down by the
        // status bar height.
        View view1 = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = (View) view1;
        // Pattern for each clickable view: find it once, cast it into its field, then attach the
        // listener to the same instance. All eight listeners call the same target.click, so the
        // action taken depends only on the view's id.
        View view2 = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = (ImageView) finder.castView(view2, R.id.titlebar_back, "field 'titlebarBack'");
        ((View) view2).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Views with no click handler are found and cast in one expression; no local variable is
        // kept because nothing else is attached.
        target.titlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
        View view3 = (View) finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
        target.titlebarRightimg = (ImageView) finder.castView(view3, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        ((View) view3).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.titlebarRe = (AutoLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
        View view4 = (View) finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
        target.detailCallTv = (TextView) finder.castView(view4, R.id.detail_call_tv, "field 'detailCallTv'");
        ((View) view4).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
        target.detailLeaveSg = (TextView) finder.castView(view5, R.id.detail_leave_sg, "field 'detailLeaveSg'");
        ((View) view5).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.linearlayout = (AutoLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
        target.detailBanner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'"), R.id.detail_banner, "field 'detailBanner'");
        target.detailTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'"), R.id.detail_title, "field 'detailTitle'");
        target.detailSalary = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_salary, "field 'detailSalary'"), R.id.detail_salary, "field 'detailSalary'");
        target.detailWatched = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'"), R.id.detail_watched, "field 'detailWatched'");
        View view6 = (View) finder.findRequiredView(source, R.id.detail_report, "field 'detailReport' and method 'click'");
        target.detailReport = (ImageView) finder.castView(view6, R.id.detail_report, "field 'detailReport'");
        ((View) view6).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.detailContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'"), R.id.detail_content, "field 'detailContent'");
        target.detail_fl = (AutoLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.detail_fl, "field 'detail_fl'"), R.id.detail_fl, "field 'detail_fl'");
        target.detailReleasename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'"), R.id.detail_releasename, "field 'detailReleasename'");
        View view7 = (View) finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
        target.detailCall = (TextView) finder.castView(view7, R.id.detail_call, "field 'detailCall'");
        ((View) view7).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.detailAllleavemsg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'"), R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
        View view8 = (View) finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
        target.detailWatchall = (TextView) finder.castView(view8, R.id.detail_watchall, "field 'detailWatchall'");
        ((View) view8).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.detailLeavemsgLst = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'"), R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
        target.detailGuesslikeLst = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'"), R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
        // The collect icon is bound last among the clickable views; its drawable is swapped later
        // by the activity to show whether the posting is saved.
        View view9 = (View) finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
        target.titlebarCollect = (ImageView) finder.castView(view9, R.id.titlebar_collect, "field 'titlebarCollect'");
        ((View) view9).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.detail_releaseheadimg = (RoundImageView) finder.castView((View) finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'"), R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
    }

    /**
     * Drops the activity's references to the 23 bound views so they are not held after the screen
     * is torn down; listeners already attached to those views are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightimg = null;
        target.titlebarRe = null;
        target.detailCallTv = null;
        target.detailLeaveSg = null;
        target.linearlayout = null;
        target.detailBanner = null;
        target.detailTitle = null;
        target.detailSalary = null;
        target.detailWatched = null;
        target.detailReport = null;
        target.detailContent = null;
        target.detail_fl = null;
        target.detailReleasename = null;
        target.detailCall = null;
        target.detailAllleavemsg = null;
        target.detailWatchall = null;
        target.detailLeavemsgLst = null;
        target.detailGuesslikeLst = null;
        target.titlebarCollect = null;
        target.detail_releaseheadimg = null;
    }
}
