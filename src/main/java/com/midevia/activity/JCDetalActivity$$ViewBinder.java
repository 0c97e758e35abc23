/*
 * Binds the views of JCDetalActivity's layout to its fields and routes three of them to the
 * activity's click method. bind resolves each id under source and casts it to the field's type.
 * For the back arrow, the call link and the action button it also installs a debouncing listener
 * that forwards the clicked view to target.click, which tells them apart by id. unbind nulls every
 * field assigned in bind.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class JCDetalActivity$$ViewBinder<T extends com.midevia.activity.JCDetalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so the
    // layout must contain every id listed here.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The view variable is reused for each clickable view, so the same instance gets both the
    // field assignment and the listener.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView fails with the quoted description if the view is not of the field's declared type.
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightimg = finder.castView(finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'"), R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.detailNum = finder.castView(finder.findRequiredView(source, R.id.detail_num, "field 'detailNum'"), R.id.detail_num, "field 'detailNum'");
    target.detailSendperson = finder.castView(finder.findRequiredView(source, R.id.detail_sendperson, "field 'detailSendperson'"), R.id.detail_sendperson, "field 'detailSendperson'");
    target.textview = finder.castView(finder.findRequiredView(source, R.id.textview, "field 'textview'"), R.id.textview, "field 'textview'");
    target.detailSendphone = finder.castView(finder.findRequiredView(source, R.id.detail_sendphone, "field 'detailSendphone'"), R.id.detail_sendphone, "field 'detailSendphone'");
    // Second clickable view; its listener shares target.click with the back arrow, so that method
    // must branch on view.getId().
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.detailReceiveperson = finder.castView(finder.findRequiredView(source, R.id.detail_receiveperson, "field 'detailReceiveperson'"), R.id.detail_receiveperson, "field 'detailReceiveperson'");
    target.detailReceivephone = finder.castView(finder.findRequiredView(source, R.id.detail_receivephone, "field 'detailReceivephone'"), R.id.detail_receivephone, "field 'detailReceivephone'");
    target.detailSetplace = finder.castView(finder.findRequiredView(source, R.id.detail_setplace, "field 'detailSetplace'"), R.id.detail_setplace, "field 'detailSetplace'");
    target.detailSenddate = finder.castView(finder.findRequiredView(source, R.id.detail_senddate, "field 'detailSenddate'"), R.id.detail_senddate, "field 'detailSenddate'");
    target.detailRecedate = finder.castView(finder.findRequiredView(source, R.id.detail_recedate, "field 'detailRecedate'"), R.id.detail_recedate, "field 'detailRecedate'");
    target.detailState = finder.castView(finder.findRequiredView(source, R.id.detail_state, "field 'detailState'"), R.id.detail_state, "field 'detailState'");
    // The action button is the third route into target.click; whether pressing it does anything is
    // decided there from the loaded package status.
    view = finder.findRequiredView(source, R.id.detail_btn, "field 'detail_btn' and method 'click'");
    target.detail_btn = finder.castView(view, R.id.detail_btn, "field 'detail_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // jc_notice is bound but not clickable; the activity's initView fills in its text.
    target.jc_notice = finder.castView(finder.findRequiredView(source, R.id.jc_notice, "field 'jc_notice'"), R.id.jc_notice, "field 'jc_notice'");
  }

  @Override
  public void unbind(T target) {
    // Clears all eighteen fields set by bind, releasing the activity's references into the view
    // hierarchy; a field added to bind must be added here too.
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarRe = null;
    target.detailNum = null;
    target.detailSendperson = null;
    target.textview = null;
    target.detailSendphone = null;
    target.detailCall = null;
    target.detailReceiveperson = null;
    target.detailReceivephone = null;
    target.detailSetplace = null;
    target.detailSenddate = null;
    target.detailRecedate = null;
    target.detailState = null;
    target.detail_btn = null;
    target.jc_notice = null;
  }
}
