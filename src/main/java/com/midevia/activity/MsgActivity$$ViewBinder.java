/*
 * Binds MsgActivity's title bar, three message rows and their image and text views to the
 * activity's fields. Taps on the back image and on the three row layouts go to target.click. Each
 * view is looked up with findRequiredView and cast to its field's type with castView. For a
 * clickable view, the local variable view carries the found view from the lookup to both the field
 * assignment and the listener registration. unbind nulls each of the 22 fields that bind sets.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class MsgActivity$$ViewBinder<T extends MsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The top view is stored without castView, because its field is declared as a plain View.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    // A clickable view is looked up once, and that same result is both stored on the field and
    // given the listener.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener suppresses rapid repeated taps before it calls click with the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    // These title-bar views are only stored on fields and get no listener here. Taps on them are
    // not routed to click.
    target.titlebarRightimg = finder.castView(finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'"), R.id.titlebar_rightimg, "field 'titlebarRightimg'");
    target.titlebarCollect = finder.castView(finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect'"), R.id.titlebar_collect, "field 'titlebarCollect'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    // Each message row contributes an image, a type, a content and a date view. The groups come in
    // the same cun, qu, tui order as the row layouts bound further down.
    target.itemCunimg = finder.castView(finder.findRequiredView(source, R.id.item_cunimg, "field 'itemCunimg'"), R.id.item_cunimg, "field 'itemCunimg'");
    target.itemCuntype = finder.castView(finder.findRequiredView(source, R.id.item_cuntype, "field 'itemCuntype'"), R.id.item_cuntype, "field 'itemCuntype'");
    target.itemCuncontent = finder.castView(finder.findRequiredView(source, R.id.item_cuncontent, "field 'itemCuncontent'"), R.id.item_cuncontent, "field 'itemCuncontent'");
    target.itemCundate = finder.castView(finder.findRequiredView(source, R.id.item_cundate, "field 'itemCundate'"), R.id.item_cundate, "field 'itemCundate'");
    target.itemQuimg = finder.castView(finder.findRequiredView(source, R.id.item_quimg, "field 'itemQuimg'"), R.id.item_quimg, "field 'itemQuimg'");
    target.itemQutype = finder.castView(finder.findRequiredView(source, R.id.item_qutype, "field 'itemQutype'"), R.id.item_qutype, "field 'itemQutype'");
    target.itemQucontent = finder.castView(finder.findRequiredView(source, R.id.item_qucontent, "field 'itemQucontent'"), R.id.item_qucontent, "field 'itemQucontent'");
    target.itemQudate = finder.castView(finder.findRequiredView(source, R.id.item_qudate, "field 'itemQudate'"), R.id.item_qudate, "field 'itemQudate'");
    target.itemTuiimg = finder.castView(finder.findRequiredView(source, R.id.item_tuiimg, "field 'itemTuiimg'"), R.id.item_tuiimg, "field 'itemTuiimg'");
    target.itemTuitype = finder.castView(finder.findRequiredView(source, R.id.item_tuitype, "field 'itemTuitype'"), R.id.item_tuitype, "field 'itemTuitype'");
    target.itemTuicontent = finder.castView(finder.findRequiredView(source, R.id.item_tuicontent, "field 'itemTuicontent'"), R.id.item_tuicontent, "field 'itemTuicontent'");
    target.itemTuidate = finder.castView(finder.findRequiredView(source, R.id.item_tuidate, "field 'itemTuidate'"), R.id.item_tuidate, "field 'itemTuidate'");
    // All three row containers call the same click method, which picks the message type from the
    // view id.
    view = finder.findRequiredView(source, R.id.msg_cun_re, "field 'msgCunRe' and method 'click'");
    target.msgCunRe = finder.castView(view, R.id.msg_cun_re, "field 'msgCunRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msg_qu_re, "field 'msgQuRe' and method 'click'");
    target.msgQuRe = finder.castView(view, R.id.msg_qu_re, "field 'msgQuRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msg_tui_re, "field 'msgTuiRe' and method 'click'");
    target.msgTuiRe = finder.castView(view, R.id.msg_tui_re, "field 'msgTuiRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind, including the row containers that carry click listeners.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightimg = null;
    target.titlebarCollect = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.itemCunimg = null;
    target.itemCuntype = null;
    target.itemCuncontent = null;
    target.itemCundate = null;
    target.itemQuimg = null;
    target.itemQutype = null;
    target.itemQucontent = null;
    target.itemQudate = null;
    target.itemTuiimg = null;
    target.itemTuitype = null;
    target.itemTuicontent = null;
    target.itemTuidate = null;
    target.msgCunRe = null;
    target.msgQuRe = null;
    target.msgTuiRe = null;
  }
}
