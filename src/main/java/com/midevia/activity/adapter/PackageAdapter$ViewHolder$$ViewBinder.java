/*
 * Connects the four TextView fields of PackageAdapter.ViewHolder to the views in an item_package
 * row, then disconnects them. bind looks up each id in source and casts the view into the matching
 * field. unbind sets the same four fields to null, so the holder no longer holds the row's views.
 */
package com.midevia.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class PackageAdapter$ViewHolder$$ViewBinder<T extends PackageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field name in its message when the id is missing
		// from the layout.
		view = finder.findRequiredView(source, R.id.item_toital, "field 'itemToital'");
		target.itemToital = finder.castView(view, R.id.item_toital, "field 'itemToital'");
		view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
		target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
		view = finder.findRequiredView(source, R.id.item_empty, "field 'itemEmpty'");
		target.itemEmpty = finder.castView(view, R.id.item_empty, "field 'itemEmpty'");
		view = finder.findRequiredView(source, R.id.item_desc, "field 'itemDesc'");
		target.itemDesc = finder.castView(view, R.id.item_desc, "field 'itemDesc'");
	}

	@Override public void unbind(T target) {
		target.itemToital = null;
		target.itemTitle = null;
		target.itemEmpty = null;
		target.itemDesc = null;
	}
}
