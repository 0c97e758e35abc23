/*
 * Binds the image, place-name and address views of a SelstartAdapter row holder by id through
 * ButterKnife's Finder, and clears all three fields again on unbind.
 */
package com.midevia.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class SelstartAdapter$ViewHolder$$ViewBinder<T extends SelstartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView requires the id to exist in the row, and the quoted field name labels any
    // failure; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = finder.castView(view, R.id.imageview, "field 'imageview'");
    view = finder.findRequiredView(source, R.id.item_placename, "field 'itemPlacename'");
    target.itemPlacename = finder.castView(view, R.id.item_placename, "field 'itemPlacename'");
    view = finder.findRequiredView(source, R.id.item_address, "field 'itemAddress'");
    target.itemAddress = finder.castView(view, R.id.item_address, "field 'itemAddress'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.imageview = null;
    target.itemPlacename = null;
    target.itemAddress = null;
  }
}
