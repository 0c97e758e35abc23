/*
 * Connects the take-out notice screen's views to the activity's fields and sends clicks on four of
 * them to the activity's one click method. bind looks up each view by id in the source, casts it
 * to its field's type and stores it. unbind clears the same eight fields afterwards.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class TakeOutNoticeActivity$$ViewBinder<T extends TakeOutNoticeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so an id missing from the layout ends binding with an
   * error. The quoted text only names the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // one quick double tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All four listeners call the same click(View), and the activity tells the buttons apart
        // by the clicked view's id.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.notice_title, "field 'noticeTitle'");
    target.noticeTitle = finder.castView(view, R.id.notice_title, "field 'noticeTitle'");
    view = finder.findRequiredView(source, R.id.notice_open, "field 'noticeOpen' and method 'click'");
    target.noticeOpen = finder.castView(view, R.id.notice_open, "field 'noticeOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notice_back, "field 'noticeBack' and method 'click'");
    target.noticeBack = finder.castView(view, R.id.notice_back, "field 'noticeBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notice_contact, "field 'noticeContact' and method 'click'");
    target.noticeContact = finder.castView(view, R.id.notice_contact, "field 'noticeContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // notice is bound but gets no listener, since only the title bar back button and the three
    // notice buttons take clicks.
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
  }

  /**
   * Every field set in bind is set to null here, so the activity keeps no references to views once
   * unbound. This method is meant to run only after bind.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.noticeTitle = null;
    target.noticeOpen = null;
    target.noticeBack = null;
    target.noticeContact = null;
    target.notice = null;
  }
}
