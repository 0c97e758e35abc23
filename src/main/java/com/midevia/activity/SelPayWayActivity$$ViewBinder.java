/*
 * Binds SelPayWayActivity's layout views into its fields and attaches click handling, so the
 * activity can use them once this binder has run. bind looks each view up by resource id in the
 * given source and assigns it to the matching target field. The back arrow and the pay button both
 * get a debouncing listener that forwards to the activity's single click(View) method, which then
 * branches on the view id. unbind clears every field that bind set, so after it runs the activity
 * must not touch those views.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class SelPayWayActivity$$ViewBinder<T extends com.midevia.activity.SelPayWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup so the same view can be cast into the field and also
    // receive a listener.
    View view;
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // the layout and the fields must stay in step.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener suppresses rapid repeated taps, then calls click, which sees the
    // back arrow's id and finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.selpay_money, "field 'selpayMoney'");
    target.selpayMoney = finder.castView(view, R.id.selpay_money, "field 'selpayMoney'");
    view = finder.findRequiredView(source, R.id.selpay_lst, "field 'selpayLst'");
    target.selpayLst = finder.castView(view, R.id.selpay_lst, "field 'selpayLst'");
    view = finder.findRequiredView(source, R.id.selpay_btn, "field 'selpayBtn' and method 'click'");
    target.selpayBtn = finder.castView(view, R.id.selpay_btn, "field 'selpayBtn'");
    // Same forwarding as for the back arrow; click reads the pay button's id and starts payment
    // for the selected method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selpayway_countdown, "field 'selpayway_countdown'");
    target.selpayway_countdown = finder.castView(view, R.id.selpayway_countdown, "field 'selpayway_countdown'");
  }

  /**
   * Nulls exactly the ten fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRe = null;
    target.selpayMoney = null;
    target.selpayLst = null;
    target.selpayBtn = null;
    target.selpayway_countdown = null;
  }
}
