/*
 * Connects a ReleaseFacadeFragment to the views of its inflated layout. bind looks up each view by
 * id in source, casts it to the type of the matching field and stores it, then routes clicks on
 * four of those views to the fragment's click method. unbind clears the same fields, so the
 * fragment keeps no view references afterwards. bind has to run before any fragment code reads
 * these fields.
 */
package com.midevia.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class ReleaseFacadeFragment$$ViewBinder<T extends com.midevia.activity.fragment.ReleaseFacadeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails if source has no view with that id, and the failure names the
   * field through the description string. A layout missing any of these ids therefore stops
   * binding at that point instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.facade_title, "field 'facadeTitle'");
    // castView checks the found view against the declared field type. An id pointing to a
    // different widget class fails here with the same description.
    target.facadeTitle = finder.castView(view, R.id.facade_title, "field 'facadeTitle'");
    view = finder.findRequiredView(source, R.id.facade_content, "field 'facadeContent'");
    target.facadeContent = finder.castView(view, R.id.facade_content, "field 'facadeContent'");
    view = finder.findRequiredView(source, R.id.facade_imglst, "field 'facadeImglst'");
    target.facadeImglst = finder.castView(view, R.id.facade_imglst, "field 'facadeImglst'");
    view = finder.findRequiredView(source, R.id.facade_monthprice, "field 'facadeMonthprice'");
    target.facadeMonthprice = finder.castView(view, R.id.facade_monthprice, "field 'facadeMonthprice'");
    view = finder.findRequiredView(source, R.id.facade_yayifuyi, "field 'facadeYayifuyi'");
    target.facadeYayifuyi = finder.castView(view, R.id.facade_yayifuyi, "field 'facadeYayifuyi'");
    view = finder.findRequiredView(source, R.id.facade_yasanfuyi, "field 'facadeYasanfuyi'");
    target.facadeYasanfuyi = finder.castView(view, R.id.facade_yasanfuyi, "field 'facadeYasanfuyi'");
    view = finder.findRequiredView(source, R.id.facade_yasanfusan, "field 'facadeYasanfusan'");
    target.facadeYasanfusan = finder.castView(view, R.id.facade_yasanfusan, "field 'facadeYasanfusan'");
    view = finder.findRequiredView(source, R.id.facade_halfyear, "field 'facadeHalfyear'");
    target.facadeHalfyear = finder.castView(view, R.id.facade_halfyear, "field 'facadeHalfyear'");
    view = finder.findRequiredView(source, R.id.facade_floor, "field 'facadeFloor'");
    target.facadeFloor = finder.castView(view, R.id.facade_floor, "field 'facadeFloor'");
    view = finder.findRequiredView(source, R.id.facade_minrent, "field 'facadeMinrent'");
    target.facadeMinrent = finder.castView(view, R.id.facade_minrent, "field 'facadeMinrent'");
    view = finder.findRequiredView(source, R.id.facade_area, "field 'facadeArea'");
    target.facadeArea = finder.castView(view, R.id.facade_area, "field 'facadeArea'");
    view = finder.findRequiredView(source, R.id.facade_address, "field 'facadeAddress' and method 'click'");
    target.facadeAddress = finder.castView(view, R.id.facade_address, "field 'facadeAddress'");
    // The debouncing listener ignores taps that arrive before the main thread resets it, so a fast
    // double tap on the address view opens its popup only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All four clickable views share target.click, which tells them apart by the id of p0.
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.facade_detailaddress, "field 'facadeDetailaddress'");
    target.facadeDetailaddress = finder.castView(view, R.id.facade_detailaddress, "field 'facadeDetailaddress'");
    view = finder.findRequiredView(source, R.id.facade_contact, "field 'facadeContact'");
    target.facadeContact = finder.castView(view, R.id.facade_contact, "field 'facadeContact'");
    // The release button is both a field and a click source; the debouncing keeps taps within the
    // same frame from starting two submissions.
    view = finder.findRequiredView(source, R.id.facade_release, "field 'facadeRelease' and method 'click'");
    target.facadeRelease = finder.castView(view, R.id.facade_release, "field 'facadeRelease'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    // facade_rg is bound only as a field; the fragment attaches its checked-change listener
    // itself.
    view = finder.findRequiredView(source, R.id.facade_rg, "field 'facade_rg'");
    target.facade_rg = finder.castView(view, R.id.facade_rg, "field 'facade_rg'");
    // facade_pt_ll is a layout rather than a button, yet it gets the same click routing, so
    // tapping the chip row reaches click.
    view = finder.findRequiredView(source, R.id.facade_pt_ll, "field 'facade_pt_ll' and method 'click'");
    target.facade_pt_ll = finder.castView(view, R.id.facade_pt_ll, "field 'facade_pt_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.facade_hx, "field 'facadeHx'");
    target.facadeHx = finder.castView(view, R.id.facade_hx, "field 'facadeHx'");
    view = finder.findRequiredView(source, R.id.facade_or, "field 'facadeOr' and method 'click'");
    target.facadeOr = finder.castView(view, R.id.facade_or, "field 'facadeOr'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Clears every field that bind set, in the same order; the click listeners are left on the
   * views.
   */
  @Override public void unbind(T target) {
    target.facadeTitle = null;
    target.facadeContent = null;
    target.facadeImglst = null;
    target.facadeMonthprice = null;
    target.facadeYayifuyi = null;
    target.facadeYasanfuyi = null;
    target.facadeYasanfusan = null;
    target.facadeHalfyear = null;
    target.facadeFloor = null;
    target.facadeMinrent = null;
    target.facadeArea = null;
    target.facadeAddress = null;
    target.facadeDetailaddress = null;
    target.facadeContact = null;
    target.facadeRelease = null;
    target.facade_rg = null;
    target.facade_pt_ll = null;
    target.facadeHx = null;
    target.facadeOr = null;
  }
}
