/*
 * Connects the fragment's fields to views in the inflated layout and wires up click handling. bind
 * looks up each of 19 ids in source, casts the found view to the field's type and stores it on
 * target. Six of those views also get a debounced listener that forwards to target.click, where
 * the id switch picks the action: the three date fields, brand, address and the release button.
 * unbind nulls the same 19 fields and does nothing else.
 */
package com.midevia.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

/**
 * The generic bound lets this binder serve the fragment and any subclass. Writing target's fields
 * directly requires them to be non-private, so the fragment's bound fields have package access.
 */
public class ReleaseSecondCarFragment$$ViewBinder<T extends com.midevia.activity.fragment.ReleaseSecondCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every lookup. Each listener below is attached to the view held
    // at that moment, before the next lookup replaces it.
    View view;
    // findRequiredView fails when the layout has no view with this id, and the description string
    // is what the error names. Because the failure propagates, binding stops at the first id it
    // cannot find.
    view = finder.findRequiredView(source, R.id.secondcar_title, "field 'secondcarTitle'");
    // castView returns the view as the field's type, inferred from the assignment. A view of a
    // different class makes the cast fail with the same description.
    target.secondcarTitle = finder.castView(view, R.id.secondcar_title, "field 'secondcarTitle'");
    view = finder.findRequiredView(source, R.id.secondcar_content, "field 'secondcarContent'");
    target.secondcarContent = finder.castView(view, R.id.secondcar_content, "field 'secondcarContent'");
    view = finder.findRequiredView(source, R.id.secondcar_imglst, "field 'secondcarImglst'");
    target.secondcarImglst = finder.castView(view, R.id.secondcar_imglst, "field 'secondcarImglst'");
    view = finder.findRequiredView(source, R.id.secondcar_price, "field 'secondcarPrice'");
    target.secondcarPrice = finder.castView(view, R.id.secondcar_price, "field 'secondcarPrice'");
    // The description names both the field and the click method because this one view serves both,
    // so a lookup failure reports both uses.
    view = finder.findRequiredView(source, R.id.secondcar_spdate, "field 'secondcarSpdate' and method 'click'");
    target.secondcarSpdate = finder.castView(view, R.id.secondcar_spdate, "field 'secondcarSpdate'");
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been re-enabled on the next main-thread pass, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.click with the tapped view, and click chooses its
        // action from view.getId().
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondcar_lc, "field 'secondcarLc'");
    target.secondcarLc = finder.castView(view, R.id.secondcar_lc, "field 'secondcarLc'");
    view = finder.findRequiredView(source, R.id.secondcar_qjenddate, "field 'secondcarQjenddate' and method 'click'");
    target.secondcarQjenddate = finder.castView(view, R.id.secondcar_qjenddate, "field 'secondcarQjenddate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondcar_pl, "field 'secondcarPl'");
    target.secondcarPl = finder.castView(view, R.id.secondcar_pl, "field 'secondcarPl'");
    view = finder.findRequiredView(source, R.id.secondcar_bs, "field 'secondcarBs'");
    target.secondcarBs = finder.castView(view, R.id.secondcar_bs, "field 'secondcarBs'");
    view = finder.findRequiredView(source, R.id.secondcar_carcolor, "field 'secondcarCarcolor'");
    target.secondcarCarcolor = finder.castView(view, R.id.secondcar_carcolor, "field 'secondcarCarcolor'");
    view = finder.findRequiredView(source, R.id.secondcar_hasdy, "field 'secondcarHasdy'");
    target.secondcarHasdy = finder.castView(view, R.id.secondcar_hasdy, "field 'secondcarHasdy'");
    view = finder.findRequiredView(source, R.id.secondcar_count, "field 'secondcar_count'");
    target.secondcar_count = finder.castView(view, R.id.secondcar_count, "field 'secondcar_count'");
    view = finder.findRequiredView(source, R.id.secondcar_hasnotdy, "field 'secondcarHasnotdy'");
    target.secondcarHasnotdy = finder.castView(view, R.id.secondcar_hasnotdy, "field 'secondcarHasnotdy'");
    // The release button is bound like the other clickable views; its tap runs the validation and
    // submit path in the fragment's click.
    view = finder.findRequiredView(source, R.id.secondcar_release, "field 'secondcarRelease' and method 'click'");
    target.secondcarRelease = finder.castView(view, R.id.secondcar_release, "field 'secondcarRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondcar_contact, "field 'secondcar_contact'");
    target.secondcar_contact = finder.castView(view, R.id.secondcar_contact, "field 'secondcar_contact'");
    view = finder.findRequiredView(source, R.id.secondcar_njenddate, "field 'secondcar_njenddate' and method 'click'");
    target.secondcar_njenddate = finder.castView(view, R.id.secondcar_njenddate, "field 'secondcar_njenddate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondcar_pp, "field 'secondcarPp' and method 'click'");
    target.secondcarPp = finder.castView(view, R.id.secondcar_pp, "field 'secondcarPp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondcar_address, "field 'secondcarAddress' and method 'click'");
    target.secondcarAddress = finder.castView(view, R.id.secondcar_address, "field 'secondcarAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondcar_detail_address, "field 'secondcarDetailAddress'");
    target.secondcarDetailAddress = finder.castView(view, R.id.secondcar_detail_address, "field 'secondcarDetailAddress'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind set, in the same order, so target keeps no view references after
    // unbinding.
    target.secondcarTitle = null;
    target.secondcarContent = null;
    target.secondcarImglst = null;
    target.secondcarPrice = null;
    target.secondcarSpdate = null;
    target.secondcarLc = null;
    target.secondcarQjenddate = null;
    target.secondcarPl = null;
    target.secondcarBs = null;
    target.secondcarCarcolor = null;
    target.secondcarHasdy = null;
    target.secondcar_count = null;
    target.secondcarHasnotdy = null;
    target.secondcarRelease = null;
    target.secondcar_contact = null;
    target.secondcar_njenddate = null;
    target.secondcarPp = null;
    target.secondcarAddress = null;
    target.secondcarDetailAddress = null;
  }
}
