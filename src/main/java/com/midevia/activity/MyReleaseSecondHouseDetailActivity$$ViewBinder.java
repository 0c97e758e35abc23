/*
 * Connects a MyReleaseSecondHouseDetailActivity to the views of its inflated layout and later lets
 * them go. bind looks up each view id under source through the Finder, casts it to the type of the
 * target's field and stores it there. Six of those views also get a click listener that forwards
 * to the target's single click method, which then branches on the view id. unbind sets the same
 * fields back to null. bind needs the layout to exist already, because a missing id fails the
 * lookup.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

/**
 * The type parameter T lets this binder serve the activity or any subclass of it, since every
 * access goes through fields and the click method that T inherits.
 */
public class MyReleaseSecondHouseDetailActivity$$ViewBinder<T extends MyReleaseSecondHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the Finder searches in. No step depends on another; each lookup stands
   * alone. The first id that is missing or has the wrong view type aborts the call, and any fields
   * assigned before it keep their values.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument is only used in the error message raised when the id is absent, so it
    // names the field that needed the view.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // For clickable views the View is kept in the local variable view. That way the same instance
    // can be cast into the field and also receive the listener. The description names both the
    // field and the method for error reporting.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a click that arrives before its own re-enable has run, so a
    // fast double tap reaches click once. doClick passes on the tapped view, which lets click tell
    // the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views that have no click handler are found and cast in one expression, without passing
    // through the local variable.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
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
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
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
    target.linearlayout = finder.castView(finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
    target.detailBanner = finder.castView(finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'"), R.id.detail_banner, "field 'detailBanner'");
    target.detailTitle = finder.castView(finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'"), R.id.detail_title, "field 'detailTitle'");
    target.detailPrice = finder.castView(finder.findRequiredView(source, R.id.detail_price, "field 'detailPrice'"), R.id.detail_price, "field 'detailPrice'");
    target.detailWatched = finder.castView(finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'"), R.id.detail_watched, "field 'detailWatched'");
    target.state = finder.castView(finder.findRequiredView(source, R.id.state, "field 'state'"), R.id.state, "field 'state'");
    target.state_content = finder.castView(finder.findRequiredView(source, R.id.state_content, "field 'state_content'"), R.id.state_content, "field 'state_content'");
    target.detailUnitprice = finder.castView(finder.findRequiredView(source, R.id.detail_unitprice, "field 'detailUnitprice'"), R.id.detail_unitprice, "field 'detailUnitprice'");
    target.detailLevel = finder.castView(finder.findRequiredView(source, R.id.detail_level, "field 'detailLevel'"), R.id.detail_level, "field 'detailLevel'");
    target.detailOrientation = finder.castView(finder.findRequiredView(source, R.id.detail_orientation, "field 'detailOrientation'"), R.id.detail_orientation, "field 'detailOrientation'");
    target.detailYears = finder.castView(finder.findRequiredView(source, R.id.detail_years, "field 'detailYears'"), R.id.detail_years, "field 'detailYears'");
    target.detailAddress = finder.castView(finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'"), R.id.detail_address, "field 'detailAddress'");
    target.textview = finder.castView(finder.findRequiredView(source, R.id.textview, "field 'textview'"), R.id.textview, "field 'textview'");
    target.detailReleaseheadimg = finder.castView(finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detailReleaseheadimg'"), R.id.detail_releaseheadimg, "field 'detailReleaseheadimg'");
    target.detailReleasename = finder.castView(finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'"), R.id.detail_releasename, "field 'detailReleasename'");
    target.detailCall = finder.castView(finder.findRequiredView(source, R.id.detail_call, "field 'detailCall'"), R.id.detail_call, "field 'detailCall'");
    target.detailAllleavemsg = finder.castView(finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'"), R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.detailLeavemsgLst = finder.castView(finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'"), R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
  }

  /**
   * Clearing every field that bind set drops the activity's references to the view tree. The
   * listeners attached in bind stay on the views. Any use of these fields after this and before
   * another bind sees null.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.detailCallTv = null;
    target.detailLeaveSg = null;
    target.linearlayout = null;
    target.detailBanner = null;
    target.detailTitle = null;
    target.detailPrice = null;
    target.detailWatched = null;
    target.state = null;
    target.state_content = null;
    target.detailUnitprice = null;
    target.detailLevel = null;
    target.detailOrientation = null;
    target.detailYears = null;
    target.detailAddress = null;
    target.textview = null;
    target.detailReleaseheadimg = null;
    target.detailReleasename = null;
    target.detailCall = null;
    target.detailAllleavemsg = null;
    target.detailWatchall = null;
    target.detailLeavemsgLst = null;
  }
}
