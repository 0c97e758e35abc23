/*
 * Binds ReleaseActivity's layout views to its fields and routes clicks to its click method. bind
 * finds each required view by id, casts it to the field's type and stores it. The back arrow and
 * the type label also get a click listener that forwards to target.click. unbind sets the same
 * five fields back to null, so the activity no longer references the views.
 */
package com.midevia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.zhy.autolayout.AutoFrameLayout;

public class ReleaseActivity$$ViewBinder<T extends ReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used to name the field in the error raised when the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // This view shares the back arrow's click method; click tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.release_type, "field 'releaseType' and method 'click'");
    target.releaseType = finder.castView(view, R.id.release_type, "field 'releaseType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.release_framelayout, "field 'releaseFramelayout'");
    target.releaseFramelayout = finder.castView(view, R.id.release_framelayout, "field 'releaseFramelayout'");
  }

  @Override
  public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.releaseType = null;
    target.releaseFramelayout = null;
  }
}
