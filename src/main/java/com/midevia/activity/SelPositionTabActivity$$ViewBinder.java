/*
 * Binds SelPositionTabActivity's layout views into its fields and attaches click handling for the
 * back arrow. bind looks each view up by resource id in the given source, casts it to the field's
 * type and stores it. The back arrow's listener forwards to the activity's click(View) method.
 * unbind clears each field bind set, so the views must not be used after it.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class SelPositionTabActivity$$ViewBinder<T extends com.midevia.activity.SelPositionTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused so a view can be stored in a field and also receive a listener.
    View view;
    // The field is a plain View, so it is stored without casting.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // findRequiredView fails with this description if the layout lacks the id, so the layout and
    // the fields must agree.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener suppresses rapid repeated taps, then calls click, which finishes the
    // screen for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    // The two RecyclerViews get no listeners here; the activity configures them once its data
    // arrives.
    view = finder.findRequiredView(source, R.id.position_menu, "field 'positionMenu'");
    target.positionMenu = finder.castView(view, R.id.position_menu, "field 'positionMenu'");
    view = finder.findRequiredView(source, R.id.position_tabs, "field 'positionTabs'");
    target.positionTabs = finder.castView(view, R.id.position_tabs, "field 'positionTabs'");
  }

  /**
   * Nulls exactly the nine fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.positionMenu = null;
    target.positionTabs = null;
  }
}
