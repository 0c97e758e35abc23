/*
 * Finds each form view of ReleasePinCarFragment by id in the inflated source, casts it to its
 * widget type and stores it in the matching field of the fragment. Seven of these views also get a
 * click listener, and every listener calls the same target.click(View). unbind later sets those
 * same fields back to null. bind has to run before the fragment reads any of these fields, and
 * after unbind they are all null.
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

/**
 * T is bounded by ReleasePinCarFragment so that the fields and click(View) used below belong to
 * that fragment; because this class assigns the fields directly, they cannot be private.
 */
public class ReleasePinCarFragment$$ViewBinder<T extends ReleasePinCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fetches the view by id, and the
    // description string names the field (and the method) in the error ButterKnife raises when the
    // layout lacks that id.
    View view;
    view = (View) finder.findRequiredView(source, R.id.pincar_title, "field 'pincarTitle'");
    target.pincarTitle = (EditText) finder.castView(view, R.id.pincar_title, "field 'pincarTitle'");
    view = (View) finder.findRequiredView(source, R.id.pincar_content, "field 'pincarContent'");
    target.pincarContent = (EditText) finder.castView(view, R.id.pincar_content, "field 'pincarContent'");
    view = (View) finder.findRequiredView(source, R.id.pincar_imglst, "field 'pincarImglst'");
    target.pincarImglst = (RecyclerView) finder.castView(view, R.id.pincar_imglst, "field 'pincarImglst'");
    // The seven clickable views are both addresses, start time, the release button, the price
    // shortcut, arrival time and start date. They all share target.click, which tells them apart
    // by view id.
    view = (View) finder.findRequiredView(source, R.id.pincar_startaddress, "field 'pincarStartaddress' and method 'click'");
    target.pincarStartaddress = (TextView) finder.castView(view, R.id.pincar_startaddress, "field 'pincarStartaddress'");
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // re-enabled clicks, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pincar_targetaddress, "field 'pincarTargetaddress' and method 'click'");
    target.pincarTargetaddress = (TextView) finder.castView(view, R.id.pincar_targetaddress, "field 'pincarTargetaddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pincar_starttime, "field 'pincarStarttime' and method 'click'");
    target.pincarStarttime = (TextView) finder.castView(view, R.id.pincar_starttime, "field 'pincarStarttime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pincar_lessposition, "field 'pincarLessposition'");
    target.pincarLessposition = (EditText) finder.castView(view, R.id.pincar_lessposition, "field 'pincarLessposition'");
    view = (View) finder.findRequiredView(source, R.id.pincar_note, "field 'pincarNote'");
    target.pincarNote = (EditText) finder.castView(view, R.id.pincar_note, "field 'pincarNote'");
    view = (View) finder.findRequiredView(source, R.id.pincar_contact, "field 'pincarContact'");
    target.pincarContact = (EditText) finder.castView(view, R.id.pincar_contact, "field 'pincarContact'");
    view = (View) finder.findRequiredView(source, R.id.pincar_release, "field 'pincarRelease' and method 'click'");
    target.pincarRelease = (Button) finder.castView(view, R.id.pincar_release, "field 'pincarRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pincar_price, "field 'pincar_price'");
    target.pincar_price = (EditText) finder.castView(view, R.id.pincar_price, "field 'pincar_price'");
    view = (View) finder.findRequiredView(source, R.id.pincar_my, "field 'pincar_my' and method 'click'");
    target.pincar_my = (TextView) finder.castView(view, R.id.pincar_my, "field 'pincar_my'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pincar_arrivetime, "field 'pincar_arrivetime' and method 'click'");
    target.pincar_arrivetime = (TextView) finder.castView(view, R.id.pincar_arrivetime, "field 'pincar_arrivetime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pincar_startdate, "field 'pincar_startdate' and method 'click'");
    target.pincar_startdate = (TextView) finder.castView(view, R.id.pincar_startdate, "field 'pincar_startdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Clears exactly the fourteen fields that bind set. After this call the fragment holds none of
   * the views, while the listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.pincarTitle = null;
    target.pincarContent = null;
    target.pincarImglst = null;
    target.pincarStartaddress = null;
    target.pincarTargetaddress = null;
    target.pincarStarttime = null;
    target.pincarLessposition = null;
    target.pincarNote = null;
    target.pincarContact = null;
    target.pincarRelease = null;
    target.pincar_price = null;
    target.pincar_my = null;
    target.pincar_arrivetime = null;
    target.pincar_startdate = null;
  }
}
