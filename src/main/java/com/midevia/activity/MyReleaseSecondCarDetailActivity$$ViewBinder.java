/*
 * Wires MyReleaseSecondCarDetailActivity's view fields and its click handler to the inflated
 * layout, following the activity's @Bind fields and @OnClick id list. bind looks up each id in the
 * source view tree, casts the view to the field's declared type and stores it on the target. Six
 * of those views also get a debouncing listener that forwards to target.click, where a switch on
 * the view id picks the action. unbind clears every field that bind set, so it belongs after bind,
 * and the target must not touch those views afterwards.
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
 * The type parameter lets one binder serve the activity and any subclass, because every assignment
 * goes through fields declared on MyReleaseSecondCarDetailActivity.
 */
public class MyReleaseSecondCarDetailActivity$$ViewBinder<T extends com.midevia.activity.MyReleaseSecondCarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for all thirty lookups. Each setOnClickListener therefore has to follow
    // its own findRequiredView before the next reassignment, or the listener would land on a
    // different view.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // castView casts to the target field's type. If the view with this id has another class,
    // binding fails here with the description string in the error, not later when the field is
    // used.
    target.view = finder.castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap does not run click twice. The anonymous listener holds the final target, so the
    // view keeps a reference to the activity for as long as the listener is attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // This view shares the click method with the others; the activity chooses between share and
    // edit from its loaded data, not here.
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Despite its field name, this view routes to click, and on this screen its id case opens the
    // delete confirmation.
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
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.state_content, "field 'state_content'");
    target.state_content = finder.castView(view, R.id.state_content, "field 'state_content'");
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
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view = finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    target.detailAllleavemsg = finder.castView(view, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    // This is the last of the six clickable views. Together with back, right image, collect, call
    // and leave-message, it matches the id list on the activity's @OnClick.
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The RecyclerView is only found and cast here; the activity sets its layout manager and
    // adapter each time detail data arrives.
    view = finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detailLeavemsgLst = finder.castView(view, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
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
    target.detailPrice = null;
    target.detailWatched = null;
    target.state = null;
    target.state_content = null;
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
    target.detail_releaseheadimg = null;
  }
}
