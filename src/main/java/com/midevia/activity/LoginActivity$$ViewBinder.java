/*
 * Binds the login screen's views to LoginActivity's fields and sends clicks on four of them to its
 * click method. bind finds each view by id, casts it to the field's type and assigns it, using one
 * shared local for every lookup. Only the code-send text, register link, login button and WeChat
 * icon get listeners, and each goes through the debouncing listener to target.click. unbind nulls
 * all twelve fields.
 */
package com.midevia.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = finder.castView(view, R.id.imageview, "field 'imageview'");
    view = finder.findRequiredView(source, R.id.login_tablayout, "field 'loginTablayout'");
    target.loginTablayout = finder.castView(view, R.id.login_tablayout, "field 'loginTablayout'");
    view = finder.findRequiredView(source, R.id.login_account, "field 'loginAccount'");
    target.loginAccount = finder.castView(view, R.id.login_account, "field 'loginAccount'");
    view = finder.findRequiredView(source, R.id.login_pwd, "field 'loginPwd'");
    target.loginPwd = finder.castView(view, R.id.login_pwd, "field 'loginPwd'");
    view = finder.findRequiredView(source, R.id.login_loginbyaccount, "field 'loginLoginbyaccount'");
    target.loginLoginbyaccount = finder.castView(view, R.id.login_loginbyaccount, "field 'loginLoginbyaccount'");
    view = finder.findRequiredView(source, R.id.login_mobile, "field 'loginMobile'");
    target.loginMobile = finder.castView(view, R.id.login_mobile, "field 'loginMobile'");
    view = finder.findRequiredView(source, R.id.login_vcode_et, "field 'loginVcodeEt'");
    target.loginVcodeEt = finder.castView(view, R.id.login_vcode_et, "field 'loginVcodeEt'");
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = finder.findRequiredView(source, R.id.login_vcode_tv, "field 'loginVcodeTv' and method 'click'");
    target.loginVcodeTv = finder.castView(view, R.id.login_vcode_tv, "field 'loginVcodeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two panels bound here are switched between visible and gone by the tab listener in
    // LoginActivity.
    view = finder.findRequiredView(source, R.id.login_loginbyvcode, "field 'loginLoginbyvcode'");
    target.loginLoginbyvcode = finder.castView(view, R.id.login_loginbyvcode, "field 'loginLoginbyvcode'");
    view = finder.findRequiredView(source, R.id.login_reg, "field 'loginReg' and method 'click'");
    target.loginReg = finder.castView(view, R.id.login_reg, "field 'loginReg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_login, "field 'loginLogin' and method 'click'");
    target.loginLogin = finder.castView(view, R.id.login_login, "field 'loginLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'click'");
    target.loginWechat = finder.castView(view, R.id.login_wechat, "field 'loginWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned; listeners are left on the views.
   */
  @Override public void unbind(T target) {
    target.imageview = null;
    target.loginTablayout = null;
    target.loginAccount = null;
    target.loginPwd = null;
    target.loginLoginbyaccount = null;
    target.loginMobile = null;
    target.loginVcodeEt = null;
    target.loginVcodeTv = null;
    target.loginLoginbyvcode = null;
    target.loginReg = null;
    target.loginLogin = null;
    target.loginWechat = null;
  }
}
