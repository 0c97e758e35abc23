/*
 * Wires the views of PersonSaveNextActivity's layout into its fields and routes taps on the back
 * icon and the completion button to its single click method; unbind clears those fields again.
 * Each lookup goes through the finder, which fails with the quoted description when an id is
 * absent, so a layout missing any of these seven ids cannot be bound.
 */
package com.midevia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PersonSaveNextActivity$$ViewBinder<T extends PersonSaveNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view1;
    // The view field is already typed View, so this lookup needs no cast step.
    view1 = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view1;
    view1 = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = (ImageView) finder.castView(view1, R.id.titlebar_back, "field 'titlebarBack'");
    ((View) view1).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view1 = (View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = (TextView) finder.castView(view1, R.id.titlebar_title, "field 'titlebarTitle'");
    view1 = (View) finder.findRequiredView(source, R.id.next_person, "field 'nextPerson'");
    target.nextPerson = (TextView) finder.castView(view1, R.id.next_person, "field 'nextPerson'");
    view1 = (View) finder.findRequiredView(source, R.id.next_tabname_ll, "field 'nextTabnameLl'");
    target.nextTabnameLl = (AutoLinearLayout) finder.castView(view1, R.id.next_tabname_ll, "field 'nextTabnameLl'");
    view1 = (View) finder.findRequiredView(source, R.id.next_tab_tabs, "field 'nextTabTabs'");
    target.nextTabTabs = (AutoLinearLayout) finder.castView(view1, R.id.next_tab_tabs, "field 'nextTabTabs'");
    view1 = (View) finder.findRequiredView(source, R.id.next_complete, "field 'nextComplete' and method 'click'");
    target.nextComplete = (Button) finder.castView(view1, R.id.next_complete, "field 'nextComplete'");
    ((View) view1).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls exactly the seven fields set in bind so the activity stops holding view references; the
   * listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.nextPerson = null;
    target.nextTabnameLl = null;
    target.nextTabTabs = null;
    target.nextComplete = null;
  }
}
