/*
 * Binds the release-form views of ReleaseServiceLifeFragment at runtime. bind looks up each
 * required view by id in the given source and casts it into the matching target field. It also
 * gives the address and release views a click handler that forwards to the target's click method,
 * and unbind later nulls the same nine fields. bind must run before the fragment touches any of
 * those fields.
 */
package com.midevia.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class ReleaseServiceLifeFragment$$ViewBinder<T extends com.midevia.activity.fragment.ReleaseServiceLifeFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every one of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.servicelife_title, "field 'servicelifeTitle'");
    target.servicelifeTitle = finder.castView(view, R.id.servicelife_title, "field 'servicelifeTitle'");
    view = finder.findRequiredView(source, R.id.servicelife_content, "field 'servicelifeContent'");
    target.servicelifeContent = finder.castView(view, R.id.servicelife_content, "field 'servicelifeContent'");
    view = finder.findRequiredView(source, R.id.servicelife_imglst, "field 'servicelifeImglst'");
    target.servicelifeImglst = finder.castView(view, R.id.servicelife_imglst, "field 'servicelifeImglst'");
    view = finder.findRequiredView(source, R.id.servicelife_type, "field 'servicelife_type'");
    target.servicelife_type = finder.castView(view, R.id.servicelife_type, "field 'servicelife_type'");
    view = finder.findRequiredView(source, R.id.servicelife_area, "field 'servicelifeArea'");
    target.servicelifeArea = finder.castView(view, R.id.servicelife_area, "field 'servicelifeArea'");
    view = finder.findRequiredView(source, R.id.servicelife_address, "field 'servicelifeAddress' and method 'click'");
    target.servicelifeAddress = finder.castView(view, R.id.servicelife_address, "field 'servicelifeAddress'");
    // DebouncingOnClickListener drops further clicks until the first one has been handled on the
    // main thread, so a quick double tap reaches click only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.servicelife_detailaddress, "field 'servicelifeDetailaddress'");
    target.servicelifeDetailaddress = finder.castView(view, R.id.servicelife_detailaddress, "field 'servicelifeDetailaddress'");
    view = finder.findRequiredView(source, R.id.servicelife_contact, "field 'servicelifeContact'");
    target.servicelifeContact = finder.castView(view, R.id.servicelife_contact, "field 'servicelifeContact'");
    // The release button shares the click method with the address view; click tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.servicelife_release, "field 'servicelifeRelease' and method 'click'");
    target.servicelifeRelease = finder.castView(view, R.id.servicelife_release, "field 'servicelifeRelease'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Clears only the field references; the click listeners set in bind stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.servicelifeTitle = null;
    target.servicelifeContent = null;
    target.servicelifeImglst = null;
    target.servicelife_type = null;
    target.servicelifeArea = null;
    target.servicelifeAddress = null;
    target.servicelifeDetailaddress = null;
    target.servicelifeContact = null;
    target.servicelifeRelease = null;
  }
}
