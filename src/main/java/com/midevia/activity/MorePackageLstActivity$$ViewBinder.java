/*
 * Binds the activity's views to its fields, sends taps on the back and right-hand title-bar images
 * to the activity's click method, and clears those fields again on unbind. bind finds each
 * required view in source, casts it to the field's type and stores it on target. click then tells
 * the two images apart by view id.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class MorePackageLstActivity$$ViewBinder<T extends MorePackageLstActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every id listed here must exist in it.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener suppresses rapid repeated taps before it forwards one to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.list = finder.castView(finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
  }

  /**
   * Clears every field that bind set, so the activity holds no view references after unbinding.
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
