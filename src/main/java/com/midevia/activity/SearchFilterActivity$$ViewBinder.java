/*
 * Connects the search-filter screen's views to the activity's fields and sends clicks on three of
 * them to its click method. bind finds each view by id in the source through the Finder, casts it
 * to the field's type and stores it in the target. For the back, search and clear views it also
 * installs a listener that forwards to target.click. unbind sets the same seven fields back to
 * null. The description strings name the field and method in the error raised when a required view
 * is missing or has another type.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class SearchFilterActivity$$ViewBinder<T extends SearchFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each view that also gets a listener, so the listener goes on the very view just stored
    // in the field.
    View view;
    view = finder.findRequiredView(source, R.id.searchfilter_back, "field 'searchfilterBack' and method 'click'");
    target.searchfilterBack = finder.castView(view, R.id.searchfilter_back, "field 'searchfilterBack'");
    // A debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The keyword box is only found and cast; it gets no listener.
    target.searchfilterKeyword = finder.castView(finder.findRequiredView(source, R.id.searchfilter_keyword, "field 'searchfilterKeyword'"), R.id.searchfilter_keyword, "field 'searchfilterKeyword'");
    view = finder.findRequiredView(source, R.id.searchfilter_search, "field 'searchfilterSearch' and method 'click'");
    target.searchfilterSearch = finder.castView(view, R.id.searchfilter_search, "field 'searchfilterSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.searchfilterHot = finder.castView(finder.findRequiredView(source, R.id.searchfilter_hot, "field 'searchfilterHot'"), R.id.searchfilter_hot, "field 'searchfilterHot'");
    target.searchfilterHistroyLst = finder.castView(finder.findRequiredView(source, R.id.searchfilter_histroy_lst, "field 'searchfilterHistroyLst'"), R.id.searchfilter_histroy_lst, "field 'searchfilterHistroyLst'");
    view = finder.findRequiredView(source, R.id.searchfilter_clear, "field 'searchfilterClear' and method 'click'");
    target.searchfilterClear = finder.castView(view, R.id.searchfilter_clear, "field 'searchfilterClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The target's field named view is a plain View with no cast; the activity sizes it to the
    // status bar height.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set; the click listeners stay attached to the views themselves.
    target.searchfilterBack = null;
    target.searchfilterKeyword = null;
    target.searchfilterSearch = null;
    target.searchfilterHot = null;
    target.searchfilterHistroyLst = null;
    target.searchfilterClear = null;
    target.view = null;
  }
}
