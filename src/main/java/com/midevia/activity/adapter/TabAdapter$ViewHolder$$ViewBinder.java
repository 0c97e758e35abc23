/*
 * Binds the image and menu-text views of a TabAdapter row holder by id through ButterKnife's
 * Finder, and nulls both on unbind.
 */
package com.midevia.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class TabAdapter$ViewHolder$$ViewBinder<T extends TabAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
    // The quoted name only labels a failure; the id and the target field decide what is bound.
    view = finder.findRequiredView(source, R.id.ite_menu, "field 'iteMenu'");
    target.iteMenu = finder.castView(view, R.id.ite_menu, "field 'iteMenu'");
  }

  @Override
  public void unbind(T target) {
    target.itemImg = null;
    target.iteMenu = null;
  }
}
