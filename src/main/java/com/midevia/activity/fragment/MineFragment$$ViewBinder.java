/*
 * Binds MineFragment's views to their ids and wires click handling when ButterKnife binds the
 * fragment. Each findRequiredView call fails the binding when the id is absent from the layout,
 * and castView checks the view's type against the field. Five views get a
 * DebouncingOnClickListener, and each listener hands the clicked view to target.click, which tells
 * them apart by id. unbind clears all eleven fields but leaves the listeners on the views.
 */
package com.midevia.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.midevia.weights.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The plain spacer view is stored without a cast because its field type is View.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack'");
    target.titlebarBack = finder.<ImageView>castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.<TextView>castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.<ImageView>castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    // The debouncing listener ignores taps that arrive in quick succession after the first, so a
    // double tap opens one screen rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.<AutoLinearLayout>castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.mine_img, "field 'mineImg'");
    target.mineImg = finder.<RoundImageView>castView(view, R.id.mine_img, "field 'mineImg'");
    view = finder.findRequiredView(source, R.id.mine_nickname, "field 'mineNickname'");
    target.mineNickname = finder.<TextView>castView(view, R.id.mine_nickname, "field 'mineNickname'");
    // Same pattern as the settings icon: a required view, a typed field, and a debounced click
    // routed to target.click.
    view = finder.findRequiredView(source, R.id.mine_re, "field 'mineRe' and method 'click'");
    target.mineRe = finder.<AutoRelativeLayout>castView(view, R.id.mine_re, "field 'mineRe'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_zy, "field 'mineZy' and method 'click'");
    target.mineZy = finder.<TextView>castView(view, R.id.mine_zy, "field 'mineZy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ine_aboutus, "field 'ineAboutus' and method 'click'");
    target.ineAboutus = finder.<TextView>castView(view, R.id.ine_aboutus, "field 'ineAboutus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    // The service-call entry is wired the same way; whether a call happens is decided inside
    // MineFragment.click.
    view = finder.findRequiredView(source, R.id.mine_kf, "field 'mineKf' and method 'click'");
    target.mineKf = finder.<TextView>castView(view, R.id.mine_kf, "field 'mineKf'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the view tree; the listeners still
    // hold the final target captured at bind time.
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarRe = null;
    target.mineImg = null;
    target.mineNickname = null;
    target.mineRe = null;
    target.mineZy = null;
    target.ineAboutus = null;
    target.mineKf = null;
  }
}
