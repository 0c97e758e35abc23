/*
 * Binds every view field of a SecondCarDetailActivity to its view in a layout and attaches its
 * click handlers, then clears those fields again on unbind. bind runs one lookup per field in a
 * fixed order: find the view by id, cast it to the field's declared type, store it, and for eight
 * of the ids also install a debounced click listener. Every one of those listeners forwards to the
 * same target.click method, which tells the views apart by id. unbind resets all twenty-nine
 * fields to null, so the activity must not touch them after unbinding until bind runs again.
 */
package com.midevia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The type parameter lets one binder serve SecondCarDetailActivity or any subclass, because bind
 * only writes fields and calls click, which the subclass inherits.
 */
public class SecondCarDetailActivity$$ViewBinder<T extends SecondCarDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is required: if an id is missing from the layout under source, findRequiredView
   * fails with its quoted description, which names the field and, where present, the click method.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused as scratch for every lookup, so each setOnClickListener below
    // always applies to the view found just before it.
    View view;
    // The root field is typed as plain View, so it is stored as found with no castView step.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView converts the found view to the field's declared type (ImageView here) and reports
    // the same description if the view in the layout has another type.
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
        // after a previous one, so a fast double tap on back or share runs click only once.
        @Override
        public void doClick(View p0) {
          // All eight listeners hand the tapped view to the same click method, so adding a
          // clickable id here also needs a matching case in the activity's switch.
          target.click(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0
          );
        }
      });
    // The collect icon's click starts the favourite request; its image is swapped later by the
    // activity, not here.
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    // detailCallTv and detailCall below are two separate views that share one case in click, so
    // either one dials the publisher.
    view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0
          );
        }
      });
    // This is the entry point for a new top-level comment.
    view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    view = finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'");
    target.detailBanner = finder.castView(view, R.id.detail_banner, "field 'detailBanner'");
    view = finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
    target.detailTitle = finder.castView(view, R.id.detail_title, "field 'detailTitle'");
    view = finder.findRequiredView(source, R.id.detail_price, "field 'detailPrice'");
    target.detailPrice = finder.castView(view, R.id.detail_price, "field 'detailPrice'");
    view = finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'");
    target.detailWatched = finder.castView(view, R.id.detail_watched, "field 'detailWatched'");
    // The report view is an ImageView with a click handler, unlike the plain text rows that
    // follow.
    view = finder.findRequiredView(source, R.id.detail_report, "field 'detailReport' and method 'click'");
    target.detailReport = finder.castView(view, R.id.detail_report, "field 'detailReport'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0
          );
        }
      });
    // The eight text rows from here to detailAddress are display only; the activity fills them
    // from the loaded listing.
    view = finder.findRequiredView(source, R.id.detail_spdate, "field 'detailSpdate'");
    target.detailSpdate = finder.castView(view, R.id.detail_spdate, "field 'detailSpdate'");
    view = finder.findRequiredView(source, R.id.detail_jqxenddate, "field 'detailJqxenddate'");
    target.detailJqxenddate = finder.castView(view, R.id.detail_jqxenddate, "field 'detailJqxenddate'");
    view = finder.findRequiredView(source, R.id.detail_rules, "field 'detailRules'");
    target.detailRules = finder.castView(view, R.id.detail_rules, "field 'detailRules'");
    view = finder.findRequiredView(source, R.id.detail_njenddate, "field 'detailNjenddate'");
    target.detailNjenddate = finder.castView(view, R.id.detail_njenddate, "field 'detailNjenddate'");
    view = finder.findRequiredView(source, R.id.detail_car_pl, "field 'detailCarPl'");
    target.detailCarPl = finder.castView(view, R.id.detail_car_pl, "field 'detailCarPl'");
    view = finder.findRequiredView(source, R.id.detail_carcolor, "field 'detailCarcolor'");
    target.detailCarcolor = finder.castView(view, R.id.detail_carcolor, "field 'detailCarcolor'");
    view = finder.findRequiredView(source, R.id.detail_isdy, "field 'detailIsdy'");
    target.detailIsdy = finder.castView(view, R.id.detail_isdy, "field 'detailIsdy'");
    view = finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'");
    target.detailAddress = finder.castView(view, R.id.detail_address, "field 'detailAddress'");
    view = finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'");
    target.detailContent = finder.castView(view, R.id.detail_content, "field 'detailContent'");
    view = finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'");
    target.detailReleasename = finder.castView(view, R.id.detail_releasename, "field 'detailReleasename'");
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    target.detailAllleavemsg = finder.castView(view, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0
          );
        }
      });
    // Both RecyclerViews are bound without a layout manager or adapter; the activity attaches
    // those only after the detail data arrives.
    view = finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detailLeavemsgLst = finder.castView(view, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    view = finder.findRequiredView(source, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
    target.detailGuesslikeLst = finder.castView(view, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
  }

  /**
   * Every field bound above is set back to null, but the click listeners stay attached to the
   * views themselves.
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
    target.detailPrice = null;
    target.detailWatched = null;
    target.detailReport = null;
    target.detailSpdate = null;
    target.detailJqxenddate = null;
    target.detailRules = null;
    target.detailNjenddate = null;
    target.detailCarPl = null;
    target.detailCarcolor = null;
    target.detailIsdy = null;
    target.detailAddress = null;
    target.detailContent = null;
    target.detailReleasename = null;
    target.detailCall = null;
    target.detailAllleavemsg = null;
    target.detailWatchall = null;
    target.detailLeavemsgLst = null;
    target.detailGuesslikeLst = null;
  }
}
