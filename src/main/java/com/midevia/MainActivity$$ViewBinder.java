/*
 * Connects a MainActivity to its layout. bind looks up each view by id and stores it in the
 * matching activity field. It also routes clicks on the two tab layouts and on the release button
 * to the activity's click method. unbind clears the same fields.
 */
package com.midevia;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the source, so
    // binding stops instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.main_home_img, "field 'mainHomeImg'");
    target.mainHomeImg = finder.castView(view, R.id.main_home_img, "field 'mainHomeImg'");
    view = finder.findRequiredView(source, R.id.main_home_tv, "field 'mainHomeTv'");
    target.mainHomeTv = finder.castView(view, R.id.main_home_tv, "field 'mainHomeTv'");
    view = finder.findRequiredView(source, R.id.mine_home_ll, "field 'mineHomeLl' and method 'click'");
    target.mineHomeLl = finder.castView(view, R.id.mine_home_ll, "field 'mineHomeLl'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.main_mine_img, "field 'mainMineImg'");
    target.mainMineImg = finder.castView(view, R.id.main_mine_img, "field 'mainMineImg'");
    view = finder.findRequiredView(source, R.id.main_mine_tv, "field 'mainMineTv'");
    target.mainMineTv = finder.castView(view, R.id.main_mine_tv, "field 'mainMineTv'");
    view = finder.findRequiredView(source, R.id.mine_mine_ll, "field 'mineMineLl' and method 'click'");
    target.mineMineLl = finder.castView(view, R.id.mine_mine_ll, "field 'mineMineLl'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // main_release is only found so a click handler can be attached; no field is kept for it, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.main_release, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  /**
   * Nulls exactly the seven fields bind assigned; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.mainHomeImg = null;
    target.mainHomeTv = null;
    target.mineHomeLl = null;
    target.mainMineImg = null;
    target.mainMineTv = null;
    target.mineMineLl = null;
  }
}
