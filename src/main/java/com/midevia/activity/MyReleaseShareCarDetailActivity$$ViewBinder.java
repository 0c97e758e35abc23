/*
 * Binds the views of the shared-car detail layout to the fields of a
 * MyReleaseShareCarDetailActivity and routes its tappable views to that activity's click method.
 * bind looks up each id in the source with findRequiredView, then casts it with castView to the
 * field's type and stores it on the target. Six views (back, right image, collect, call text,
 * leave-message text and watch-all) also get a DebouncingOnClickListener that forwards the tapped
 * view to target.click, which tells them apart by id. unbind sets to null each of the 22 fields
 * that bind filled.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class MyReleaseShareCarDetailActivity$$ViewBinder<T extends com.midevia.activity.MyReleaseShareCarDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // The field is a plain View, so no castView step is needed; a missing id makes
        // findRequiredView fail with the quoted description.
        View view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;

        // The description names both the field and the click method, so a lookup failure message
        // says which binding was missing.
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // The anonymous listener keeps the final target, so taps reach the activity until the view
        // itself is discarded; DebouncingOnClickListener calls doClick only for taps it does not
        // treat as repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");

        // The right title-bar image shares the same click entry point; the activity decides
        // between share and edit once the detail has loaded.
        view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
        target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // The collect view goes to click as well, where its id starts the delete confirmation.
        view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
        target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
        target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");

        // The call text forwards to click, which dials only after a detail has loaded.
        view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
        target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // Tapping the leave-message text opens the message popup through click.
        view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
        target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // Views without a click binding are only found and cast; their behaviour comes entirely
        // from the activity.
        view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
        target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");

        view = finder.findRequiredView(source, R.id.detail_date, "field 'detailDate'");
        target.detailDate = finder.castView(view, R.id.detail_date, "field 'detailDate'");

        view = finder.findRequiredView(source, R.id.detail_start, "field 'detailStart'");
        target.detailStart = finder.castView(view, R.id.detail_start, "field 'detailStart'");

        view = finder.findRequiredView(source, R.id.detail_end, "field 'detailEnd'");
        target.detailEnd = finder.castView(view, R.id.detail_end, "field 'detailEnd'");

        view = finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'");
        target.detailContent = finder.castView(view, R.id.detail_content, "field 'detailContent'");

        view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
        target.textview = finder.castView(view, R.id.textview, "field 'textview'");

        view = finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'");
        target.detailReleasename = finder.castView(view, R.id.detail_releasename, "field 'detailReleasename'");

        view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall'");
        target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");

        view = finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
        target.detailAllleavemsg = finder.castView(view, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");

        // Watch-all is the last view to get a listener; it opens the full comment list for the
        // current id.
        view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
        target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // The comment list is cast to RecyclerView; its layout manager and adapter are set later,
        // when data arrives.
        view = finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
        target.detailLeavemsgLst = finder.castView(view, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");

        view = finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
        target.detail_releaseheadimg = finder.castView(view, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");

        // The two status views are bound here and shown, hidden or recoloured by the activity
        // according to the post's enabled value.
        view = finder.findRequiredView(source, R.id.state, "field 'state'");
        target.state = finder.castView(view, R.id.state, "field 'state'");

        view = finder.findRequiredView(source, R.id.state_content, "field 'state_content'");
        target.state_content = finder.castView(view, R.id.state_content, "field 'state_content'");
    }

    @Override
    public void unbind(T target) {
        // unbind only clears the field references; the click listeners stay attached to the views.
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightimg = null;
        target.titlebarCollect = null;
        target.titlebarRe = null;
        target.detailCallTv = null;
        target.detailLeaveSg = null;
        target.linearlayout = null;
        target.detailDate = null;
        target.detailStart = null;
        target.detailEnd = null;
        target.detailContent = null;
        target.textview = null;
        target.detailReleasename = null;
        target.detailCall = null;
        target.detailAllleavemsg = null;
        target.detailWatchall = null;
        target.detailLeavemsgLst = null;
        target.detail_releaseheadimg = null;
        target.state = null;
        target.state_content = null;
    }
}
