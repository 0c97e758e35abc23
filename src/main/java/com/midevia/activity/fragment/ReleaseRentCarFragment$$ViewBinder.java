/*
 * Binds the fragment's form views to its fields by resource id and sends taps on the address view
 * and the release button to the fragment's single click(View) handler. Bind looks up each view,
 * casts it to its field's type and stores it; unbind later clears those same eleven fields. Both
 * views that take clicks keep their field as well, so the fragment can read them and handle them
 * in one place.
 */
package com.midevia.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class ReleaseRentCarFragment$$ViewBinder<T extends ReleaseRentCarFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, which ButterKnife uses in the error it
   * raises when the id is missing from the layout or the view has the wrong type, so binding stops
   * at the first such mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rentcar_title, "field 'rentcarTitle'");
    target.rentcarTitle = finder.castView(view, R.id.rentcar_title, "field 'rentcarTitle'");
    view = finder.findRequiredView(source, R.id.rentcar_content, "field 'rentcarContent'");
    target.rentcarContent = finder.castView(view, R.id.rentcar_content, "field 'rentcarContent'");
    view = finder.findRequiredView(source, R.id.rentcar_imglst, "field 'rentcarImglst'");
    target.rentcarImglst = finder.castView(view, R.id.rentcar_imglst, "field 'rentcarImglst'");
    view = finder.findRequiredView(source, R.id.rentcar_type, "field 'rentcarType'");
    target.rentcarType = finder.castView(view, R.id.rentcar_type, "field 'rentcarType'");
    view = finder.findRequiredView(source, R.id.rentcar_area, "field 'rentcarArea'");
    target.rentcarArea = finder.castView(view, R.id.rentcar_area, "field 'rentcarArea'");
    view = finder.findRequiredView(source, R.id.rentcar_driver_years, "field 'rentcarDriverYears'");
    target.rentcarDriverYears = finder.castView(view, R.id.rentcar_driver_years, "field 'rentcarDriverYears'");
    // This description also names the click method, because this view is bound to a field and to a
    // handler.
    view = finder.findRequiredView(source, R.id.rentcar_address, "field 'rentcarAddress' and method 'click'");
    target.rentcarAddress = finder.castView(view, R.id.rentcar_address, "field 'rentcarAddress'");
    // The listener is ButterKnife's debouncing kind, which guards against rapid repeated taps
    // before forwarding the view to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rentcar_detailaddress, "field 'rentcarDetailaddress'");
    target.rentcarDetailaddress = finder.castView(view, R.id.rentcar_detailaddress, "field 'rentcarDetailaddress'");
    view = finder.findRequiredView(source, R.id.rentcar_contact, "field 'rentcarContact'");
    target.rentcarContact = finder.castView(view, R.id.rentcar_contact, "field 'rentcarContact'");
    // Wired the same way as the address view; click tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.rentcar_release, "field 'rentcarRelease' and method 'click'");
    target.rentcarRelease = finder.castView(view, R.id.rentcar_release, "field 'rentcarRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rentcar_price, "field 'rentcar_price'");
    target.rentcar_price = finder.castView(view, R.id.rentcar_price, "field 'rentcar_price'");
  }

  /**
   * Only the fields are set to null here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.rentcarTitle = null;
    target.rentcarContent = null;
    target.rentcarImglst = null;
    target.rentcarType = null;
    target.rentcarArea = null;
    target.rentcarDriverYears = null;
    target.rentcarAddress = null;
    target.rentcarDetailaddress = null;
    target.rentcarContact = null;
    target.rentcarRelease = null;
    target.rentcar_price = null;
  }
}
