/*
 * Binds the logo, name and selection-state views of an item_payorder row into
 * PayOrderAdapter.ViewHolder by id, casting each one to its field's type. unbind sets the three
 * fields back to null. bind fails and names the field when an id is missing from the row.
 */
package com.midevia.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class PayOrderAdapter$ViewHolder$$ViewBinder<T extends PayOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.item_logo, "field 'itemLogo'");
		target.itemLogo = finder.castView(view, R.id.item_logo, "field 'itemLogo'");
		view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
		target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
		view = finder.findRequiredView(source, R.id.item_selstate, "field 'itemSelstate'");
		target.itemSelstate = finder.castView(view, R.id.item_selstate, "field 'itemSelstate'");
	}

	@Override public void unbind(T target) {
		target.itemLogo = null;
		target.itemName = null;
		target.itemSelstate = null;
	}
}
