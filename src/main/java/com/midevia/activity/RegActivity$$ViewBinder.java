/*
 * Binds the eleven registration-form views of RegActivity into its fields and sends taps on the
 * code button, the two document links and the register button to its click method; unbind later
 * clears every field. findRequiredView fails with the quoted description when an id is missing.
 * castView fails the same way when the view's type differs from the field's.
 */
package com.midevia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class RegActivity$$ViewBinder<T extends RegActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Lookups run in order, so the first missing id is the
    // one reported.
    View view;
    view = (View) finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = (ImageView) finder.castView(view, R.id.imageview, "field 'imageview'");
    view = (View) finder.findRequiredView(source, R.id.reg_mobile, "field 'regMobile'");
    target.regMobile = (EditText) finder.castView(view, R.id.reg_mobile, "field 'regMobile'");
    view = (View) finder.findRequiredView(source, R.id.reg_vcode_et, "field 'regVcodeEt'");
    target.regVcodeEt = (EditText) finder.castView(view, R.id.reg_vcode_et, "field 'regVcodeEt'");
    view = (View) finder.findRequiredView(source, R.id.reg_vcode_tv, "field 'regVcodeTv' and method 'click'");
    target.regVcodeTv = (TextView) finder.castView(view, R.id.reg_vcode_tv, "field 'regVcodeTv'");
    // All four listeners forward to the same click(View), which branches on view id. Debouncing
    // means a quick double tap on the code button calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reg_pwd, "field 'regPwd'");
    target.regPwd = (EditText) finder.castView(view, R.id.reg_pwd, "field 'regPwd'");
    view = (View) finder.findRequiredView(source, R.id.reg_realname, "field 'regRealname'");
    target.regRealname = (EditText) finder.castView(view, R.id.reg_realname, "field 'regRealname'");
    view = (View) finder.findRequiredView(source, R.id.reg_ids, "field 'regIds'");
    target.regIds = (EditText) finder.castView(view, R.id.reg_ids, "field 'regIds'");
    view = (View) finder.findRequiredView(source, R.id.reg_check, "field 'regCheck'");
    // The checkbox and the text fields get no listener; their state is read only when register is
    // tapped.
    target.regCheck = (CheckBox) finder.castView(view, R.id.reg_check, "field 'regCheck'");
    view = (View) finder.findRequiredView(source, R.id.reg_xy, "field 'regXy' and method 'click'");
    target.regXy = (TextView) finder.castView(view, R.id.reg_xy, "field 'regXy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reg_zc, "field 'regZc' and method 'click'");
    target.regZc = (TextView) finder.castView(view, R.id.reg_zc, "field 'regZc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reg_reg, "field 'regReg' and method 'click'");
    target.regReg = (Button) finder.castView(view, R.id.reg_reg, "field 'regReg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears all eleven fields set in bind, leaving the listeners attached to the views.
   */
  @Override public void unbind(T target) {
    target.imageview = null;
    target.regMobile = null;
    target.regVcodeEt = null;
    target.regVcodeTv = null;
    target.regPwd = null;
    target.regRealname = null;
    target.regIds = null;
    target.regCheck = null;
    target.regXy = null;
    target.regZc = null;
    target.regReg = null;
  }
}
