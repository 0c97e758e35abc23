/*
 * Connects HistroyAdapter.ViewHolder's itemTitle and itemDelete fields to the item_title and
 * item_delete views in a row, and clears both fields on unbind.
 */
package com.midevia.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.midevia.R;

public class HistroyAdapter$ViewHolder$$ViewBinder<T extends HistroyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the row has no view with that id,
    // so the row layout must contain both ids.
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_delete, "field 'itemDelete'");
    target.itemDelete = finder.castView(view, R.id.item_delete, "field 'itemDelete'");
  }

  @Override public void unbind(T target) {
    target.itemTitle = null;
    target.itemDelete = null;
  }
}
