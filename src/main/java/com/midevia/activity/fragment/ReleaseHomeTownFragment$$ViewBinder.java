/*
 * Binds the fragment's three views by resource id on bind and nulls them on unbind. Each lookup
 * fails if its view is missing, and clicks on the release button are debounced and passed to the
 * fragment's click method.
 */
package com.midevia.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class ReleaseHomeTownFragment$$ViewBinder<T extends ReleaseHomeTownFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hometown_content, "field 'hometownContent'");
    target.hometownContent = finder.castView(view, R.id.hometown_content, "field 'hometownContent'");
    view = finder.findRequiredView(source, R.id.hometown_imglst, "field 'hometownImglst'");
    target.hometownImglst = finder.castView(view, R.id.hometown_imglst, "field 'hometownImglst'");
    view = finder.findRequiredView(source, R.id.hometown_release, "field 'hometownRelease' and method 'click'");
    target.hometownRelease = finder.castView(view, R.id.hometown_release, "field 'hometownRelease'");
    // The listener goes on the view just found for the release field, so field and click handler
    // always refer to the same button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the fragment from holding views after it is unbound.
    target.hometownContent = null;
    target.hometownImglst = null;
    target.hometownRelease = null;
  }
}
