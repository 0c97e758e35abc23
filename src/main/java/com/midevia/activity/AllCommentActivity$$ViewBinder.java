/*
 * Looks up every view the all-comments screen needs by resource id, casts it, and stores it in the
 * matching field of the target activity. It also routes taps on the back button to the activity's
 * click method. unbind sets the same eight fields back to null, so the activity no longer holds
 * its views.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class AllCommentActivity$$ViewBinder<T extends com.midevia.activity.AllCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout has no view with that id,
    // so every id here must exist in the activity's layout.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The back button is kept in a local so that one lookup serves both the field assignment and
    // the click listener.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightimg = finder.castView(finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'"), R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarCollect = finder.castView(finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect'"), R.id.titlebar_collect, "field 'titlebarCollect'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.allcomment_count = finder.castView(finder.findRequiredView(source, R.id.allcomment_count, "field 'allcomment_count'"), R.id.allcomment_count, "field 'allcomment_count'");
    target.list = finder.castView(finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
  }

  /**
   * The click listener set in bind stays on the back view; only the activity's field references
   * are cleared.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRe = null;
    target.allcomment_count = null;
    target.list = null;
  }
}
