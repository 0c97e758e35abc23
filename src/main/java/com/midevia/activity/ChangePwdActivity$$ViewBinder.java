/*
 * Connects ChangePwdActivity to the views of its inflated layout. bind looks up each required view
 * by resource id in source, casts it to the type of the matching field and stores it on the
 * target. It also wires the back arrow and the submit button to the target's click method. unbind
 * clears the same eleven fields so the activity no longer holds the views. bind must run only
 * after the layout exists, because every lookup is required.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class ChangePwdActivity$$ViewBinder<T extends com.midevia.activity.ChangePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After each assignment it still points at the raw view,
    // so the listeners below are attached to it rather than to the cast field.
    View view;
    // The description string is only used in the error Butter Knife raises when the id is absent
    // from source. A layout missing any of these ids therefore fails at bind time, not later with
    // a null field.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first one's re-enable
    // has run on the main thread, so a fast double tap calls click once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.changepwd_phone, "field 'changepwdPhone'");
    target.changepwdPhone = finder.castView(view, R.id.changepwd_phone, "field 'changepwdPhone'");
    view = finder.findRequiredView(source, R.id.changepwd_pwd, "field 'changepwdPwd'");
    target.changepwdPwd = finder.castView(view, R.id.changepwd_pwd, "field 'changepwdPwd'");
    view = finder.findRequiredView(source, R.id.changepwd_newpwd, "field 'changepwdNewpwd'");
    target.changepwdNewpwd = finder.castView(view, R.id.changepwd_newpwd, "field 'changepwdNewpwd'");
    view = finder.findRequiredView(source, R.id.changepwd_repwd, "field 'changepwdRepwd'");
    target.changepwdRepwd = finder.castView(view, R.id.changepwd_repwd, "field 'changepwdRepwd'");
    view = finder.findRequiredView(source, R.id.changepwd_btn, "field 'changepwdBtn' and method 'click'");
    target.changepwdBtn = finder.castView(view, R.id.changepwd_btn, "field 'changepwdBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
  }

  /**
   * Listeners set in bind stay on the views; only the target's references are cleared.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRe = null;
    target.changepwdPhone = null;
    target.changepwdPwd = null;
    target.changepwdNewpwd = null;
    target.changepwdRepwd = null;
    target.changepwdBtn = null;
  }
}
