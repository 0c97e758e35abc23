/*
 * Connects the fields of MyReleaseJobDetailActivity to the views of its layout, and sends taps on
 * seven of those views to the activity's click method. bind looks up each id through the finder,
 * casts the view to the field's declared type and stores it on the target. unbind undoes this by
 * setting the same 23 fields back to null. bind needs the layout to exist already, because every
 * lookup is required and none may be missing.
 */
package com.midevia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.midevia.weights.RoundImageView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The type bound lets this binder serve MyReleaseJobDetailActivity or any subclass of it, since it
 * only touches fields and the click method declared there.
 */
public class MyReleaseJobDetailActivity$$ViewBinder<T extends MyReleaseJobDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that gets both a field and a click listener, so the listener is
    // attached to exactly the object that was just cast into the field.
    View view;
    // findRequiredView throws when the id is absent from the layout, quoting the description
    // string in the message. A renamed or removed id therefore fails here, at bind time, instead
    // of leaving a null field for later code to trip over.
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView checks the found view against the field's type, an ImageView in this case, and
    // reports the same description if the cast fails.
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap runs click only once. Every listener bound here forwards to
    // the same target.click, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.titlebarTitle = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // titlebarRe, linearlayout and the other plain bindings get a field but no listener, so taps
    // on them never reach click.
    target.titlebarRe = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    view = (View) finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.linearlayout = finder.castView((View) finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
    target.detailBanner = finder.castView((View) finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'"), R.id.detail_banner, "field 'detailBanner'");
    target.detailTitle = finder.castView((View) finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'"), R.id.detail_title, "field 'detailTitle'");
    target.detailSalary = finder.castView((View) finder.findRequiredView(source, R.id.detail_salary, "field 'detailSalary'"), R.id.detail_salary, "field 'detailSalary'");
    target.detailWatched = finder.castView((View) finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'"), R.id.detail_watched, "field 'detailWatched'");
    // state and state_content are shown or hidden according to the posting's review status in the
    // activity's getdatasucc.
    target.state = finder.castView((View) finder.findRequiredView(source, R.id.state, "field 'state'"), R.id.state, "field 'state'");
    target.state_content = finder.castView((View) finder.findRequiredView(source, R.id.state_content, "field 'state_content'"), R.id.state_content, "field 'state_content'");
    target.detailContent = finder.castView((View) finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'"), R.id.detail_content, "field 'detailContent'");
    target.detail_fl = finder.castView((View) finder.findRequiredView(source, R.id.detail_fl, "field 'detail_fl'"), R.id.detail_fl, "field 'detail_fl'");
    target.detailReleasename = finder.castView((View) finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'"), R.id.detail_releasename, "field 'detailReleasename'");
    view = (View) finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.detailAllleavemsg = finder.castView((View) finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'"), R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    view = (View) finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Only the RecyclerView itself is bound here. The activity gives it a layout manager and an
    // adapter only when detail data arrives.
    target.detailLeavemsgLst = finder.castView((View) finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'"), R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.detail_releaseheadimg = finder.castView((View) finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'"), R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
  }

  /**
   * Clears exactly the fields bind assigned, in the same order, and no others. After this call
   * every bound field is null, so activity code that reads them must not run afterwards.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarRe = null;
    target.detailCallTv = null;
    target.detailLeaveSg = null;
    target.linearlayout = null;
    target.detailBanner = null;
    target.detailTitle = null;
    target.detailSalary = null;
    target.detailWatched = null;
    target.state = null;
    target.state_content = null;
    target.detailContent = null;
    target.detail_fl = null;
    target.detailReleasename = null;
    target.detailCall = null;
    target.detailAllleavemsg = null;
    target.detailWatchall = null;
    target.detailLeavemsgLst = null;
    target.titlebarCollect = null;
    target.detail_releaseheadimg = null;
  }
}
