/*
 * Connects the views of ServiceLifeDetailActivity's layout to its fields and routes clicks to its
 * click(View) method, using ButterKnife's Finder. bind looks up each view by resource id in
 * source, casts it to the field's type and stores it on target. The eight clickable views also get
 * a listener that forwards to target.click. unbind sets the same 24 fields back to null, so bind
 * must run once the layout exists and unbind once the activity no longer touches its views.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class ServiceLifeDetailActivity$$ViewBinder<T extends ServiceLifeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, and castView throws if the found view
   * is not of the field's type. The quoted description names the field and, where relevant, the
   * click method, so the error points at what failed. One missing id stops binding partway and
   * leaves the later fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view just looked up so it can be cast into a field and given a click listener
    // without a second lookup.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicking after the previous one, so a quick double tap runs click once. Each wired view
    // passes itself as v, and click tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Views without a click handler are found and cast in one expression, since no listener needs
    // the intermediate reference.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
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
    // titlebarRe is only stored; nothing is attached to it here.
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These views are only displayed, so they are bound without listeners; the activity fills them
    // in getdatasucc.
    target.linearlayout = finder.castView(finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
    target.detailBanner = finder.castView(finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'"), R.id.detail_banner, "field 'detailBanner'");
    target.detailTitle = finder.castView(finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'"), R.id.detail_title, "field 'detailTitle'");
    target.detailWatched = finder.castView(finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'"), R.id.detail_watched, "field 'detailWatched'");
    view = finder.findRequiredView(source, R.id.detail_report, "field 'detailReport' and method 'click'");
    target.detailReport = finder.castView(view, R.id.detail_report, "field 'detailReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.detailArea = finder.castView(finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'"), R.id.detail_area, "field 'detailArea'");
    target.detailType = finder.castView(finder.findRequiredView(source, R.id.detail_type, "field 'detailType'"), R.id.detail_type, "field 'detailType'");
    target.detailAddress = finder.castView(finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'"), R.id.detail_address, "field 'detailAddress'");
    target.detailContent = finder.castView(finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'"), R.id.detail_content, "field 'detailContent'");
    target.detailReleasename = finder.castView(finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'"), R.id.detail_releasename, "field 'detailReleasename'");
    // detailCall and detailCallTv both forward to click, which treats the two ids the same way.
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.detailAllleavemsg = finder.castView(finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'"), R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.detailLeavemsgLst = finder.castView(finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'"), R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detailGuesslikeLst = finder.castView(finder.findRequiredView(source, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'"), R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
    target.detail_releaseheadimg = finder.castView(finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'"), R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
  }

  /**
   * Nulls every field that bind assigned, which drops the activity's references to its view tree;
   * the click listeners set in bind stay on the views themselves.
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
    target.detailWatched = null;
    target.detailReport = null;
    target.detailArea = null;
    target.detailType = null;
    target.detailAddress = null;
    target.detailContent = null;
    target.detailReleasename = null;
    target.detailCall = null;
    target.detailAllleavemsg = null;
    target.detailWatchall = null;
    target.detailLeavemsgLst = null;
    target.detailGuesslikeLst = null;
    target.detail_releaseheadimg = null;
  }
}
