/*
 * Connects NewHouseDetailActivity's view fields and its click handling to the inflated layout, and
 * later clears those fields. bind looks up each id in source through the finder, casts the view to
 * the field's declared type and stores it on the target. Eight of these views also get a
 * debouncing click listener that forwards to target.click, where the activity tells them apart by
 * view id. bind must run before any field is read, and unbind only nulls the fields again.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

/**
 * T is bounded by NewHouseDetailActivity, and this class is in the same package, so it can assign
 * the activity's package-private fields directly.
 */
public class NewHouseDetailActivity$$ViewBinder<T extends NewHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is missing from source, findRequiredView throws, and the
   * quoted description (the field and any bound method) goes into the error message. A layout that
   * drops one of these ids therefore fails here at bind time rather than later with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after the cast, while
    // view still holds the view that was just found.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // castView converts the view to the field's type and fails with the description if the layout
    // holds a different class, for example if detail_banner were not a Banner.
    target.view = finder.castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener drops a click that arrives before the main thread re-enables it, so
    // a fast double tap on back or a call button reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, because click distinguishes the eight buttons only
        // by getId().
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // titlebarRe, like most of the detail views, is bound without a listener. Only the ids whose
    // description mentions method 'click' get one.
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'");
    target.detailBanner = finder.castView(view, R.id.detail_banner, "field 'detailBanner'");
    view = finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
    target.detailTitle = finder.castView(view, R.id.detail_title, "field 'detailTitle'");
    view = finder.findRequiredView(source, R.id.detail_state, "field 'detailState'");
    target.detailState = finder.castView(view, R.id.detail_state, "field 'detailState'");
    view = finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'");
    target.detailWatched = finder.castView(view, R.id.detail_watched, "field 'detailWatched'");
    view = finder.findRequiredView(source, R.id.detail_report, "field 'detailReport' and method 'click'");
    target.detailReport = finder.castView(view, R.id.detail_report, "field 'detailReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_unitprice, "field 'detailUnitprice'");
    target.detailUnitprice = finder.castView(view, R.id.detail_unitprice, "field 'detailUnitprice'");
    view = finder.findRequiredView(source, R.id.detail_hx, "field 'detailHx'");
    target.detailHx = finder.castView(view, R.id.detail_hx, "field 'detailHx'");
    view = finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'");
    target.detailArea = finder.castView(view, R.id.detail_area, "field 'detailArea'");
    view = finder.findRequiredView(source, R.id.detail_years, "field 'detailYears'");
    target.detailYears = finder.castView(view, R.id.detail_years, "field 'detailYears'");
    view = finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'");
    target.detailAddress = finder.castView(view, R.id.detail_address, "field 'detailAddress'");
    view = finder.findRequiredView(source, R.id.detail_opendate, "field 'detailOpendate'");
    target.detailOpendate = finder.castView(view, R.id.detail_opendate, "field 'detailOpendate'");
    view = finder.findRequiredView(source, R.id.detail_hxll, "field 'detailHxll'");
    target.detailHxll = finder.castView(view, R.id.detail_hxll, "field 'detailHxll'");
    view = finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'");
    target.detailReleasename = finder.castView(view, R.id.detail_releasename, "field 'detailReleasename'");
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    target.detailAllleavemsg = finder.castView(view, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detailLeavemsgLst = finder.castView(view, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    view = finder.findRequiredView(source, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
    target.detailGuesslikeLst = finder.castView(view, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
    // These description strings repeat the field names exactly as declared, underscores included,
    // so any error message names the real field.
    view = finder.findRequiredView(source, R.id.detail_content, "field 'detail_content'");
    target.detail_content = finder.castView(view, R.id.detail_content, "field 'detail_content'");
    view = finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
    target.detail_releaseheadimg = finder.castView(view, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
  }

  /**
   * Nulls every field that bind assigned, which releases the activity's references to its views.
   * It does not detach the click listeners set on the views.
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
    target.detailBanner = null;
    target.detailTitle = null;
    target.detailState = null;
    target.detailWatched = null;
    target.detailReport = null;
    target.detailUnitprice = null;
    target.detailHx = null;
    target.detailArea = null;
    target.detailYears = null;
    target.detailAddress = null;
    target.detailOpendate = null;
    target.detailHxll = null;
    target.detailReleasename = null;
    target.detailCall = null;
    target.detailAllleavemsg = null;
    target.detailWatchall = null;
    target.detailLeavemsgLst = null;
    target.detailGuesslikeLst = null;
    target.detail_content = null;
    target.detail_releaseheadimg = null;
  }
}
