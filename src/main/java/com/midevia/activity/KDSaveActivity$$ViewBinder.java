/*
 * Binds the views of the scan-to-store screen to the activity's fields and sends clicks on five of
 * them to the activity's single click method. bind looks up each view by id in the source, casts
 * it to the field's type and stores it. The description string passed with each lookup names the
 * field, and the method too where one is wired, so a missing or mistyped view is reported by name.
 * unbind clears the same fields.
 */
package com.midevia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class KDSaveActivity$$ViewBinder<T extends KDSaveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is a plain View, so a direct cast is enough and no typed castView call is needed.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = (View) view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener forwards the click to target.click, which tells buttons apart by
    // view id, so every wired view here shares that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views with no click handler are looked up and cast in one expression, because no listener
    // needs the raw view afterwards.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.kdsaveCunmobile = finder.castView(finder.findRequiredView(source, R.id.kdsave_cunmobile, "field 'kdsaveCunmobile'"), R.id.kdsave_cunmobile, "field 'kdsaveCunmobile'");
    target.kdsaveVinfo = finder.castView(finder.findRequiredView(source, R.id.kdsave_vinfo, "field 'kdsaveVinfo'"), R.id.kdsave_vinfo, "field 'kdsaveVinfo'");
    target.kdsaveQumobile = finder.castView(finder.findRequiredView(source, R.id.kdsave_qumobile, "field 'kdsaveQumobile'"), R.id.kdsave_qumobile, "field 'kdsaveQumobile'");
    view = finder.findRequiredView(source, R.id.kdsave_same, "field 'kdsaveSame' and method 'click'");
    target.kdsaveSame = finder.castView(view, R.id.kdsave_same, "field 'kdsaveSame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kdsave_contact, "field 'kdsaveContact' and method 'click'");
    target.kdsaveContact = finder.castView(view, R.id.kdsave_contact, "field 'kdsaveContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.kdsaveNo = finder.castView(finder.findRequiredView(source, R.id.kdsave_no, "field 'kdsaveNo'"), R.id.kdsave_no, "field 'kdsaveNo'");
    view = finder.findRequiredView(source, R.id.kd_sao, "field 'kdSao' and method 'click'");
    target.kdSao = finder.castView(view, R.id.kd_sao, "field 'kdSao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kdsave_next, "field 'kdsaveNext' and method 'click'");
    target.kdsaveNext = finder.castView(view, R.id.kdsave_next, "field 'kdsaveNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls all eleven fields set in bind; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.kdsaveCunmobile = null;
    target.kdsaveVinfo = null;
    target.kdsaveQumobile = null;
    target.kdsaveSame = null;
    target.kdsaveContact = null;
    target.kdsaveNo = null;
    target.kdSao = null;
    target.kdsaveNext = null;
  }
}
