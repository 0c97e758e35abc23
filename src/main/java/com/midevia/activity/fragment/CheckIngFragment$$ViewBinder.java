/*
 * Connects CheckIngFragment to its layout. bind looks up the list and swipe_refresh views by id in
 * source, casts each to its field's type and stores it in the fragment; unbind clears both fields
 * again.
 */
package com.midevia.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class CheckIngFragment$$ViewBinder<T extends CheckIngFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.swipeRefresh = null;
  }
}
