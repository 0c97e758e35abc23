/*
 * Connects the two view fields HomeFragment reads to their views. bind looks up each required view
 * by id and casts it to the field's type, and unbind sets both fields back to null.
 */
package com.midevia.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.midevia.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id makes findRequiredView fail, and the quoted field name goes into its message.
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
    target.common_refresh_layout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_refresh_layout, "field 'common_refresh_layout'"), R.id.common_refresh_layout, "field 'common_refresh_layout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.common_refresh_layout = null;
  }
}
