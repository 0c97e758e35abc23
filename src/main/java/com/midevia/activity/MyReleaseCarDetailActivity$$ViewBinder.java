/*
 * Connects a MyReleaseCarDetailActivity to the views of its inflated layout. bind looks up each id
 * in source through the ButterKnife finder, casts the view to the target field's declared type and
 * stores it on the target; unbind clears those same fields again. Six of the views also get a
 * debouncing click listener, and each of those listeners forwards to the single target.click,
 * which tells them apart by view id. bind needs the layout holding these ids to exist already, and
 * unbind does not remove the listeners that bind attached.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class MyReleaseCarDetailActivity$$ViewBinder<T extends com.midevia.activity.MyReleaseCarDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id makes the finder fail at bind time instead
   * of leaving a null field; the quoted text names the field, and the click method where one is
   * wired, for that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, because the listener must go on
    // the same found instance that is stored.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is a plain View, so no cast is needed here.
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView checks the found view against the field's type (ImageView for this field in the
    // activity), so a layout whose id points at another widget type fails here.
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener turns rapid repeated taps into one doClick call; every listener in
    // this method passes the raw view to target.click, so the id switch there decides the action.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    // Views without a click handler are found and cast inline, with no need to keep them in the
    // local.
    target.titlebarTitle = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    target.titlebarRe = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    target.linearlayout = finder.castView((View) finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
    target.detailBanner = finder.castView((View) finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'"), R.id.detail_banner, "field 'detailBanner'");
    target.detailTitle = finder.castView((View) finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'"), R.id.detail_title, "field 'detailTitle'");
    target.detailWatched = finder.castView((View) finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'"), R.id.detail_watched, "field 'detailWatched'");
    target.state = finder.castView((View) finder.findRequiredView(source, R.id.state, "field 'state'"), R.id.state, "field 'state'");
    target.state_content = finder.castView((View) finder.findRequiredView(source, R.id.state_content, "field 'state_content'"), R.id.state_content, "field 'state_content'");
    target.detailPl = finder.castView((View) finder.findRequiredView(source, R.id.detail_pl, "field 'detailPl'"), R.id.detail_pl, "field 'detailPl'");
    target.detailBsxtype = finder.castView((View) finder.findRequiredView(source, R.id.detail_bsxtype, "field 'detailBsxtype'"), R.id.detail_bsxtype, "field 'detailBsxtype'");
    target.detailAddress = finder.castView((View) finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'"), R.id.detail_address, "field 'detailAddress'");
    target.detailContent = finder.castView((View) finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'"), R.id.detail_content, "field 'detailContent'");
    target.detailReleasename = finder.castView((View) finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'"), R.id.detail_releasename, "field 'detailReleasename'");
    target.detailCall = finder.castView((View) finder.findRequiredView(source, R.id.detail_call, "field 'detailCall'"), R.id.detail_call, "field 'detailCall'");
    target.detailAllleavemsg = finder.castView((View) finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'"), R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    // Last of the six views that get a listener; a tap reaches click with this view, and its id
    // selects the all-comments case.
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    target.detailLeavemsgLst = finder.castView((View) finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'"), R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detail_price = finder.castView((View) finder.findRequiredView(source, R.id.detail_price, "field 'detail_price'"), R.id.detail_price, "field 'detail_price'");
    target.detail_releaseheadimg = finder.castView((View) finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'"), R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity holds no view references
   * afterwards; the views' own click listeners still point at target until the views are released.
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
    target.linearlayout = null;
    target.detailBanner = null;
    target.detailTitle = null;
    target.detailWatched = null;
    target.state = null;
    target.state_content = null;
    target.detailPl = null;
    target.detailBsxtype = null;
    target.detailAddress = null;
    target.detailContent = null;
    target.detailReleasename = null;
    target.detailCall = null;
    target.detailAllleavemsg = null;
    target.detailWatchall = null;
    target.detailLeavemsgLst = null;
    target.detail_price = null;
    target.detail_releaseheadimg = null;
  }
}
