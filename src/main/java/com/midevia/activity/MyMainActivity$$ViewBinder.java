/*
 * Connects MyMainActivity's annotated fields to the views of its inflated layout and routes taps
 * on the back button to the activity's click method. bind looks up each id in source with
 * findRequiredView, which makes ButterKnife throw, naming the field from its description string,
 * when the id is missing, then castView casts the view to the field's declared type. unbind clears
 * the same seven fields, so bind must have run before any of them is read and they are null again
 * after unbind.
 */
package com.midevia.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.midevia.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyMainActivity$$ViewBinder<T extends com.midevia.activity.MyMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each field is assigned right after its own lookup, so
    // the reuse never mixes views.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.main_vp, "field 'mainVp'");
    target.mainVp = finder.castView(view, R.id.main_vp, "field 'mainVp'");
  }

  /**
   * Must clear every field that bind sets; a field left out would keep its view referenced after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarRe = null;
    target.tablayout = null;
    target.mainVp = null;
  }
}
