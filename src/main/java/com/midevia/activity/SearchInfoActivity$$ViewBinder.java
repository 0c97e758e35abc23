/*
 * Connects the result screen's six views to SearchInfoActivity's fields and sends clicks on the
 * back and search views to its cliick method, each through a debouncing listener. The spacer and
 * the keyword box are only found, while list and swipeRefresh are cast to their declared field
 * types. unbind sets the same six fields back to null.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class SearchInfoActivity$$ViewBinder<T extends SearchInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The spacer is stored as a plain View with no cast.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Holds each clickable view, so the listener goes on the very view just stored in the field.
    view = finder.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'cliick'");
    target.searchBack = finder.castView(view, R.id.search_back, "field 'searchBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cliick(clicked);
      }
    });
    target.searchKeyword = finder.castView(finder.findRequiredView(source, R.id.search_keyword, "field 'searchKeyword'"), R.id.search_keyword, "field 'searchKeyword'");
    view = finder.findRequiredView(source, R.id.search_search, "field 'searchSearch' and method 'cliick'");
    target.searchSearch = finder.castView(view, R.id.search_search, "field 'searchSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cliick(clicked);
      }
    });
    target.list = finder.castView(finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set; the listeners stay on the views.
    target.view = null;
    target.searchBack = null;
    target.searchKeyword = null;
    target.searchSearch = null;
    target.list = null;
    target.swipeRefresh = null;
  }
}
