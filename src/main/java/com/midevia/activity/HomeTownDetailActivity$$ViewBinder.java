/*
 * Looks up each annotated widget of HomeTownDetailActivity in a view tree, stores it in the
 * activity's fields, and sends taps on the clickable ones to the activity's single click(View)
 * method. bind must run after the layout exists, because every lookup requires its view to be
 * present. unbind later clears the same fields. The binder keeps no state of its own; everything
 * lives on the target activity. Those fields are package-private, so this class has to stay in the
 * activity's package.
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
import com.zhy.autolayout.AutoLinearLayout;

@SuppressWarnings("unchecked")
public class HomeTownDetailActivity$$ViewBinder<T extends HomeTownDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id, findRequiredView fails with an error naming the field (the third argument) if the
   * id is missing from source, so a layout that drops any of these ids breaks at bind time rather
   * than later with a null. castView converts the View to the field's declared type, for example
   * RecyclerView for detailImglst, and fails if the layout widget has a different type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // One View variable is reused for every lookup, and each listener is attached right after the
    // cast while view still holds that widget, so reordering these lines would hook a listener
    // onto the wrong widget.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
    // reaches click once. Every clickable id shares this target, and click switches on the view's
    // id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // titlebarRe and the other views without a listener are only stored, and taps on them never
    // reach click through this binder.
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_headimg, "field 'detailHeadimg'");
    target.detailHeadimg = finder.castView(view, R.id.detail_headimg, "field 'detailHeadimg'");
    view = finder.findRequiredView(source, R.id.detail_name, "field 'detailName'");
    target.detailName = finder.castView(view, R.id.detail_name, "field 'detailName'");
    view = finder.findRequiredView(source, R.id.detail_date, "field 'detailDate'");
    target.detailDate = finder.castView(view, R.id.detail_date, "field 'detailDate'");
    view = finder.findRequiredView(source, R.id.detail_report, "field 'detailReport' and method 'click'");
    target.detailReport = finder.castView(view, R.id.detail_report, "field 'detailReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'");
    target.detailContent = finder.castView(view, R.id.detail_content, "field 'detailContent'");
    view = finder.findRequiredView(source, R.id.detail_imglst, "field 'detailImglst'");
    target.detailImglst = finder.castView(view, R.id.detail_imglst, "field 'detailImglst'");
    view = finder.findRequiredView(source, R.id.detail_share, "field 'detailShare' and method 'click'");
    target.detailShare = finder.castView(view, R.id.detail_share, "field 'detailShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_lick, "field 'detailLick' and method 'click'");
    target.detailLick = finder.castView(view, R.id.detail_lick, "field 'detailLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_up, "field 'detailUp' and method 'click'");
    target.detailUp = finder.castView(view, R.id.detail_up, "field 'detailUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_msg, "field 'detailMsg' and method 'click'");
    target.detailMsg = finder.castView(view, R.id.detail_msg, "field 'detailMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    target.detailAllleavemsg = finder.castView(view, R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.detailLeavemsgLst = finder.castView(view, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
  }

  /**
   * Sets each field bound above to null, in the same order, so the activity stops referring to the
   * view tree. Code that reads one of these fields after unbind gets null.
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
    target.detailHeadimg = null;
    target.detailName = null;
    target.detailDate = null;
    target.detailReport = null;
    target.detailContent = null;
    target.detailImglst = null;
    target.detailShare = null;
    target.detailLick = null;
    target.detailUp = null;
    target.detailMsg = null;
    target.detailAllleavemsg = null;
    target.detailWatchall = null;
    target.detailLeavemsgLst = null;
  }
}
