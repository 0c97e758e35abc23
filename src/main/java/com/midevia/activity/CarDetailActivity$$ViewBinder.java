/*
 * Wires a CarDetailActivity's views and click handling to its layout through ButterKnife. bind
 * looks up each required view in the source by resource id, casts it to the field's declared type
 * and assigns it to the target. Eight of those views also get a debounced click listener that
 * forwards to the target's single click method. unbind reverses the field assignments by setting
 * each of the 25 bound fields to null, so bind must have run against an inflated layout before the
 * target's views are used.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

/**
 * The bound type is a type parameter limited to CarDetailActivity, so a subclass of the activity
 * can be bound by this same class without a cast.
 */
public class CarDetailActivity$$ViewBinder<T extends CarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each block overwrites it before it is read again.
    View view;
    // The field is declared as a plain View, so it is assigned directly without going through
    // castView.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView checks the found view against the field's type, such as ImageView here. A layout
    // that puts a different widget class under this id fails at this point with the field named in
    // the message.
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one. This keeps a fast double tap from, for example, sending two collect
    // requests or opening two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same target.click, which tells the sources apart by view id. A
        // new clickable view therefore needs a matching case there as well as a listener here.
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    view = finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'");
    target.detailBanner = finder.castView(view, R.id.detail_banner, "field 'detailBanner'");
    view = finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
    target.detailTitle = finder.castView(view, R.id.detail_title, "field 'detailTitle'");
    view = finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'");
    target.detailWatched = finder.castView(view, R.id.detail_watched, "field 'detailWatched'");
    view = finder.findRequiredView(source, R.id.detail_report, "field 'detailReport' and method 'click'");
    target.detailReport = finder.castView(view, R.id.detail_report, "field 'detailReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_pl, "field 'detailPl'");
    target.detailPl = finder.castView(view, R.id.detail_pl, "field 'detailPl'");
    view = finder.findRequiredView(source, R.id.detail_bsxtype, "field 'detailBsxtype'");
    target.detailBsxtype = finder.castView(view, R.id.detail_bsxtype, "field 'detailBsxtype'");
    view = finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'");
    target.detailAddress = finder.castView(view, R.id.detail_address, "field 'detailAddress'");
    view = finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'");
    target.detailContent = finder.castView(view, R.id.detail_content, "field 'detailContent'");
    view = finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'");
    target.detailReleasename = finder.castView(view, R.id.detail_releasename, "field 'detailReleasename'");
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    target.detailAllleavemsg = finder.castView(view, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detailLeavemsgLst = finder.castView(view, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    view = finder.findRequiredView(source, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
    target.detailGuesslikeLst = finder.castView(view, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
    view = finder.findRequiredView(source, R.id.detail_price, "field 'detail_price'");
    target.detail_price = finder.castView(view, R.id.detail_price, "field 'detail_price'");
    view = finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
    target.detail_releaseheadimg = finder.castView(view, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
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
    target.detailBanner = null;
    target.detailTitle = null;
    target.detailWatched = null;
    target.detailReport = null;
    target.detailPl = null;
    target.detailBsxtype = null;
    target.detailAddress = null;
    target.detailContent = null;
    target.detailReleasename = null;
    target.detailCall = null;
    target.detailAllleavemsg = null;
    target.detailWatchall = null;
    target.detailLeavemsgLst = null;
    target.detailGuesslikeLst = null;
    target.detail_price = null;
    target.detail_releaseheadimg = null;
  }
}
