/*
 * Connects DQJFragment to its layout: bind finds the required view with id list, casts it to the
 * field's type and stores it, and unbind sets the field back to null.
 */
package com.midevia.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class DQJFragment$$ViewBinder<T extends DQJFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.list = null;
  }
}
