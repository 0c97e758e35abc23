/*
 * Binds the views of a SelReleaseTabActivity to its fields and later clears them. bind looks up
 * each id in the source through the finder, casts the view to the field's type and stores it on
 * the target. The back button also gets a click listener that forwards to target.click. unbind
 * nulls the same nine fields that bind set, so the two methods must be changed together.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class SelReleaseTabActivity$$ViewBinder<T extends SelReleaseTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout. The
    // description string names the field in that error.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is a plain View, so no cast is needed here.
    target.view = view;
    // This id feeds both a field and the click method, so the view is kept in the local variable
    // to attach the listener below.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one fast double tap
    // runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.position_menu, "field 'positionMenu'");
    target.positionMenu = finder.castView(view, R.id.position_menu, "field 'positionMenu'");
    view = finder.findRequiredView(source, R.id.position_tabs, "field 'positionTabs'");
    target.positionTabs = finder.castView(view, R.id.position_tabs, "field 'positionTabs'");
  }

  /**
   * Only the field references are cleared. The click listener set in bind stays on the back view.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.positionMenu = null;
    target.positionTabs = null;
  }
}
