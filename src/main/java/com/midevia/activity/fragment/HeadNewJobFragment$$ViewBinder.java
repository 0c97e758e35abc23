/*
 * Binds HeadNewJobFragment's headnewjobLst field to the R.id.headnewjob_lst view when ButterKnife
 * binds, and clears that field on unbind.
 */
package com.midevia.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.midevia.R;

public class HeadNewJobFragment$$ViewBinder<T extends HeadNewJobFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming field 'headnewjobLst' when the layout has no
    // view with this id.
    view = finder.findRequiredView(source, R.id.headnewjob_lst, "field 'headnewjobLst'");
    target.headnewjobLst = finder.castView(view, R.id.headnewjob_lst, "field 'headnewjobLst'");
  }

  @Override
  public void unbind(T target) {
    // Setting the field to null lets the destroyed view be released.
    target.headnewjobLst = null;
  }
}
