/*
 * Wires the views of InfoActivity's layout into the activity's fields and clears them again. bind
 * looks up each view by id under source, casts it to the field's type and assigns it. The back
 * arrow also gets a click listener that forwards to target.click. unbind nulls the same nine
 * fields so the activity no longer holds the view tree.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class InfoActivity$$ViewBinder<T extends com.midevia.activity.InfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every listed view must exist in it.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightimg = finder.castView(finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'"), R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarCollect = finder.castView(finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect'"), R.id.titlebar_collect, "field 'titlebarCollect'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.infoLst = finder.castView(finder.findRequiredView(source, R.id.info_lst, "field 'infoLst'"), R.id.info_lst, "field 'infoLst'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Must null each field assigned in bind; a field added there but not here keeps its view alive
    // after unbinding.
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.infoLst = null;
    target.swipeRefresh = null;
  }
}
