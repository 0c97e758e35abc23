/*
 * Binds the six views of a SuggestInfoAdapter row holder (image, state, title, description, price
 * and contact) by id through ButterKnife's Finder, and clears each field on unbind.
 */
package com.midevia.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class SuggestInfoAdapter$ViewHolder$$ViewBinder<T extends SuggestInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks up a view by id in source, requiring it to be present, then casts
    // it to the target field's type; the quoted string names the field in any failure message.
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.item_state, "field 'itemState'");
    target.itemState = finder.castView(view, R.id.item_state, "field 'itemState'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_desc, "field 'itemDesc'");
    target.itemDesc = finder.castView(view, R.id.item_desc, "field 'itemDesc'");
    view = finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'");
    target.itemPrice = finder.castView(view, R.id.item_price, "field 'itemPrice'");
    view = finder.findRequiredView(source, R.id.item_contact, "field 'itemContact'");
    target.itemContact = finder.castView(view, R.id.item_contact, "field 'itemContact'");
  }

  @Override
  public void unbind(T target) {
    // Nulls all six fields so the holder no longer references the row's views.
    target.itemImg = null;
    target.itemState = null;
    target.itemTitle = null;
    target.itemDesc = null;
    target.itemPrice = null;
    target.itemContact = null;
  }
}
