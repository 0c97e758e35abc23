/*
 * Wires a ReleaseNumberBookFragment to its layout. bind finds the title field, the number field,
 * the release button and the round image by id, casts each one and stores it on the target. The
 * release button and the detail_hehadicon_re view both forward their clicks, debounced, to
 * target.click, which tells them apart by id. The detail_hehadicon_re view is not stored in a
 * field, so unbind clears only the four stored references.
 */
package com.midevia.activity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.midevia.weights.RoundImageView;

public class ReleaseNumberBookFragment$$ViewBinder<T extends ReleaseNumberBookFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.numberbook_title, "field 'numberbookTitle'");
    target.numberbookTitle = finder.castView(view, R.id.numberbook_title, "field 'numberbookTitle'");
    view = finder.findRequiredView(source, R.id.numberbook_number, "field 'numberbookNumber'");
    target.numberbookNumber = finder.castView(view, R.id.numberbook_number, "field 'numberbookNumber'");
    view = finder.findRequiredView(source, R.id.numberbook_release, "field 'numberbookRelease' and method 'click'");
    target.numberbookRelease = finder.castView(view, R.id.numberbook_release, "field 'numberbookRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_hehadicon, "field 'detail_hehadicon'");
    target.detail_hehadicon = finder.castView(view, R.id.detail_hehadicon, "field 'detail_hehadicon'");
    // This view only needs a listener, so it is looked up but never assigned to the target.
    view = finder.findRequiredView(source, R.id.detail_hehadicon_re, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.numberbookTitle = null;
    target.numberbookNumber = null;
    target.numberbookRelease = null;
    target.detail_hehadicon = null;
  }
}
