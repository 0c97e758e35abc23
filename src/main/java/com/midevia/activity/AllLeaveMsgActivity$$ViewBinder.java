/*
 * Binds the all-reviews screen's views by resource id into the target activity's fields, including
 * the extra right-side text and the count label, and sends back-button taps to the activity's
 * click method. Each lookup is required, so a missing id stops binding with the quoted field
 * description. unbind clears the same nine fields.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class AllLeaveMsgActivity$$ViewBinder<T extends com.midevia.activity.AllLeaveMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // One lookup serves both the back-button field and its listener; the description names both
    // because a failure affects each.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Debouncing drops a tap that arrives before the previous one has been handled, so click runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightimg = finder.castView(finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'"), R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarCollect = finder.castView(finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect'"), R.id.titlebar_collect, "field 'titlebarCollect'");
    // titlebarRightTv and all_all exist only in this screen's binder, so the layout must declare
    // titlebar_right_tv and all_all.
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.all_all = finder.castView(finder.findRequiredView(source, R.id.all_all, "field 'all_all'"), R.id.all_all, "field 'all_all'");
    target.list = finder.castView(finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
  }

  /**
   * Only field references are released; the back view keeps its click listener.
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
    target.all_all = null;
    target.list = null;
  }
}
