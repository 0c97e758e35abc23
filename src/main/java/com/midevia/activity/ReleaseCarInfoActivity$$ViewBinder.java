/*
 * Finds each widget of a ReleaseCarInfoActivity in the given source through the Finder and stores
 * it in the matching field of the target. It also attaches debounced listeners to the four
 * clickable views (back, search, release_all, release_kind), and each listener forwards to the
 * target's click method. bind must run before the activity reads any of these fields, and unbind
 * sets all eleven fields back to null once the views are no longer needed.
 */
package com.midevia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunfusheng.marqueeview.MarqueeView;
import com.midevia.R;
import com.youth.banner.Banner;

public class ReleaseCarInfoActivity$$ViewBinder<T extends ReleaseCarInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView with a description naming the field, so a layout lacking
    // one of these ids makes binding fail with that description rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The found view serves both as the field value and as the click source, so the listener is
    // set on the same object that is stored in titlebarBack.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap reaches click once and, for example, does not trigger two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Views bound only as fields get no listener; the title, input, marquee, grid, banner and list
    // are driven from the activity's own code.
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.releaseinfo_content, "field 'releaseinfoContent'");
    target.releaseinfoContent = finder.castView(view, R.id.releaseinfo_content, "field 'releaseinfoContent'");
    view = finder.findRequiredView(source, R.id.releaseinfo_search, "field 'releaseinfoSearch' and method 'click'");
    target.releaseinfoSearch = finder.castView(view, R.id.releaseinfo_search, "field 'releaseinfoSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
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
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.release_kind, "field 'releaseKind' and method 'click'");
    target.releaseKind = finder.castView(view, R.id.release_kind, "field 'releaseKind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.releaseinfo_lst, "field 'releaseinfoLst'");
    target.releaseinfoLst = finder.castView(view, R.id.releaseinfo_lst, "field 'releaseinfoLst'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views themselves.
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
