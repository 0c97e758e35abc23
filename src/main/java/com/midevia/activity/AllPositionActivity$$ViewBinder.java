/*
 * Finds the position-list screen's six views by resource id, stores them in the target activity's
 * fields, and forwards back-button taps to its click method through a debouncing listener. unbind
 * nulls those same fields.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class AllPositionActivity$$ViewBinder<T extends com.midevia.activity.AllPositionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The back-button view is looked up once and used for both its field and its click listener.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Repeated quick taps are collapsed so click runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightimg = finder.castView(finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'"), R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    // list must be an LRecyclerView in the layout, or the cast into the field fails.
    target.list = finder.castView(finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
  }

  /**
   * The listener on the back view is left in place; only field references are released.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarRe = null;
    target.list = null;
  }
}
