/*
 * Connects the take-out success screen's views to the activity's fields and sends clicks on three
 * of them to the activity's single click method. unbind later clears the seven fields that bind
 * set.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class TakeOutSuccActivity$$ViewBinder<T extends TakeOutSuccActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id and cast to its field's type. A missing id stops binding with an
   * error that names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.notice_title, "field 'noticeTitle'");
    target.noticeTitle = finder.castView(view, R.id.notice_title, "field 'noticeTitle'");
    // The finish and back-to-main buttons, like the title bar back button, get debounced listeners
    // that all call the same click(View).
    view = finder.findRequiredView(source, R.id.notice_finish, "field 'noticeFinish' and method 'click'");
    target.noticeFinish = finder.castView(view, R.id.notice_finish, "field 'noticeFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notice_backtomain, "field 'noticeBacktomain' and method 'click'");
    target.noticeBacktomain = finder.castView(view, R.id.notice_backtomain, "field 'noticeBacktomain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // notice and noticeTitle are text fields only, so they get no listener.
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
  }

  /**
   * Fields are cleared in the same set bind filled, so the activity keeps no views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.noticeTitle = null;
    target.noticeFinish = null;
    target.noticeBacktomain = null;
    target.notice = null;
  }
}
