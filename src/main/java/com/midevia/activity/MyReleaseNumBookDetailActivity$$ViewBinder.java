/*
 * Binds the detail activity's views to its fields by resource id and wires four of those views to
 * its single click handler. The Finder looks up each view in the source and casts it to the
 * field's type. Each clickable view gets a debouncing listener that forwards to target.click, so
 * rapid repeat taps are dropped. The fields are usable only between bind and unbind, since unbind
 * sets every bound field back to null.
 */
package com.midevia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.midevia.weights.RoundImageView3;

/**
 * Bounding T by the activity lets this binder assign the activity's package-private fields
 * directly.
 */
public class MyReleaseNumBookDetailActivity$$ViewBinder<T extends MyReleaseNumBookDetailActivity>
    implements ButterKnife.ViewBinder<T>
{


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {

    // One local is reused for every lookup, so a listener can be attached to the same instance
    // that was just cast into a field.
    View           view;
    // The field is declared as a plain View, so no cast step is needed here.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Debouncing drops a click that arrives right after another one, so a double tap cannot, for
    // example, open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {

        // The target is captured as final, and all four listeners call the same click method,
        // which tells the views apart by id.
        target.click(p0);
      }


    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.detail_icon, "field 'detailIcon'");
    target.detailIcon = finder.castView(view, R.id.detail_icon, "field 'detailIcon'");
    view = finder.findRequiredView(source, R.id.detail_mobile, "field 'detailMobile'");
    target.detailMobile = finder.castView(view, R.id.detail_mobile, "field 'detailMobile'");
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {

        target.click(p0);
      }


    });
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {

        target.click(p0);
      }


    });
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {

        target.click(p0);
      }


    });
    // The two status labels are display-only and get no listener.
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.state_content, "field 'stateContent'");
    target.stateContent = finder.castView(view, R.id.state_content, "field 'stateContent'");
  }


  @Override
  public void unbind(T target)
  {

    // Clearing the fields drops the activity's hold on its views; any later use of these fields
    // throws a NullPointerException.
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.detailIcon = null;
    target.detailMobile = null;
    target.detailCall = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.state = null;
    target.stateContent = null;
  }


}
