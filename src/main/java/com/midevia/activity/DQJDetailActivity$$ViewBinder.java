/*
 * Connects DQJDetailActivity to its package detail layout. bind finds each of twenty required
 * views by id in source, casts it to the type of the matching field and stores it on the target.
 * It then routes taps on the back arrow, the call text and the action button to the target's click
 * method. unbind sets the same twenty fields back to null. Every lookup is required, so bind fails
 * at once if the layout lacks any id, instead of leaving a null field for the activity to hit
 * later.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class DQJDetailActivity$$ViewBinder<T extends com.midevia.activity.DQJDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each raw view in turn. Each listener is attached right after its cast,
    // so it goes on the view just looked up and not the next one.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The description names both the field and the method, so an error for a missing titlebar_back
    // reports both bindings.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Clicks pass through DebouncingOnClickListener, which ignores a repeat click until the
    // previous one's re-enable has been posted back and run. A quick double tap therefore yields
    // one click call.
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
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.detail_num, "field 'detailNum'");
    target.detailNum = finder.castView(view, R.id.detail_num, "field 'detailNum'");
    view = finder.findRequiredView(source, R.id.detail_sendperson, "field 'detailSendperson'");
    target.detailSendperson = finder.castView(view, R.id.detail_sendperson, "field 'detailSendperson'");
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    // The field name textview is used exactly as the target declares it. castView turns a view of
    // the wrong type into an error that names this field.
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
    view = finder.findRequiredView(source, R.id.detail_sendphone, "field 'detailSendphone'");
    target.detailSendphone = finder.castView(view, R.id.detail_sendphone, "field 'detailSendphone'");
    // detailCall gets a listener too, so taps on it also reach the target's click, which chooses
    // its behaviour by the id of the tapped view.
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detail_receiveperson, "field 'detailReceiveperson'");
    target.detailReceiveperson = finder.castView(view, R.id.detail_receiveperson, "field 'detailReceiveperson'");
    view = finder.findRequiredView(source, R.id.detail_receivephone, "field 'detailReceivephone'");
    target.detailReceivephone = finder.castView(view, R.id.detail_receivephone, "field 'detailReceivephone'");
    view = finder.findRequiredView(source, R.id.detail_setplace, "field 'detailSetplace'");
    target.detailSetplace = finder.castView(view, R.id.detail_setplace, "field 'detailSetplace'");
    view = finder.findRequiredView(source, R.id.detail_senddate, "field 'detailSenddate'");
    target.detailSenddate = finder.castView(view, R.id.detail_senddate, "field 'detailSenddate'");
    view = finder.findRequiredView(source, R.id.detail_qjnotice, "field 'detailQjnotice'");
    target.detailQjnotice = finder.castView(view, R.id.detail_qjnotice, "field 'detailQjnotice'");
    view = finder.findRequiredView(source, R.id.detail_recedate, "field 'detailRecedate'");
    target.detailRecedate = finder.castView(view, R.id.detail_recedate, "field 'detailRecedate'");
    view = finder.findRequiredView(source, R.id.detail_state, "field 'detailState'");
    target.detailState = finder.castView(view, R.id.detail_state, "field 'detailState'");
    view = finder.findRequiredView(source, R.id.detail_qjcode, "field 'detailQjcode'");
    target.detailQjcode = finder.castView(view, R.id.detail_qjcode, "field 'detailQjcode'");
    // The button and notice fields keep underscore names. The name used here must match the
    // target's field exactly, since the assignment is plain field access.
    view = finder.findRequiredView(source, R.id.detail_btn, "field 'detail_btn' and method 'click'");
    target.detail_btn = finder.castView(view, R.id.detail_btn, "field 'detail_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detail_notice, "field 'detail_notice'");
    target.detail_notice = finder.castView(view, R.id.detail_notice, "field 'detail_notice'");
  }

  /**
   * Only references are dropped; the three click listeners stay set on their views.
   */
  @Override public void unbind(T target) {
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
    target.detailQjnotice = null;
    target.detailRecedate = null;
    target.detailState = null;
    target.detailQjcode = null;
    target.detail_btn = null;
    target.detail_notice = null;
  }
}
