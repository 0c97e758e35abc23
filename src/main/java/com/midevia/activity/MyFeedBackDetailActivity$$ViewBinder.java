/*
 * Binds the returned-package detail screen's views to the activity's fields. Each of the eighteen
 * views is looked up by resource id and, apart from the plain spacer, cast to its field's type.
 * The back button and the call text each get a debounced listener, and both listeners forward to
 * the activity's single click method, which tells them apart by view id. All lookups are required,
 * so the inflated layout must contain every id or binding fails. unbind nulls the same eighteen
 * fields so the activity no longer references its views.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

/**
 * The type bound T lets the generated code write the activity's package-private fields directly,
 * without reflection.
 */
public class MyFeedBackDetailActivity$$ViewBinder<T extends com.midevia.activity.MyFeedBackDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The one local variable is reused for each lookup; each value is stored in its field
        // before the next lookup overwrites it.
        View view;
        // The spacer is stored without a cast because its field is declared as a plain View.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        // The description names both the field and the click method, since this view serves as
        // both.
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // The debouncing listener drops a second tap that arrives before the first is handled. It
        // forwards the tapped view, so click receives the back button itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
        view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
        target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
        view = finder.findRequiredView(source, R.id.detail_num, "field 'detailNum'");
        target.detailNum = finder.castView(view, R.id.detail_num, "field 'detailNum'");
        view = finder.findRequiredView(source, R.id.detail_sendperson, "field 'detailSendperson'");
        target.detailSendperson = finder.castView(view, R.id.detail_sendperson, "field 'detailSendperson'");
        view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
        target.textview = finder.castView(view, R.id.textview, "field 'textview'");
        view = finder.findRequiredView(source, R.id.detail_sendphone, "field 'detailSendphone'");
        target.detailSendphone = finder.castView(view, R.id.detail_sendphone, "field 'detailSendphone'");
        // The call text is the second view routed to click. Its listener passes the view through,
        // and click switches on its id.
        view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
        target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
        // Same forwarding as the back button; both listeners share one click method on the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.detail_setplace, "field 'detailSetplace'");
        target.detailSetplace = finder.castView(view, R.id.detail_setplace, "field 'detailSetplace'");
        view = finder.findRequiredView(source, R.id.detail_senddate, "field 'detailSenddate'");
        target.detailSenddate = finder.castView(view, R.id.detail_senddate, "field 'detailSenddate'");
        view = finder.findRequiredView(source, R.id.detail_feedbackdate, "field 'detailFeedbackdate'");
        target.detailFeedbackdate = finder.castView(view, R.id.detail_feedbackdate, "field 'detailFeedbackdate'");
        view = finder.findRequiredView(source, R.id.textview2, "field 'textview2'");
        target.textview2 = finder.castView(view, R.id.textview2, "field 'textview2'");
        view = finder.findRequiredView(source, R.id.detail_state, "field 'detailState'");
        target.detailState = finder.castView(view, R.id.detail_state, "field 'detailState'");
        view = finder.findRequiredView(source, R.id.detail_qjcode, "field 'detailQjcode'");
        target.detailQjcode = finder.castView(view, R.id.detail_qjcode, "field 'detailQjcode'");
        // The field names here keep their underscores as declared in the activity, and the binder
        // must use those exact names.
        view = finder.findRequiredView(source, R.id.detail_kf, "field 'detail_kf'");
        target.detail_kf = finder.castView(view, R.id.detail_kf, "field 'detail_kf'");
        view = finder.findRequiredView(source, R.id.detail_notice, "field 'detail_notice'");
        target.detail_notice = finder.castView(view, R.id.detail_notice, "field 'detail_notice'");
    }

    /**
     * unbind clears every field that bind set. Listeners stay attached to the views, but the
     * activity drops its references to them.
     */
    @Override
    public void unbind(T target) {
        // Order matches bind, which makes it easy to check that no field is missed when one is
        // added.
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightimg = null;
        target.titlebarRe = null;
        target.detailNum = null;
        target.detailSendperson = null;
        target.textview = null;
        target.detailSendphone = null;
        target.detailCall = null;
        target.detailSetplace = null;
        target.detailSenddate = null;
        target.detailFeedbackdate = null;
        target.textview2 = null;
        target.detailState = null;
        target.detailQjcode = null;
        target.detail_kf = null;
        target.detail_notice = null;
    }
}
