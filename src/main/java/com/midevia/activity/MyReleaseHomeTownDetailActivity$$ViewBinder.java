/*
 * Binds the views of the post-detail screen to the target's fields, and routes seven of them to
 * the target's click method. bind looks up each id in source, casts the view to its field's type
 * and stores it on target, so it must run after the layout holding all those ids is in place. A
 * missing id or a view of the wrong type makes bind fail, with the quoted field description in the
 * error. unbind reverses the field side only: it nulls the same 23 fields, but the listeners stay
 * set on the views.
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
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binder for the detail activity or any subclass (T is bounded by it), so one implementation
 * serves the whole hierarchy.
 */
public class MyReleaseHomeTownDetailActivity$$ViewBinder<T extends com.midevia.activity.MyReleaseHomeTownDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is what views are searched in (typically the activity itself); finder abstracts how the
   * lookup is done, and target receives the fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error raised when the id is absent from the
    // layout, so it names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The description mentions both the field and click because this one lookup serves both
    // bindings; the same found view is cast for the field and then given the listener.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener drops a click that arrives while an earlier click from such a
    // listener is still being handled, so rapid taps do not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // target is captured final, so the listener keeps calling this activity's click even after
        // unbind clears the fields.
        target.click(v);
      }
    });
    // Views with no click binding are found and cast in one expression, without going through the
    // shared local.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
    target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
    target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    // titlebarRe is looked up and cast like the others, so its id must exist even though nothing
    // else here touches it.
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
    target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
    target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    // The cast here is to RoundImageView; a plain ImageView under this id would fail the bind.
    target.detailHeadimg = finder.castView(finder.findRequiredView(source, R.id.detail_headimg, "field 'detailHeadimg'"), R.id.detail_headimg, "field 'detailHeadimg'");
    target.detailName = finder.castView(finder.findRequiredView(source, R.id.detail_name, "field 'detailName'"), R.id.detail_name, "field 'detailName'");
    target.detailDate = finder.castView(finder.findRequiredView(source, R.id.detail_date, "field 'detailDate'"), R.id.detail_date, "field 'detailDate'");
    view = finder.findRequiredView(source, R.id.detail_report, "field 'detailReport' and method 'click'");
    target.detailReport = finder.castView(view, R.id.detail_report, "field 'detailReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    target.detailContent = finder.castView(finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'"), R.id.detail_content, "field 'detailContent'");
    // Both RecyclerViews (images and comments) are only bound here; their layout managers and
    // adapters are set later by the activity.
    target.detailImglst = finder.castView(finder.findRequiredView(source, R.id.detail_imglst, "field 'detailImglst'"), R.id.detail_imglst, "field 'detailImglst'");
    target.detailShare = finder.castView(finder.findRequiredView(source, R.id.detail_share, "field 'detailShare'"), R.id.detail_share, "field 'detailShare'");
    target.detailLick = finder.castView(finder.findRequiredView(source, R.id.detail_lick, "field 'detailLick'"), R.id.detail_lick, "field 'detailLick'");
    target.detailUp = finder.castView(finder.findRequiredView(source, R.id.detail_up, "field 'detailUp'"), R.id.detail_up, "field 'detailUp'");
    target.detailMsg = finder.castView(finder.findRequiredView(source, R.id.detail_msg, "field 'detailMsg'"), R.id.detail_msg, "field 'detailMsg'");
    target.detailAllleavemsg = finder.castView(finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'"), R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
    view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
    target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    // The three fields after the last click binding are plain lookups, ending with the two status
    // labels.
    target.detailLeavemsgLst = finder.castView(finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'"), R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
    target.state = finder.castView(finder.findRequiredView(source, R.id.state, "field 'state'"), R.id.state, "field 'state'");
    target.stateContent = finder.castView(finder.findRequiredView(source, R.id.state_content, "field 'stateContent'"), R.id.state_content, "field 'stateContent'");
  }

  /**
   * Clears every field bind set, in the same order, so the target stops holding those views; it
   * does not touch click listeners.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRe = null;
    target.detailCallTv = null;
    target.detailLeaveSg = null;
    target.detailHeadimg = null;
    target.detailName = null;
    target.detailDate = null;
    target.detailReport = null;
    target.detailContent = null;
    target.detailImglst = null;
    target.detailShare = null;
    target.detailLick = null;
    target.detailUp = null;
    target.detailMsg = null;
    target.detailAllleavemsg = null;
    target.detailWatchall = null;
    target.detailLeavemsgLst = null;
    target.state = null;
    target.stateContent = null;
  }
}
