/*
 * Binds five views of SelAddressActivity's layout to its fields, wires only the cancel text to the
 * activity's click method, and clears them in unbind. Each lookup goes through the finder, which
 * rejects a missing view with the quoted description, and casts to the field type.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class SelAddressActivity$$ViewBinder<T extends SelAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_view, "field 'startView'");
    target.startView = view;
    view = finder.findRequiredView(source, R.id.start_city, "field 'startCity'");
    target.startCity = finder.castView(view, R.id.start_city, "field 'startCity'");
    view = finder.findRequiredView(source, R.id.start_cancel, "field 'startCancel' and method 'click'");
    target.startCancel = finder.castView(view, R.id.start_cancel, "field 'startCancel'");
    // Debounced so quick repeated taps collapse into one call to target.click, which finishes the
    // activity.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.start_et, "field 'start_et'");
    target.start_et = finder.castView(view, R.id.start_et, "field 'start_et'");
    view = finder.findRequiredView(source, R.id.start_lst, "field 'start_lst'");
    target.start_lst = finder.castView(view, R.id.start_lst, "field 'start_lst'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same five fields that bind set.
    target.startView = null;
    target.startCity = null;
    target.startCancel = null;
    target.start_et = null;
    target.start_lst = null;
  }
}
