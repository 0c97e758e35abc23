/*
 * Connects each annotated view field of ReleaseWorkInfoActivity to the view with the matching id
 * found under source, and sends taps on six of those views to the activity's click method. bind
 * looks up each id through the finder, casts the view to the field's type and stores it on the
 * target, so it must run before any code reads those fields. unbind sets the same thirteen fields
 * back to null and leaves the click listeners on the views.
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

public class ReleaseWorkInfoActivity$$ViewBinder<T extends ReleaseWorkInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent under source, and the description string names
    // the field in that failure; this field is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The description mentions both the field and the method because this view also gets a click
    // listener below.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so a double tap does not run click twice.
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
    // The marquee, grid, banner and list get no listener here; the activity sets their listeners
    // when their data arrives.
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
    view = finder.findRequiredView(source, R.id.release_qz, "field 'releaseQz' and method 'click'");
    target.releaseQz = finder.castView(view, R.id.release_qz, "field 'releaseQz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.release_jz, "field 'releaseJz' and method 'click'");
    target.releaseJz = finder.castView(view, R.id.release_jz, "field 'releaseJz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.release_sx, "field 'releaseSx' and method 'click'");
    target.releaseSx = finder.castView(view, R.id.release_sx, "field 'releaseSx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The list is bound last; nothing in bind depends on this order because each lookup only uses
    // source.
    view = finder.findRequiredView(source, R.id.releaseinfo_lst, "field 'releaseinfoLst'");
    target.releaseinfoLst = finder.castView(view, R.id.releaseinfo_lst, "field 'releaseinfoLst'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigned is cleared here, so any code that runs after unbind and
    // touches these views will see null.
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.releaseinfoContent = null;
    target.releaseinfoSearch = null;
    target.marqueeView = null;
    target.releaseMenu = null;
    target.releaseinfoBanner = null;
    target.releaseAll = null;
    target.releaseQz = null;
    target.releaseJz = null;
    target.releaseSx = null;
    target.releaseinfoLst = null;
  }
}
