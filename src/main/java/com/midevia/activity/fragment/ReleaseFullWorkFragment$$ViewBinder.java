/*
 * Binds the views of ReleaseFullWorkFragment's layout into its fields and sends clicks on seven of
 * them to its click method; unbind clears the fields again. bind has to run after the layout is
 * inflated, because every lookup goes through the finder against source. The fragment's code reads
 * these fields only between bind and unbind. Each field's id and type must match both the layout
 * and the field's declaration, or binding fails.
 */
package com.midevia.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Generic in T so one binder serves ReleaseFullWorkFragment and any subclass of it. It writes
 * straight into the fragment's package-visible fields.
 */
public class ReleaseFullWorkFragment$$ViewBinder<T extends ReleaseFullWorkFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every clickable view, so the same found instance gets both the field
    // assignment and the listener.
    View view;
    // findRequiredView throws with the quoted description when the id is absent. castView reports
    // it again if the view is not of the field's type. Either way, a layout mismatch shows up here
    // at bind time rather than as a null later.
    target.fullworkTitle = finder.castView((EditText) finder.findRequiredView(source, R.id.fullwork_title, "field 'fullworkTitle'"), R.id.fullwork_title, "field 'fullworkTitle'");
    target.fullworkContent = finder.castView((EditText) finder.findRequiredView(source, R.id.fullwork_content, "field 'fullworkContent'"), R.id.fullwork_content, "field 'fullworkContent'");
    target.fullworkImglst = finder.castView((RecyclerView) finder.findRequiredView(source, R.id.fullwork_imglst, "field 'fullworkImglst'"), R.id.fullwork_imglst, "field 'fullworkImglst'");
    // The description names the method as well, because this view is required both for the field
    // and for the click handler.
    view = finder.findRequiredView(source, R.id.fullwork_position, "field 'fullworkPosition' and method 'click'");
    target.fullworkPosition = finder.castView(view, R.id.fullwork_position, "field 'fullworkPosition'");
    // DebouncingOnClickListener drops clicks that arrive before the reset it posts to the main
    // thread, so a quick double tap reaches click once. The fragment's click then tells the
    // sources apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    target.fullworkMinsalary = finder.castView((EditText) finder.findRequiredView(source, R.id.fullwork_minsalary, "field 'fullworkMinsalary'"), R.id.fullwork_minsalary, "field 'fullworkMinsalary'");
    target.fullworkMaxsalary = finder.castView((EditText) finder.findRequiredView(source, R.id.fullwork_maxsalary, "field 'fullworkMaxsalary'"), R.id.fullwork_maxsalary, "field 'fullworkMaxsalary'");
    // imageview is only bound; no listener is attached to it.
    target.imageview = finder.castView((ImageView) finder.findRequiredView(source, R.id.imageview, "field 'imageview'"), R.id.imageview, "field 'imageview'");
    view = finder.findRequiredView(source, R.id.fullword_dy_ll, "field 'fullwordDyLl' and method 'click'");
    target.fullwordDyLl = finder.castView(view, R.id.fullword_dy_ll, "field 'fullwordDyLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fullword_xl, "field 'fullwordXl' and method 'click'");
    target.fullwordXl = finder.castView(view, R.id.fullword_xl, "field 'fullwordXl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fullword_workyears, "field 'fullwordWorkyears' and method 'click'");
    target.fullwordWorkyears = finder.castView(view, R.id.fullword_workyears, "field 'fullwordWorkyears'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fullword_address, "field 'fullwordAddress' and method 'click'");
    target.fullwordAddress = finder.castView(view, R.id.fullword_address, "field 'fullwordAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    target.fullwordDetailaddress = finder.castView((EditText) finder.findRequiredView(source, R.id.fullword_detailaddress, "field 'fullwordDetailaddress'"), R.id.fullword_detailaddress, "field 'fullwordDetailaddress'");
    target.fullwordContact = finder.castView((EditText) finder.findRequiredView(source, R.id.fullword_contact, "field 'fullwordContact'"), R.id.fullword_contact, "field 'fullwordContact'");
    target.fullwordCompanyname = finder.castView((EditText) finder.findRequiredView(source, R.id.fullword_companyname, "field 'fullwordCompanyname'"), R.id.fullword_companyname, "field 'fullwordCompanyname'");
    view = finder.findRequiredView(source, R.id.fullword_company_person_counts, "field 'fullwordCompanyPersonCounts' and method 'click'");
    target.fullwordCompanyPersonCounts = finder.castView(view, R.id.fullword_company_person_counts, "field 'fullwordCompanyPersonCounts'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    // The release button is the last of the seven views wired to click. Its case there runs the
    // validation and the submit.
    view = finder.findRequiredView(source, R.id.fullword_release, "field 'fullwordRelease' and method 'click'");
    target.fullwordRelease = finder.castView(view, R.id.fullword_release, "field 'fullwordRelease'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
  }

  /**
   * Nulls all sixteen fields so the fragment keeps no views once its view is gone. The click
   * listeners stay on the views themselves and go away with them.
   */
  @Override
  public void unbind(T target) {
    target.fullworkTitle = null;
    target.fullworkContent = null;
    target.fullworkImglst = null;
    target.fullworkPosition = null;
    target.fullworkMinsalary = null;
    target.fullworkMaxsalary = null;
    target.imageview = null;
    target.fullwordDyLl = null;
    target.fullwordXl = null;
    target.fullwordWorkyears = null;
    target.fullwordAddress = null;
    target.fullwordDetailaddress = null;
    target.fullwordContact = null;
    target.fullwordCompanyname = null;
    target.fullwordCompanyPersonCounts = null;
    target.fullwordRelease = null;
  }
}
