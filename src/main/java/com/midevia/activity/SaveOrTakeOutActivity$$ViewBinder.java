/*
 * Attaches the scan-to-store-or-collect screen's views to a SaveOrTakeOutActivity. bind finds each
 * required view by id under source and casts it into the matching field. It routes clicks on the
 * back arrow, the store button and the collect button to the single click method. unbind nulls the
 * six fields it set. A missing id or a wrong view type makes bind fail with the field name given
 * in the string.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class SaveOrTakeOutActivity$$ViewBinder<T extends SaveOrTakeOutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each listener is attached right after its own lookup because the next lookup reassigns the
   * local view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Debounced: taps that arrive before the listener resets are dropped. click tells the three
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.saveortakeout_banner, "field 'saveortakeoutBanner'");
    target.saveortakeoutBanner = finder.castView(view, R.id.saveortakeout_banner, "field 'saveortakeoutBanner'");
    view = finder.findRequiredView(source, R.id.saveortakeout_save, "field 'saveortakeoutSave' and method 'click'");
    target.saveortakeoutSave = finder.castView(view, R.id.saveortakeout_save, "field 'saveortakeoutSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.saveortakeout_takeout, "field 'saveortakeoutTakeout' and method 'click'");
    target.saveortakeoutTakeout = finder.castView(view, R.id.saveortakeout_takeout, "field 'saveortakeoutTakeout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Listeners stay attached; only the field references are released.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.saveortakeoutBanner = null;
    target.saveortakeoutSave = null;
    target.saveortakeoutTakeout = null;
  }
}
