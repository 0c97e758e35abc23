/*
 * Wires a ReleaseNewCarFragment to its layout. bind looks up each required view by id in source,
 * casts it to the field's type and stores it on the target. unbind sets those same eleven fields
 * back to null. Only the address text and the release button get click listeners, and both forward
 * the clicked view to target.click, which tells them apart by id. bind needs the layout to exist
 * already, because a required view that is missing makes the lookup fail. The description string
 * passed with each lookup names the field or method that needed the view.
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

public class ReleaseNewCarFragment$$ViewBinder<T extends ReleaseNewCarFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newcar_title, "field 'newcarTitle'");
    target.newcarTitle = finder.castView(view, R.id.newcar_title, "field 'newcarTitle'");
    view = finder.findRequiredView(source, R.id.newcar_content, "field 'newcarContent'");
    target.newcarContent = finder.castView(view, R.id.newcar_content, "field 'newcarContent'");
    view = finder.findRequiredView(source, R.id.newcar_imglst, "field 'newcarImglst'");
    target.newcarImglst = finder.castView(view, R.id.newcar_imglst, "field 'newcarImglst'");
    view = finder.findRequiredView(source, R.id.newcar_minprice, "field 'newcarMinprice'");
    target.newcarMinprice = finder.castView(view, R.id.newcar_minprice, "field 'newcarMinprice'");
    view = finder.findRequiredView(source, R.id.newcar_maxprice, "field 'newcarMaxprice'");
    target.newcarMaxprice = finder.castView(view, R.id.newcar_maxprice, "field 'newcarMaxprice'");
    view = finder.findRequiredView(source, R.id.newcar_pl, "field 'newcarPl'");
    target.newcarPl = finder.castView(view, R.id.newcar_pl, "field 'newcarPl'");
    view = finder.findRequiredView(source, R.id.newcar_bsx, "field 'newcarBsx'");
    target.newcarBsx = finder.castView(view, R.id.newcar_bsx, "field 'newcarBsx'");
    // The address view is both stored and made clickable, so its description names the field and
    // the click method.
    view = finder.findRequiredView(source, R.id.newcar_address, "field 'newcarAddress' and method 'click'");
    target.newcarAddress = finder.castView(view, R.id.newcar_address, "field 'newcarAddress'");
    // DebouncingOnClickListener ignores clicks that follow too quickly on an earlier one, so a
    // rapid double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newcar_detail_address, "field 'newcarDetailAddress'");
    target.newcarDetailAddress = finder.castView(view, R.id.newcar_detail_address, "field 'newcarDetailAddress'");
    view = finder.findRequiredView(source, R.id.newcar_contact, "field 'newcarContact'");
    target.newcarContact = finder.castView(view, R.id.newcar_contact, "field 'newcarContact'");
    view = finder.findRequiredView(source, R.id.newcar_release, "field 'newcarRelease' and method 'click'");
    target.newcarRelease = finder.castView(view, R.id.newcar_release, "field 'newcarRelease'");
    // The release button gets the same debounced forwarding to target.click as the address view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the view references are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.newcarTitle = null;
    target.newcarContent = null;
    target.newcarImglst = null;
    target.newcarMinprice = null;
    target.newcarMaxprice = null;
    target.newcarPl = null;
    target.newcarBsx = null;
    target.newcarAddress = null;
    target.newcarDetailAddress = null;
    target.newcarContact = null;
    target.newcarRelease = null;
  }
}
