/*
 * Connects each annotated field of ReleaseNewHouseFragment to its view in the inflated layout and
 * sends clicks back to the fragment. bind looks up every view by resource id through the Finder,
 * casts it to the field's declared type and stores it on the target. The address, opening-date and
 * release views also get a debouncing listener that forwards to target.click. unbind sets the same
 * fifteen fields back to null.
 */
package com.midevia.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class ReleaseNewHouseFragment$$ViewBinder<T extends ReleaseNewHouseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the fifteen fields in layout order. Each pair of lines first finds the view in source,
   * then casts it, so the description text names the field in any failure message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from source. A
    // layout without any one of these ids therefore stops the whole binding.
    view = finder.findRequiredView(source, R.id.newhouse_title, "field 'newhouseTitle'");
    // castView casts to the type of the field being assigned. If the view in the layout has a
    // different type, the cast fails with the same field description.
    target.newhouseTitle = finder.castView(view, R.id.newhouse_title, "field 'newhouseTitle'");
    view = finder.findRequiredView(source, R.id.newhouse_content, "field 'newhouseContent'");
    target.newhouseContent = finder.castView(view, R.id.newhouse_content, "field 'newhouseContent'");
    view = finder.findRequiredView(source, R.id.newhouse_imglst, "field 'newhouseImglst'");
    target.newhouseImglst = finder.castView(view, R.id.newhouse_imglst, "field 'newhouseImglst'");
    view = finder.findRequiredView(source, R.id.newhouse_hx, "field 'newhouse_hx'");
    target.newhouse_hx = finder.castView(view, R.id.newhouse_hx, "field 'newhouse_hx'");
    view = finder.findRequiredView(source, R.id.newhouse_unitprice, "field 'newhouseUnitprice'");
    target.newhouseUnitprice = finder.castView(view, R.id.newhouse_unitprice, "field 'newhouseUnitprice'");
    view = finder.findRequiredView(source, R.id.newhouse_area, "field 'newhouseArea'");
    target.newhouseArea = finder.castView(view, R.id.newhouse_area, "field 'newhouseArea'");
    view = finder.findRequiredView(source, R.id.newhouse_cqyears, "field 'newhouseCqyears'");
    target.newhouseCqyears = finder.castView(view, R.id.newhouse_cqyears, "field 'newhouseCqyears'");
    // The description names both the field and the method, because this one view feeds both the
    // newhouseAddress field and the click handler.
    view = finder.findRequiredView(source, R.id.newhouse_address, "field 'newhouseAddress' and method 'click'");
    target.newhouseAddress = finder.castView(view, R.id.newhouse_address, "field 'newhouseAddress'");
    // DebouncingOnClickListener ignores further clicks until the click it has already accepted has
    // been handled, so a quick double tap fires click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All three listeners call the same click method, which decides what to do by switching on
        // the view id.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newhouse_detail_address, "field 'newhouseDetailAddress'");
    target.newhouseDetailAddress = finder.castView(view, R.id.newhouse_detail_address, "field 'newhouseDetailAddress'");
    view = finder.findRequiredView(source, R.id.newhouse_solding, "field 'newhouseSolding'");
    target.newhouseSolding = finder.castView(view, R.id.newhouse_solding, "field 'newhouseSolding'");
    view = finder.findRequiredView(source, R.id.newhouse_beforesold, "field 'newhouseBeforesold'");
    target.newhouseBeforesold = finder.castView(view, R.id.newhouse_beforesold, "field 'newhouseBeforesold'");
    view = finder.findRequiredView(source, R.id.newhouse_kpdate, "field 'newhouseKpdate' and method 'click'");
    target.newhouseKpdate = finder.castView(view, R.id.newhouse_kpdate, "field 'newhouseKpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newhouse_contact, "field 'newhouseContact'");
    target.newhouseContact = finder.castView(view, R.id.newhouse_contact, "field 'newhouseContact'");
    view = finder.findRequiredView(source, R.id.newhouse_hxlst, "field 'newhouseHxlst'");
    target.newhouseHxlst = finder.castView(view, R.id.newhouse_hxlst, "field 'newhouseHxlst'");
    view = finder.findRequiredView(source, R.id.newhouse_release, "field 'newhouseRelease' and method 'click'");
    target.newhouseRelease = finder.castView(view, R.id.newhouse_release, "field 'newhouseRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears only the fields that bind set. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.newhouseTitle = null;
    target.newhouseContent = null;
    target.newhouseImglst = null;
    target.newhouse_hx = null;
    target.newhouseUnitprice = null;
    target.newhouseArea = null;
    target.newhouseCqyears = null;
    target.newhouseAddress = null;
    target.newhouseDetailAddress = null;
    target.newhouseSolding = null;
    target.newhouseBeforesold = null;
    target.newhouseKpdate = null;
    target.newhouseContact = null;
    target.newhouseHxlst = null;
    target.newhouseRelease = null;
  }
}
