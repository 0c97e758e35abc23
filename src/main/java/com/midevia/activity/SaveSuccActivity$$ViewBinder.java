/*
 * Connects the store-success layout to a SaveSuccActivity. bind looks up nine views by id under
 * source and casts each into its field. It sends clicks on the back arrow and the finish button to
 * the activity's click method. unbind clears the same nine fields. A lookup fails with the
 * descriptive string when a view is absent or of another type, so all the activity's fields are
 * set once bind returns.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class SaveSuccActivity$$ViewBinder<T extends SaveSuccActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup writes its own field, but each listener must follow its own lookup because the
   * local view is reassigned every time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Debounced listener: taps that arrive before it resets are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.succ_num, "field 'succNum'");
    target.succNum = finder.castView(view, R.id.succ_num, "field 'succNum'");
    view = finder.findRequiredView(source, R.id.succ_no, "field 'succNo'");
    target.succNo = finder.castView(view, R.id.succ_no, "field 'succNo'");
    view = finder.findRequiredView(source, R.id.succ_mobile, "field 'succMobile'");
    target.succMobile = finder.castView(view, R.id.succ_mobile, "field 'succMobile'");
    view = finder.findRequiredView(source, R.id.succ_takeoutcode, "field 'succTakeoutcode'");
    target.succTakeoutcode = finder.castView(view, R.id.succ_takeoutcode, "field 'succTakeoutcode'");
    view = finder.findRequiredView(source, R.id.personsave_finish, "field 'personsaveFinish' and method 'click'");
    target.personsaveFinish = finder.castView(view, R.id.personsave_finish, "field 'personsaveFinish'");
    // The finish button shares the back arrow's click method; click separates the two by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
  }

  /**
   * Clears references only; the click listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.succNum = null;
    target.succNo = null;
    target.succMobile = null;
    target.succTakeoutcode = null;
    target.personsaveFinish = null;
    target.notice = null;
  }
}
