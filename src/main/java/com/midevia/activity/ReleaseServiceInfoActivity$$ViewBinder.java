/*
 * Connects the view fields of ReleaseServiceInfoActivity to its layout and wires four of those
 * views to its click method. bind looks up each of the eleven views by id in source, casts it to
 * the field's type and stores it on target. unbind sets the same eleven fields back to null. The
 * views that forward taps to target.click are the back button, the search button and the two
 * filter labels.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class ReleaseServiceInfoActivity$$ViewBinder<T extends ReleaseServiceInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source, and the quoted text names the field
   * in the error message. castView fails the same way when the view's type doesn't fit the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The spacer field is a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous click has finished
    // dispatching, so a quick double tap on back reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.releaseinfo_content, "field 'releaseinfoContent'");
    target.releaseinfoContent = finder.castView(view, R.id.releaseinfo_content, "field 'releaseinfoContent'");
    view = finder.findRequiredView(source, R.id.releaseinfo_search, "field 'releaseinfoSearch' and method 'click'");
    target.releaseinfoSearch = finder.castView(view, R.id.releaseinfo_search, "field 'releaseinfoSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.release_menu, "field 'releaseMenu'");
    target.releaseMenu = finder.castView(view, R.id.release_menu, "field 'releaseMenu'");
    view = finder.findRequiredView(source, R.id.releaseinfo_banner, "field 'releaseinfoBanner'");
    target.releaseinfoBanner = finder.castView(view, R.id.releaseinfo_banner, "field 'releaseinfoBanner'");
    view = finder.findRequiredView(source, R.id.release_all, "field 'releaseAll' and method 'click'");
    target.releaseAll = finder.castView(view, R.id.release_all, "field 'releaseAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.release_kind, "field 'releaseKind' and method 'click'");
    target.releaseKind = finder.castView(view, R.id.release_kind, "field 'releaseKind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.releaseinfo_lst, "field 'releaseinfoLst'");
    target.releaseinfoLst = finder.castView(view, R.id.releaseinfo_lst, "field 'releaseinfoLst'");
  }

  /**
   * Drops the activity's references to the views. Nothing here removes the click listeners that
   * bind attached.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.releaseinfoContent = null;
    target.releaseinfoSearch = null;
    target.marqueeView = null;
    target.releaseMenu = null;
    target.releaseinfoBanner = null;
    target.releaseAll = null;
    target.releaseKind = null;
    target.releaseinfoLst = null;
  }
}
