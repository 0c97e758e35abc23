/*
 * Connects the views of a FinishFeedBackDetailActivity to its fields and sends clicks on the back
 * arrow and the call view to the activity's click method. bind finds each view by resource id in
 * the source through the ButterKnife Finder, casts it to the field's declared type and assigns it
 * to the target, adding debounced click listeners to two views. unbind sets every field that bind
 * assigned back to null. The activity's code that reads these fields must run after bind and must
 * not use them after unbind.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class FinishFeedBackDetailActivity$$ViewBinder<T extends FinishFeedBackDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Declared as a plain View, so no castView is needed.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // One local is used for each view that needs both a field and a listener, so the listener goes
    // onto the same instance that the field holds.
    View view;
    // findRequiredView fails with this description when the layout has no view with this id; the
    // text names the field and the method because both depend on this lookup.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a quick double tap on back calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // target is final so the anonymous listener can capture it; click decides what to do from
        // the view's id.
        target.click(v);
      }
    });
    // castView converts to the field's declared type, and a layout view of another type makes
    // binding fail with the field named in the message.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightimg = finder.castView(finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'"), R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.detailNum = finder.castView(finder.findRequiredView(source, R.id.detail_num, "field 'detailNum'"), R.id.detail_num, "field 'detailNum'");
    target.detailSendperson = finder.castView(finder.findRequiredView(source, R.id.detail_sendperson, "field 'detailSendperson'"), R.id.detail_sendperson, "field 'detailSendperson'");
    target.textview = finder.castView(finder.findRequiredView(source, R.id.textview, "field 'textview'"), R.id.textview, "field 'textview'");
    target.detailSendphone = finder.castView(finder.findRequiredView(source, R.id.detail_sendphone, "field 'detailSendphone'"), R.id.detail_sendphone, "field 'detailSendphone'");
    // The call view is bound like the back arrow, but the activity's click does nothing for this
    // id.
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    target.detailReceiveperson = finder.castView(finder.findRequiredView(source, R.id.detail_receiveperson, "field 'detailReceiveperson'"), R.id.detail_receiveperson, "field 'detailReceiveperson'");
    target.detailReceivephone = finder.castView(finder.findRequiredView(source, R.id.detail_receivephone, "field 'detailReceivephone'"), R.id.detail_receivephone, "field 'detailReceivephone'");
    target.detailSetplace = finder.castView(finder.findRequiredView(source, R.id.detail_setplace, "field 'detailSetplace'"), R.id.detail_setplace, "field 'detailSetplace'");
    target.detailSenddate = finder.castView(finder.findRequiredView(source, R.id.detail_senddate, "field 'detailSenddate'"), R.id.detail_senddate, "field 'detailSenddate'");
    target.detailRecedate = finder.castView(finder.findRequiredView(source, R.id.detail_recedate, "field 'detailRecedate'"), R.id.detail_recedate, "field 'detailRecedate'");
    // The feedback date, get date and code views have no counterpart in FinishDetailActivity, so
    // this layout must define these ids as well.
    target.detailFeedbackdate = finder.castView(finder.findRequiredView(source, R.id.detail_feedbackdate, "field 'detailFeedbackdate'"), R.id.detail_feedbackdate, "field 'detailFeedbackdate'");
    target.detailGetdate = finder.castView(finder.findRequiredView(source, R.id.detail_getdate, "field 'detailGetdate'"), R.id.detail_getdate, "field 'detailGetdate'");
    target.detailState = finder.castView(finder.findRequiredView(source, R.id.detail_state, "field 'detailState'"), R.id.detail_state, "field 'detailState'");
    target.detailQjcode = finder.castView(finder.findRequiredView(source, R.id.detail_qjcode, "field 'detailQjcode'"), R.id.detail_qjcode, "field 'detailQjcode'");
  }

  /**
   * Clears each field bind assigned, and the listeners stay on the views; after this the fields
   * are null until the next bind.
   */
  @Override
  public void unbind(T target) {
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
    target.detailFeedbackdate = null;
    target.detailGetdate = null;
    target.detailState = null;
    target.detailQjcode = null;
  }
}
