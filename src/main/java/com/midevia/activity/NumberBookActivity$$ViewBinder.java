/*
 * Connects NumberBookActivity's view fields to the views of the layout passed as source, and later
 * releases them. bind looks up each id through the Finder, casts the view to the field's declared
 * type and stores it on the target. The back button also gets a click listener that forwards to
 * target.click. unbind clears the same nine fields, so bind has to run before the activity reads
 * any of them.
 */
package com.midevia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.zhy.autolayout.AutoLinearLayout;

public class NumberBookActivity$$ViewBinder<T extends NumberBookActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops binding with an error naming the quoted field when an id is missing, so
   * every id below must exist in the source layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap on back calls click and finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.book_menu, "field 'bookMenu'");
    target.bookMenu = finder.castView(view, R.id.book_menu, "field 'bookMenu'");
    view = finder.findRequiredView(source, R.id.book_tabs, "field 'bookTabs'");
    target.bookTabs = finder.castView(view, R.id.book_tabs, "field 'bookTabs'");
  }

  /**
   * Every field bound above is reset to null. The listener set on the back button stays attached
   * to that view.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.bookMenu = null;
    target.bookTabs = null;
  }
}
