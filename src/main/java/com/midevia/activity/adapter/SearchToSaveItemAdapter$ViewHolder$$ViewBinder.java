/*
 * Connects each widget field of `SearchToSaveItemAdapter.ViewHolder` to the view with the matching
 * id inside a row, and clears those fields again on unbind.
 */
package com.midevia.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.midevia.R;
import com.midevia.weights.RoundImageView3;

public class SearchToSaveItemAdapter$ViewHolder$$ViewBinder<T extends SearchToSaveItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field is looked up by its id in `source` and cast to the field's type.
        // `findRequiredView` fails with the quoted field name in its message if the id is absent
        // from the inflated layout.
        target.itemImg = finder.castView((View) finder.findRequiredView(source, R.id.item_img, "field 'itemImg'"), R.id.item_img, "field 'itemImg'");
        target.itemState = finder.castView((View) finder.findRequiredView(source, R.id.item_state, "field 'itemState'"), R.id.item_state, "field 'itemState'");
        target.itemTitle = finder.castView((View) finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'"), R.id.item_title, "field 'itemTitle'");
        target.itemDesc = finder.castView((View) finder.findRequiredView(source, R.id.item_desc, "field 'itemDesc'"), R.id.item_desc, "field 'itemDesc'");
        target.itemPrice = finder.castView((View) finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'"), R.id.item_price, "field 'itemPrice'");
        target.itemContact = finder.castView((View) finder.findRequiredView(source, R.id.item_contact, "field 'itemContact'"), R.id.item_contact, "field 'itemContact'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the row's views.
        target.itemImg = null;
        target.itemState = null;
        target.itemTitle = null;
        target.itemDesc = null;
        target.itemPrice = null;
        target.itemContact = null;
    }
}
