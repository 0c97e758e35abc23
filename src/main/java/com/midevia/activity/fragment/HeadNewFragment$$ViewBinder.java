/*
 * Binds HeadNewFragment's headnewLst field to the R.id.headnew_lst view when ButterKnife binds,
 * and clears that field on unbind.
 */
package com.midevia.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class HeadNewFragment$$ViewBinder<T extends HeadNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming field 'headnewLst' if the layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.headnew_lst, "field 'headnewLst'");
    target.headnewLst = finder.castView(view, R.id.headnew_lst, "field 'headnewLst'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field releases the list view after the fragment's view is destroyed.
    target.headnewLst = null;
  }
}
