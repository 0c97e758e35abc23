/*
 * Connects PackageActivity's annotated fields to the views of the layout passed as source, and
 * later releases them. bind finds each id through the Finder, casts the view to the field's type
 * and assigns it. The back button, packageSaoma, packageMypackage and packageMore each get a
 * debouncing listener that forwards to target.click, which tells them apart by view id. unbind
 * nulls the same nine fields and leaves the listeners on the views.
 */
package com.midevia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunfusheng.marqueeview.MarqueeView;
import com.midevia.R;
import com.midevia.weights.MyListView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoRelativeLayout;

public class PackageActivity$$ViewBinder<T extends PackageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required. If one is absent from the source layout, binding stops with an error
   * naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Each clickable view gets its own listener instance, but all four call the same click method.
    // A repeat tap delivered before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.package_banner, "field 'packageBanner'");
    target.packageBanner = finder.castView(view, R.id.package_banner, "field 'packageBanner'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.package_saoma, "field 'packageSaoma' and method 'click'");
    target.packageSaoma = finder.castView(view, R.id.package_saoma, "field 'packageSaoma'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.package_mypackage, "field 'packageMypackage' and method 'click'");
    target.packageMypackage = finder.castView(view, R.id.package_mypackage, "field 'packageMypackage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    // packageMore is a TextView, yet it is bound to click in the same way as the two layout tiles.
    view = finder.findRequiredView(source, R.id.package_more, "field 'packageMore' and method 'click'");
    target.packageMore = finder.castView(view, R.id.package_more, "field 'packageMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    // packageInfo gets no listener here. Its row taps are set by the activity once the nearby data
    // has arrived.
    view = finder.findRequiredView(source, R.id.package_info, "field 'packageInfo'");
    target.packageInfo = finder.castView(view, R.id.package_info, "field 'packageInfo'");
  }

  /**
   * Each of the nine fields bound above is cleared, so the activity stops referencing the views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.packageBanner = null;
    target.marqueeView = null;
    target.packageSaoma = null;
    target.packageMypackage = null;
    target.packageMore = null;
    target.packageInfo = null;
  }
}
