/*
 * Binds the fields of a ReleaseSecondHouseFragment to the views of its layout and sends taps on
 * four of those views to the fragment's click method. bind finds each required view in source by
 * id, casts it to the field's declared type and stores it on the target. The build-year, address,
 * orientation and release views also get a debouncing listener that calls target.click with the
 * tapped view. unbind nulls the same fourteen fields, so bind must run before the fragment reads
 * any of them.
 */
package com.midevia.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

/**
 * The bound on T lets bind write the fragment's package-private fields directly, and the type of
 * each field decides the cast that castView performs.
 */
public class ReleaseSecondHouseFragment$$ViewBinder<T extends com.midevia.activity.fragment.ReleaseSecondHouseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when source has no view
    // with this id, so every id bound here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.secondhouse_title, "field 'secondhouseTitle'");
    target.secondhouseTitle = finder.castView(view, R.id.secondhouse_title, "field 'secondhouseTitle'");
    view = finder.findRequiredView(source, R.id.secondhouse_content, "field 'secondhouseContent'");
    target.secondhouseContent = finder.castView(view, R.id.secondhouse_content, "field 'secondhouseContent'");
    view = finder.findRequiredView(source, R.id.secondhouse_imglst, "field 'secondhouseImglst'");
    target.secondhouseImglst = finder.castView(view, R.id.secondhouse_imglst, "field 'secondhouseImglst'");
    view = finder.findRequiredView(source, R.id.secondhouse_price, "field 'secondhousePrice'");
    target.secondhousePrice = finder.castView(view, R.id.secondhouse_price, "field 'secondhousePrice'");
    view = finder.findRequiredView(source, R.id.secondhouse_area, "field 'secondhouseArea'");
    target.secondhouseArea = finder.castView(view, R.id.secondhouse_area, "field 'secondhouseArea'");
    view = finder.findRequiredView(source, R.id.secondhouse_unitprice, "field 'secondhouseUnitprice'");
    target.secondhouseUnitprice = finder.castView(view, R.id.secondhouse_unitprice, "field 'secondhouseUnitprice'");
    view = finder.findRequiredView(source, R.id.secondhouse_floor, "field 'secondhouseFloor'");
    target.secondhouseFloor = finder.castView(view, R.id.secondhouse_floor, "field 'secondhouseFloor'");
    // The description names both the field and the method because this one view is stored as a
    // field and also reports clicks.
    view = finder.findRequiredView(source, R.id.secondhouse_buildyears, "field 'secondhouseBuildyears' and method 'click'");
    target.secondhouseBuildyears = finder.castView(view, R.id.secondhouse_buildyears, "field 'secondhouseBuildyears'");
    // The debouncing listener ignores further taps until the main thread has finished handling the
    // current one, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondhouse_address, "field 'secondhouseAddress' and method 'click'");
    target.secondhouseAddress = finder.castView(view, R.id.secondhouse_address, "field 'secondhouseAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondhouse_detail_address, "field 'secondhouseDetailAddress'");
    target.secondhouseDetailAddress = finder.castView(view, R.id.secondhouse_detail_address, "field 'secondhouseDetailAddress'");
    view = finder.findRequiredView(source, R.id.secondhouse_orientation, "field 'secondhouseOrientation' and method 'click'");
    target.secondhouseOrientation = finder.castView(view, R.id.secondhouse_orientation, "field 'secondhouseOrientation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondhouse_contact, "field 'secondhouseContact'");
    target.secondhouseContact = finder.castView(view, R.id.secondhouse_contact, "field 'secondhouseContact'");
    view = finder.findRequiredView(source, R.id.secondhouse_release, "field 'secondhouseRelease' and method 'click'");
    target.secondhouseRelease = finder.castView(view, R.id.secondhouse_release, "field 'secondhouseRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondhouse_wyf, "field 'secondhouse_wyf'");
    target.secondhouse_wyf = finder.castView(view, R.id.secondhouse_wyf, "field 'secondhouse_wyf'");
  }

  @Override
  public void unbind(T target) {
    target.secondhouseTitle = null;
    target.secondhouseContent = null;
    target.secondhouseImglst = null;
    target.secondhousePrice = null;
    target.secondhouseArea = null;
    target.secondhouseUnitprice = null;
    target.secondhouseFloor = null;
    target.secondhouseBuildyears = null;
    target.secondhouseAddress = null;
    target.secondhouseDetailAddress = null;
    target.secondhouseOrientation = null;
    target.secondhouseContact = null;
    target.secondhouseRelease = null;
    target.secondhouse_wyf = null;
  }
}
