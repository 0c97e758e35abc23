/*
 * Connects BindPhoneActivity's annotated fields to the views of its layout and wires three click
 * targets. bind looks up each of the thirteen views by resource ID, casts it to the field's
 * declared type and stores it on the target. The back button, the send-code view and the finish
 * button each get a debounced listener that calls target.click. unbind nulls the same thirteen
 * fields in the same order.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class BindPhoneActivity$$ViewBinder<T extends com.midevia.activity.BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with an error naming the field when the ID is missing, so every
    // one of these views must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // All three listeners share target.click, which tells the buttons apart by the ID of the view
    // passed as p0.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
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
    view = finder.findRequiredView(source, R.id.bindphone_phone, "field 'bindphonePhone'");
    target.bindphonePhone = finder.castView(view, R.id.bindphone_phone, "field 'bindphonePhone'");
    view = finder.findRequiredView(source, R.id.bindphone_vcode_et, "field 'bindphoneVcodeEt'");
    target.bindphoneVcodeEt = finder.castView(view, R.id.bindphone_vcode_et, "field 'bindphoneVcodeEt'");
    // The send-code view is bound as a field, which the activity passes to its countdown helper.
    // It is also a click target that routes into click.
    view = finder.findRequiredView(source, R.id.bindphone_sendvcode, "field 'bindphoneSendvcode' and method 'click'");
    target.bindphoneSendvcode = finder.castView(view, R.id.bindphone_sendvcode, "field 'bindphoneSendvcode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bindphone_pwd, "field 'bindphonePwd'");
    target.bindphonePwd = finder.castView(view, R.id.bindphone_pwd, "field 'bindphonePwd'");
    // The finish button's listener goes to the same click method, which checks the form fields
    // before submitting.
    view = finder.findRequiredView(source, R.id.bindphone_finish, "field 'bindphoneFinish' and method 'click'");
    target.bindphoneFinish = finder.castView(view, R.id.bindphone_finish, "field 'bindphoneFinish'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bindphone_realname, "field 'bindphoneRealname'");
    target.bindphoneRealname = finder.castView(view, R.id.bindphone_realname, "field 'bindphoneRealname'");
    view = finder.findRequiredView(source, R.id.bindphone_id, "field 'bindphoneId'");
    target.bindphoneId = finder.castView(view, R.id.bindphone_id, "field 'bindphoneId'");
  }

  /**
   * Clearing references here does not detach the three click listeners set in bind.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRe = null;
    target.bindphonePhone = null;
    target.bindphoneVcodeEt = null;
    target.bindphoneSendvcode = null;
    target.bindphonePwd = null;
    target.bindphoneFinish = null;
    target.bindphoneRealname = null;
    target.bindphoneId = null;
  }
}
