/*
 * Connects each view in ShareCarDetailActivity's layout to its matching field, and sends taps to
 * the activity's click method. bind looks up every id in source, casts the view to the field's
 * declared type and stores it in target. For the seven tappable views it also sets a listener that
 * passes the tapped view to target.click, which tells them apart by id. unbind clears the same
 * fields, so bind must run first, and target's view fields are null again after unbind.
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
import com.zhy.autolayout.AutoLinearLayout;

/**
 * T is bounded to ShareCarDetailActivity so this class can assign the activity's fields directly.
 * Those fields have no access modifier and this class is in the same package.
 */
public class ShareCarDetailActivity$$ViewBinder<T extends ShareCarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries the found view from the lookup to the
    // cast and listener steps for that field.
    View view;
    // The field is a plain View, so no castView step is needed. The activity later moves this view
    // down by the status bar height.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = (View) view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView throws IllegalStateException naming the field when the view at this id is not an
    // ImageView, for example after the widget type in the layout changes.
    target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener collapses rapid repeat taps, so a quick double tap calls click
    // only once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            // Every listener calls the same target.click. The argument is the tapped view, and
            // click picks its action from that view's id.
            target.click(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = (TextView) finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = (ImageView) finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.click(p0);
          }
        });
    // The collect icon gets its own listener as well. Which views are tappable is decided only by
    // which lookups attach a listener.
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = (ImageView) finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.click(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    // The title bar container is bound but gets no listener, so taps on its empty area do nothing.
    target.titlebarRe = (AutoLinearLayout) finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = (TextView) finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.click(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = (TextView) finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.click(p0);
          }
        });
    // The remaining lookups up to the lists are display-only fields. The activity fills them once
    // detail data arrives.
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = (AutoLinearLayout) finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    view = finder.findRequiredView(source, R.id.detail_date, "field 'detailDate'");
    target.detailDate = (TextView) finder.castView(view, R.id.detail_date, "field 'detailDate'");
    view = finder.findRequiredView(source, R.id.detail_start, "field 'detailStart'");
    target.detailStart = (TextView) finder.castView(view, R.id.detail_start, "field 'detailStart'");
    view = finder.findRequiredView(source, R.id.detail_end, "field 'detailEnd'");
    target.detailEnd = (TextView) finder.castView(view, R.id.detail_end, "field 'detailEnd'");
    view = finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'");
    target.detailContent = (TextView) finder.castView(view, R.id.detail_content, "field 'detailContent'");
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = (TextView) finder.castView(view, R.id.textview, "field 'textview'");
    view = finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'");
    target.detailReleasename = (TextView) finder.castView(view, R.id.detail_releasename, "field 'detailReleasename'");
    // There are two call views, this one and detail_call_tv. Each has its own listener, and click
    // treats them the same.
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = (TextView) finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.click(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    target.detailAllleavemsg = (TextView) finder.castView(view, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    // The watch-all view is the last tappable view; every lookup after it only fills a field.
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = (TextView) finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.click(p0);
          }
        });
    // Both lists are bound as RecyclerView. The activity attaches their layout managers and
    // adapters only when detail data arrives, not here.
    view = finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detailLeavemsgLst = (RecyclerView) finder.castView(view, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    view = finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
    // This field name keeps its underscores to match the activity's declaration. The description
    // text only appears in error messages.
    target.detail_releaseheadimg = (RoundImageView) finder.castView(view, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
    view = finder.findRequiredView(source, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
    target.detailGuesslikeLst = (RecyclerView) finder.castView(view, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
  }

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
    target.detailGuesslikeLst = null;
  }
}
