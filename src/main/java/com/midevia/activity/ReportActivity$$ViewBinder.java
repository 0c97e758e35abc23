/*
 * Wires the report screen's layout into a ReportActivity. bind looks up each view by its R.id
 * under source, casts it to the target's field type and stores it. It also attaches a click
 * listener to the back arrow and the submit button, and both listeners forward to the activity's
 * click method. unbind clears the same eleven fields again. The quoted strings only name the field
 * or method in the error raised when a view is absent or has the wrong type.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when the id is missing, so every field is set
   * once bind returns. The single local view is reused for each lookup, which is why each listener
   * is attached right after its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops taps that arrive before it resets, so a fast repeat does not
    // call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.report_title, "field 'reportTitle'");
    target.reportTitle = finder.castView(view, R.id.report_title, "field 'reportTitle'");
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
    view = finder.findRequiredView(source, R.id.report_desc, "field 'reportDesc'");
    target.reportDesc = finder.castView(view, R.id.report_desc, "field 'reportDesc'");
    view = finder.findRequiredView(source, R.id.report_imglst, "field 'reportImglst'");
    target.reportImglst = finder.castView(view, R.id.report_imglst, "field 'reportImglst'");
    view = finder.findRequiredView(source, R.id.report_btn, "field 'reportBtn' and method 'click'");
    target.reportBtn = finder.castView(view, R.id.report_btn, "field 'reportBtn'");
    // Same forwarding as the back arrow; click tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the view references are released; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRe = null;
    target.reportTitle = null;
    target.textview = null;
    target.reportDesc = null;
    target.reportImglst = null;
    target.reportBtn = null;
  }
}
