/*
 * Connects the views of a FinishDetailActivity to its fields and sends clicks on the back arrow
 * and the call view to the activity's click method. bind looks up each view by resource id in the
 * source through the ButterKnife Finder, casts it to the field's declared type and stores it on
 * the target. unbind sets the same fields back to null. The activity may read these fields only
 * after bind has run, and they are null again after unbind.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class FinishDetailActivity$$ViewBinder<T extends FinishDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The view field is declared as a plain View, so the found view is stored without a castView
    // step.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // This local is reused for the two views that need both a field and a click listener, because
    // the listener must be attached to the same instance that is stored.
    View view;
    // findRequiredView fails, with this description in its message, when the layout lacks the id;
    // the text names both the field and the method because both depend on this view.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // ButterKnife's debouncing listener ignores further clicks until the current click has been
    // dispatched, so a fast double tap runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // target is final so the anonymous listener can capture it; the activity's click tells the
        // two views apart by id.
        target.click(v);
      }
    });
    // castView converts the found view to the field's type (TextView, ImageView or
    // AutoLinearLayout here); a layout view of another type makes binding fail with the field
    // named.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightimg = finder.castView(finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'"), R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.detailNum = finder.castView(finder.findRequiredView(source, R.id.detail_num, "field 'detailNum'"), R.id.detail_num, "field 'detailNum'");
    target.detailSendperson = finder.castView(finder.findRequiredView(source, R.id.detail_sendperson, "field 'detailSendperson'"), R.id.detail_sendperson, "field 'detailSendperson'");
    target.textview = finder.castView(finder.findRequiredView(source, R.id.textview, "field 'textview'"), R.id.textview, "field 'textview'");
    target.detailSendphone = finder.castView(finder.findRequiredView(source, R.id.detail_sendphone, "field 'detailSendphone'"), R.id.detail_sendphone, "field 'detailSendphone'");
    // Same pattern as the back arrow: one lookup, stored in the field and given the shared click
    // handler.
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
    target.detailState = finder.castView(finder.findRequiredView(source, R.id.detail_state, "field 'detailState'"), R.id.detail_state, "field 'detailState'");
    target.detail_notice = finder.castView(finder.findRequiredView(source, R.id.detail_notice, "field 'detail_notice'"), R.id.detail_notice, "field 'detail_notice'");
  }

  /**
   * Nulls every field that bind set so the activity stops referring to the views; the click
   * listeners stay attached to the views themselves.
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
    target.detailState = null;
    target.detail_notice = null;
  }
}
