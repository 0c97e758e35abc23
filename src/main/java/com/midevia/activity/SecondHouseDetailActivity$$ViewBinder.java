/*
 * Connects each view field of a SecondHouseDetailActivity to the view with the matching resource
 * id when bind runs. It also gives the eight views that act as buttons a debounced click listener,
 * and each listener forwards to the activity's one click(View) method. unbind sets the same fields
 * back to null so the activity stops holding the views. bind must run after the layout is in
 * place, because every lookup is a required one; unbind only undoes what bind set.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

/**
 * The type bound lets this binder fill any SecondHouseDetailActivity or subclass, writing straight
 * into its package-visible fields.
 */
public class SecondHouseDetailActivity$$ViewBinder<T extends SecondHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in and finder decides how that search is done. The
   * steps run in a fixed pattern: look up, cast to the field type, assign, and for clickable views
   * attach the listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView call overwrites it before the
    // cast and the listener use it.
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a layout change that drops an id breaks bind at once.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // No castView here, because the field is declared as a plain View.
    target.view = view;
    // The description names both the field and the method, so a missing view reports everything
    // that depended on it.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView converts to the field's declared type and reports the same description if the view
    // has a different class.
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled. A
    // quick double tap therefore reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // target is final so the anonymous listener can capture it. Every listener calls the same
        // click method, which tells the buttons apart by view id.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    // The banner view is bound here and later filled with images and started by the activity's
    // setbanner.
    view = finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'");
    target.detailBanner = finder.castView(view, R.id.detail_banner, "field 'detailBanner'");
    view = finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
    target.detailTitle = finder.castView(view, R.id.detail_title, "field 'detailTitle'");
    view = finder.findRequiredView(source, R.id.detail_price, "field 'detailPrice'");
    target.detailPrice = finder.castView(view, R.id.detail_price, "field 'detailPrice'");
    view = finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'");
    target.detailWatched = finder.castView(view, R.id.detail_watched, "field 'detailWatched'");
    view = finder.findRequiredView(source, R.id.detail_report, "field 'detailReport' and method 'click'");
    target.detailReport = finder.castView(view, R.id.detail_report, "field 'detailReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_unitprice, "field 'detailUnitprice'");
    target.detailUnitprice = finder.castView(view, R.id.detail_unitprice, "field 'detailUnitprice'");
    view = finder.findRequiredView(source, R.id.detail_level, "field 'detailLevel'");
    target.detailLevel = finder.castView(view, R.id.detail_level, "field 'detailLevel'");
    view = finder.findRequiredView(source, R.id.detail_orientation, "field 'detailOrientation'");
    target.detailOrientation = finder.castView(view, R.id.detail_orientation, "field 'detailOrientation'");
    view = finder.findRequiredView(source, R.id.detail_years, "field 'detailYears'");
    target.detailYears = finder.castView(view, R.id.detail_years, "field 'detailYears'");
    view = finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'");
    target.detailAddress = finder.castView(view, R.id.detail_address, "field 'detailAddress'");
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
    view = finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detailReleaseheadimg'");
    target.detailReleaseheadimg = finder.castView(view, R.id.detail_releaseheadimg, "field 'detailReleaseheadimg'");
    view = finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'");
    target.detailReleasename = finder.castView(view, R.id.detail_releasename, "field 'detailReleasename'");
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    // Only a text label. The "watch all" view bound next is the one that takes clicks for the
    // comment screen.
    view = finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    target.detailAllleavemsg = finder.castView(view, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    // Both RecyclerViews are bound bare. Their layout managers and adapters are set each time the
    // activity loads the detail.
    view = finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detailLeavemsgLst = finder.castView(view, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    view = finder.findRequiredView(source, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
    target.detailGuesslikeLst = finder.castView(view, R.id.detail_guesslike_lst, "field 'detailGuesslikeLst'");
  }

  /**
   * Nulls every field that bind assigned, in the same order. The click listeners stay attached to
   * the views themselves, so views kept alive elsewhere would still call target.click.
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
    target.detailReport = null;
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
    target.detailGuesslikeLst = null;
  }
}
