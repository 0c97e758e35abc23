/*
 * Binds MyReleaseNewHouseDetailActivity's view fields to the views in its layout and clears them
 * again. bind looks up each layout id in the given source through the Finder, casts the view to
 * the field's type and stores it on the target. The six clickable views also get a
 * DebouncingOnClickListener that forwards to the target's single click(View) method, which tells
 * them apart by view id. unbind sets the same 28 fields back to null but leaves the click
 * listeners on the views.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MyReleaseNewHouseDetailActivity$$ViewBinder<T extends com.midevia.activity.MyReleaseNewHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so binding fails if the layout lacks any of these ids; the
   * string argument names the field (and method) in that failure's message. castView likewise
   * fails when the found view is not of the field's declared type. Fields are assigned in
   * sequence, so a failure partway leaves earlier fields set and later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener is
    // attached to the same instance just stored.
    View view;
    // The plain View field needs no cast, so the found view is stored directly.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Forwards to target.click with the clicked view. The debouncing base class drops a click that
    // follows too closely on a previous one, so a quick double tap does not, for example, open the
    // delete dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views without click handling are found and cast in one expression, and no listener is
    // attached.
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
    // The title bar container is bound for the activity's use only; nothing here reacts to its
    // clicks.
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
    // The display fields start here; the activity fills them when detail data arrives.
    target.detailBanner = finder.castView(finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'"), R.id.detail_banner, "field 'detailBanner'");
    target.detailTitle = finder.castView(finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'"), R.id.detail_title, "field 'detailTitle'");
    target.detailState = finder.castView(finder.findRequiredView(source, R.id.detail_state, "field 'detailState'"), R.id.detail_state, "field 'detailState'");
    target.detailWatched = finder.castView(finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'"), R.id.detail_watched, "field 'detailWatched'");
    target.state = finder.castView(finder.findRequiredView(source, R.id.state, "field 'state'"), R.id.state, "field 'state'");
    target.state_content = finder.castView(finder.findRequiredView(source, R.id.state_content, "field 'state_content'"), R.id.state_content, "field 'state_content'");
    target.detailUnitprice = finder.castView(finder.findRequiredView(source, R.id.detail_unitprice, "field 'detailUnitprice'"), R.id.detail_unitprice, "field 'detailUnitprice'");
    target.detailHx = finder.castView(finder.findRequiredView(source, R.id.detail_hx, "field 'detailHx'"), R.id.detail_hx, "field 'detailHx'");
    target.detailArea = finder.castView(finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'"), R.id.detail_area, "field 'detailArea'");
    target.detailYears = finder.castView(finder.findRequiredView(source, R.id.detail_years, "field 'detailYears'"), R.id.detail_years, "field 'detailYears'");
    target.detailAddress = finder.castView(finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'"), R.id.detail_address, "field 'detailAddress'");
    target.detailOpendate = finder.castView(finder.findRequiredView(source, R.id.detail_opendate, "field 'detailOpendate'"), R.id.detail_opendate, "field 'detailOpendate'");
    target.detailHxll = finder.castView(finder.findRequiredView(source, R.id.detail_hxll, "field 'detailHxll'"), R.id.detail_hxll, "field 'detailHxll'");
    target.detailReleasename = finder.castView(finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'"), R.id.detail_releasename, "field 'detailReleasename'");
    target.detailCall = finder.castView(finder.findRequiredView(source, R.id.detail_call, "field 'detailCall'"), R.id.detail_call, "field 'detailCall'");
    target.detailAllleavemsg = finder.castView(finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'"), R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    // The last clickable view. Like the other five, it routes to click, which switches on its id.
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The comment list; the activity gives it a layout manager and adapter each time details load.
    target.detailLeavemsgLst = finder.castView(finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'"), R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detail_content = finder.castView(finder.findRequiredView(source, R.id.detail_content, "field 'detail_content'"), R.id.detail_content, "field 'detail_content'");
    target.detail_releaseheadimg = finder.castView(finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'"), R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
  }

  /**
   * Nulls each field set by bind, in the same order, so the activity no longer holds view
   * references. Any field read after this is null.
   */
  @Override public void unbind(T target) {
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
    target.state = null;
    target.state_content = null;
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
    target.detail_content = null;
    target.detail_releaseheadimg = null;
  }
}
