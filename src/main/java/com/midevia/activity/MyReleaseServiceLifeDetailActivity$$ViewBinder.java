/*
 * Binds the views of MyReleaseServiceLifeDetailActivity's layout to its fields by resource id, and
 * clears them again. bind looks up every id in the given source, casts each view to its field's
 * type and stores it on the target. For six of the views it also attaches a click listener that
 * forwards to the target's single click method. unbind nulls every field it set, so it only makes
 * sense after a bind on the same target.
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
 * Generic over T so the same binder also serves subclasses of the activity, since all binding goes
 * through the T target parameter.
 */
public class MyReleaseServiceLifeDetailActivity$$ViewBinder<T extends com.midevia.activity.MyReleaseServiceLifeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused local that holds each view needing both a field and a click listener, so the listener
    // is set on the same instance the field received.
    View view;
    // The field is a plain View, so it is stored without a castView call.
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The description names both the field and the click method, so a missing id reports both of
    // the bindings that depend on it.
    view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending, so
    // a rapid double tap reaches the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views share one handler on the target, which tells them apart by view
        // id.
        target.click(clickedView);
      }
    });
    // Views with no listener are found and cast in one expression without using the shared local.
    target.titlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = (ImageView) finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = (ImageView) finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The cast must match the layout's actual widget type; a plain LinearLayout here would make
    // castView throw.
    target.titlebarRe = (AutoLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    view = (View) finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = (TextView) finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Clicking this view leads to the comment popup through the target's click handler.
    view = (View) finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = (TextView) finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.linearlayout = (AutoLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
    // The banner field is later filled with images and started by the activity.
    target.detailBanner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'"), R.id.detail_banner, "field 'detailBanner'");
    target.detailTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'"), R.id.detail_title, "field 'detailTitle'");
    target.detailWatched = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'"), R.id.detail_watched, "field 'detailWatched'");
    target.state = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.state, "field 'state'"), R.id.state, "field 'state'");
    target.state_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.state_content, "field 'state_content'"), R.id.state_content, "field 'state_content'");
    target.detailArea = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'"), R.id.detail_area, "field 'detailArea'");
    target.detailType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_type, "field 'detailType'"), R.id.detail_type, "field 'detailType'");
    target.detailAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'"), R.id.detail_address, "field 'detailAddress'");
    target.detailContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'"), R.id.detail_content, "field 'detailContent'");
    target.detailReleasename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'"), R.id.detail_releasename, "field 'detailReleasename'");
    target.detailCall = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_call, "field 'detailCall'"), R.id.detail_call, "field 'detailCall'");
    target.detailAllleavemsg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'"), R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    // Last of the six listener-backed views; the other five are titlebarBack, titlebarRightimg,
    // titlebarCollect, detailCallTv and detailLeaveSg.
    view = (View) finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = (TextView) finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The list field later receives its layout manager and adapter from the activity.
    target.detailLeavemsgLst = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'"), R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    // RoundImageView is the project's own widget type, so the layout entry must use that class for
    // the cast to pass.
    target.detail_releaseheadimg = (RoundImageView) finder.castView((View) finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'"), R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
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
    target.detailWatched = null;
    target.state = null;
    target.state_content = null;
    target.detailArea = null;
    target.detailType = null;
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
