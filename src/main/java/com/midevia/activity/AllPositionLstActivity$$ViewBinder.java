/*
 * Connects AllPositionLstActivity's annotated fields to views in the inflated layout and wires its
 * back button. bind looks up each view by resource ID through the finder, casts it to the field's
 * declared type and stores it on the target. unbind later clears those same eight fields, so the
 * fields read as null once it has run.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class AllPositionLstActivity$$ViewBinder<T extends com.midevia.activity.AllPositionLstActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the ID is absent from the source,
    // so every one of these views must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The back button's debounced listener forwards to target.click, which decides what to do from
    // the clicked view's ID.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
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
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.position_menu, "field 'positionMenu'");
    target.positionMenu = finder.castView(view, R.id.position_menu, "field 'positionMenu'");
    view = finder.findRequiredView(source, R.id.position_tabs, "field 'positionTabs'");
    target.positionTabs = finder.castView(view, R.id.position_tabs, "field 'positionTabs'");
  }

  /**
   * Only the field references are cleared; the listener attached in bind stays on the back button
   * view.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRe = null;
    target.positionMenu = null;
    target.positionTabs = null;
  }
}
