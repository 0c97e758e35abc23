/*
 * Binds JQFragment's list field to the LRecyclerView with id list when ButterKnife binds the
 * fragment, failing if that view is missing, and clears the field again on unbind.
 */
package com.midevia.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.midevia.R;

public class JQFragment$$ViewBinder<T extends JQFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.<LRecyclerView>castView(view, R.id.list, "field 'list'");
  }

  @Override
  public void unbind(T target) {
    target.list = null;
  }
}
