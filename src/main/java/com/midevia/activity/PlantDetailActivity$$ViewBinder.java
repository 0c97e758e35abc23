/*
 * Connects every view field of PlantDetailActivity to its widget in the inflated layout, and
 * routes clicks on eight of those widgets to the activity's single click(View) handler. bind walks
 * the ids in a fixed sequence and reuses one local View variable for all of them. Each id is
 * looked up, cast to the field's declared type and stored on the target, and clickable ids also
 * get a listener. unbind later sets the same 34 fields back to null. bind must run after the
 * content view exists, since every lookup is required and fails when an id is missing.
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
 * T is limited to PlantDetailActivity or a subclass, so this class, in the same package, can write
 * the package-private fields and call click directly.
 */
public class PlantDetailActivity$$ViewBinder<T extends PlantDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for ids, and finder decides how ids are resolved in
   * it; target receives every field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable serves every lookup, and each step overwrites it before use, so the
    // listener attached after a lookup always belongs to the view just found.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted
    // description names the field in that error. This field is a plain View, so no cast step
    // follows.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // For clickable ids the description names both the field and the click method, so a missing
    // widget reports both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView casts the found view to the field's declared type, here ImageView. A layout that
    // uses a different widget class for this id fails here rather than at first use.
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // rapid double tap reaches click once. The anonymous class captures target, which is why the
    // parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same method, which tells the buttons apart by the
        // view's id.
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
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    // The two call widgets, detail_call_tv here and detail_call below, are both clickable and both
    // reach the same handler.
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
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    // Banner, RecyclerView and AutoLinearLayout fields are cast the same way, so the layout must
    // declare those exact widget classes for these ids.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textview3, "field 'textview3'");
    target.textview3 = finder.castView(view, R.id.textview3, "field 'textview3'");
    view = finder.findRequiredView(source, R.id.detail_level, "field 'detailLevel'");
    target.detailLevel = finder.castView(view, R.id.detail_level, "field 'detailLevel'");
    view = finder.findRequiredView(source, R.id.textview4, "field 'textview4'");
    target.textview4 = finder.castView(view, R.id.textview4, "field 'textview4'");
    view = finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'");
    target.detailArea = finder.castView(view, R.id.detail_area, "field 'detailArea'");
    view = finder.findRequiredView(source, R.id.textview5, "field 'textview5'");
    target.textview5 = finder.castView(view, R.id.textview5, "field 'textview5'");
    view = finder.findRequiredView(source, R.id.detail_zq, "field 'detailZq'");
    target.detailZq = finder.castView(view, R.id.detail_zq, "field 'detailZq'");
    view = finder.findRequiredView(source, R.id.textview6, "field 'textview6'");
    target.textview6 = finder.castView(view, R.id.textview6, "field 'textview6'");
    view = finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'");
    target.detailAddress = finder.castView(view, R.id.detail_address, "field 'detailAddress'");
    view = finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'");
    target.detailContent = finder.castView(view, R.id.detail_content, "field 'detailContent'");
    // The facility grid's list, which getmatingsucc fills later.
    view = finder.findRequiredView(source, R.id.detail_ptlst, "field 'detailPtlst'");
    target.detailPtlst = finder.castView(view, R.id.detail_ptlst, "field 'detailPtlst'");
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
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
    // This field keeps its underscore name, matching the activity's field exactly; the cast here
    // targets RoundImageView.
    view = finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
    target.detail_releaseheadimg = finder.castView(view, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
    view = finder.findRequiredView(source, R.id.detail_hx, "field 'detail_hx'");
    target.detail_hx = finder.castView(view, R.id.detail_hx, "field 'detail_hx'");
  }

  /**
   * Clears every field that bind set, in the same sequence, so the activity stops holding view
   * references. The click listeners stay attached to the views themselves and are not removed
   * here.
   */
  @Override
  public void unbind(T target) {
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
    target.detailSalary = null;
    target.detailWatched = null;
    target.detailReport = null;
    target.textview3 = null;
    target.detailLevel = null;
    target.textview4 = null;
    target.detailArea = null;
    target.textview5 = null;
    target.detailZq = null;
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
    target.detail_releaseheadimg = null;
    target.detail_hx = null;
  }
}
