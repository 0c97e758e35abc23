/*
 * Binds seven views of SearchToSaveActivity's layout to its fields, wires three of them to its
 * click method, and clears those fields again on unbind. bind looks up each id in source through
 * the finder, which fails with the quoted description when a view is missing, and casts the view
 * to the field's type. unbind mirrors every field set in bind, so the activity keeps no views
 * after teardown.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class SearchToSaveActivity$$ViewBinder<T extends SearchToSaveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup because a listener must be attached to the same View
    // that was just found.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener drops rapid repeat taps before doClick runs, so the back button and
    // the other and kd rows all reach the same target.click, which switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.searchtosave_banner, "field 'searchtosaveBanner'");
    target.searchtosaveBanner = finder.castView(view, R.id.searchtosave_banner, "field 'searchtosaveBanner'");
    view = finder.findRequiredView(source, R.id.searchtosave_other, "field 'searchtosaveOther' and method 'click'");
    target.searchtosaveOther = finder.castView(view, R.id.searchtosave_other, "field 'searchtosaveOther'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.searchtosave_kd, "field 'searchtosaveKd' and method 'click'");
    target.searchtosaveKd = finder.castView(view, R.id.searchtosave_kd, "field 'searchtosaveKd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.searchtosave_lst, "field 'searchtosaveLst'");
    target.searchtosaveLst = finder.castView(view, R.id.searchtosave_lst, "field 'searchtosaveLst'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, including the plain view, so no view reference outlives
    // unbinding.
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.searchtosaveBanner = null;
    target.searchtosaveOther = null;
    target.searchtosaveKd = null;
    target.searchtosaveLst = null;
  }
}
