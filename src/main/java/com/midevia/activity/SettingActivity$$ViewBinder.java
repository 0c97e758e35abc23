/*
 * Wires the settings screen's widgets and taps into a SettingActivity. bind looks up each required
 * view by resource id in the source and casts it to the field's type before storing it on the
 * target. For five tappable views it also installs a listener that forwards the tap to the
 * target's single click method. The layout must already be inflated, because each lookup is
 * required and fails with the given description if the id is missing. unbind reverses bind by
 * nulling the same ten fields.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is a plain View, so this one needs no cast; the quoted description names the field
    // in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Every installed listener calls the same click method, which tells the views apart by their
    // id; DebouncingOnClickListener ignores taps that arrive too quickly after one already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views that only need a field reference are found and cast in one expression, with no
    // listener.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightimg = finder.castView(finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'"), R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.settingCacheTv = finder.castView(finder.findRequiredView(source, R.id.setting_cache_tv, "field 'settingCacheTv'"), R.id.setting_cache_tv, "field 'settingCacheTv'");
    view = finder.findRequiredView(source, R.id.setting_clear_re, "field 'settingClearRe' and method 'click'");
    target.settingClearRe = finder.castView(view, R.id.setting_clear_re, "field 'settingClearRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_changepwd, "field 'settingChangepwd' and method 'click'");
    target.settingChangepwd = finder.castView(view, R.id.setting_changepwd, "field 'settingChangepwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_update, "field 'settingUpdate' and method 'click'");
    target.settingUpdate = finder.castView(view, R.id.setting_update, "field 'settingUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_loginout, "field 'settingLoginout' and method 'click'");
    target.settingLoginout = finder.castView(view, R.id.setting_loginout, "field 'settingLoginout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field references are released here; the listeners set in bind stay attached to the
    // views themselves.
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarRe = null;
    target.settingCacheTv = null;
    target.settingClearRe = null;
    target.settingChangepwd = null;
    target.settingUpdate = null;
    target.settingLoginout = null;
  }
}
