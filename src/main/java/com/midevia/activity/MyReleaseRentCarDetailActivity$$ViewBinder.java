/*
 * Connects the view fields of MyReleaseRentCarDetailActivity to its layout and sends taps on six
 * of those views to the activity's click method. bind looks up each id in source through the
 * Finder, casts the view to the field's type and stores it. Right after each lookup that needs
 * one, bind also attaches a click listener. unbind later nulls the same fields. Every field
 * assigned in bind is cleared in unbind, and the ids here line up with the @Bind and @OnClick
 * annotations on the activity.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

/**
 * The bound T lets this binder serve the activity or any subclass. It writes the package-private
 * fields directly, which only works from the same package.
 */
public class MyReleaseRentCarDetailActivity$$ViewBinder<T extends MyReleaseRentCarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After castView it still holds the plain View, and that
    // is what the click listener is attached to.
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted description names
    // the field in that error. A layout that drops any of these ids therefore fails at bind time
    // rather than later with a null field.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // No castView is needed here because the field is declared as a plain View.
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener filters out rapid repeat taps before calling doClick, so a double
    // tap on back does not reach click twice. All six listeners forward to the same click method,
    // which switches on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    // The title text and the title bar container only get fields and no listener.
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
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

    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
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

    // From here on, most views only display text or images that the activity fills in once the
    // details arrive. Only detail_watchall gets a listener.
    view = finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'");
    target.detailBanner = finder.castView(view, R.id.detail_banner, "field 'detailBanner'");
    view = finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
    target.detailTitle = finder.castView(view, R.id.detail_title, "field 'detailTitle'");
    view = finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'");
    target.detailWatched = finder.castView(view, R.id.detail_watched, "field 'detailWatched'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.state_content, "field 'state_content'");
    target.state_content = finder.castView(view, R.id.state_content, "field 'state_content'");
    view = finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'");
    target.detailArea = finder.castView(view, R.id.detail_area, "field 'detailArea'");
    view = finder.findRequiredView(source, R.id.detail_type, "field 'detailType'");
    target.detailType = finder.castView(view, R.id.detail_type, "field 'detailType'");
    view = finder.findRequiredView(source, R.id.detail_years, "field 'detailYears'");
    target.detailYears = finder.castView(view, R.id.detail_years, "field 'detailYears'");
    view = finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'");
    target.detailAddress = finder.castView(view, R.id.detail_address, "field 'detailAddress'");
    view = finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'");
    target.detailContent = finder.castView(view, R.id.detail_content, "field 'detailContent'");
    view = finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'");
    target.detailReleasename = finder.castView(view, R.id.detail_releasename, "field 'detailReleasename'");
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view = finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    target.detailAllleavemsg = finder.castView(view, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    // Only the RecyclerView reference is stored here. Its layout manager and adapter are set by
    // the activity on each detail load.
    view = finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detailLeavemsgLst = finder.castView(view, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    view = finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
    target.detail_releaseheadimg = finder.castView(view, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The listeners attached in bind are not removed here.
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
    target.detailWatched = null;
    target.state = null;
    target.state_content = null;
    target.detailArea = null;
    target.detailType = null;
    target.detailYears = null;
    target.detailAddress = null;
    target.detailContent = null;
    target.detailReleasename = null;
    target.detailCall = null;
    target.detailAllleavemsg = null;
    target.detailWatchall = null;
    target.detailLeavemsgLst = null;
    target.detail_releaseheadimg = null;
  }
}
