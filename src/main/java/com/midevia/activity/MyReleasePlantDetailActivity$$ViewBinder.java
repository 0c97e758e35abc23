/*
 * Wires the views of one activity's layout into that activity's fields and sends six of them to
 * its single click handler. bind looks up each id in the given source and casts the view to the
 * type of the field it is stored in. For each of the six clickable views it also attaches a
 * debouncing listener that passes the tapped view to target.click. unbind later sets every one of
 * those same fields back to null, so the fields can be read only after bind has run and before
 * unbind runs.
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
 * T is the activity or a subclass of it. The fields written here are package-private on the
 * activity, so renaming one there or making it private stops this class from compiling.
 */
public class MyReleasePlantDetailActivity$$ViewBinder<T extends com.midevia.activity.MyReleasePlantDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description if the id is not in the source, so
        // every id looked up here must exist in the inflated layout. This field is a plain View,
        // so no castView step is needed.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        // One local is reused for each clickable view, so the same found reference gets both the
        // cast into the field and the listener.
        View view;
        // The view is looked up once and used twice. The description names both the field and
        // click, so a missing id is reported against both uses.
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // DebouncingOnClickListener drops repeat taps that arrive before the previous one is
        // handled. doClick hands the view on, and click tells sources apart by getId, so this id
        // needs a matching case in that switch or the tap does nothing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Views without a listener are found and cast in one expression. castView fails if the
        // view's class does not fit the declared field type, here a TextView.
        target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
        view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg' and method 'click'");
        target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_collect, "field 'titlebarCollect' and method 'click'");
        target.titlebarCollect = finder.castView(view, R.id.titlebar_collect, "field 'titlebarCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
        view = finder.findRequiredView(source, R.id.detail_call_tv, "field 'detailCallTv' and method 'click'");
        target.detailCallTv = finder.castView(view, R.id.detail_call_tv, "field 'detailCallTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.detail_leave_sg, "field 'detailLeaveSg' and method 'click'");
        target.detailLeaveSg = finder.castView(view, R.id.detail_leave_sg, "field 'detailLeaveSg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.linearlayout = finder.castView(finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
        // The layout must supply a Banner here, RecyclerViews for detailPtlst and
        // detailLeavemsgLst, and a RoundImageView for detail_releaseheadimg. Otherwise the cast
        // fails as soon as bind runs.
        target.detailBanner = finder.castView(finder.findRequiredView(source, R.id.detail_banner, "field 'detailBanner'"), R.id.detail_banner, "field 'detailBanner'");
        target.detailTitle = finder.castView(finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'"), R.id.detail_title, "field 'detailTitle'");
        target.detailSalary = finder.castView(finder.findRequiredView(source, R.id.detail_salary, "field 'detailSalary'"), R.id.detail_salary, "field 'detailSalary'");
        target.detailWatched = finder.castView(finder.findRequiredView(source, R.id.detail_watched, "field 'detailWatched'"), R.id.detail_watched, "field 'detailWatched'");
        target.state = finder.castView(finder.findRequiredView(source, R.id.state, "field 'state'"), R.id.state, "field 'state'");
        target.state_content = finder.castView(finder.findRequiredView(source, R.id.state_content, "field 'state_content'"), R.id.state_content, "field 'state_content'");
        target.textview3 = finder.castView(finder.findRequiredView(source, R.id.textview3, "field 'textview3'"), R.id.textview3, "field 'textview3'");
        target.detailLevel = finder.castView(finder.findRequiredView(source, R.id.detail_level, "field 'detailLevel'"), R.id.detail_level, "field 'detailLevel'");
        target.textview4 = finder.castView(finder.findRequiredView(source, R.id.textview4, "field 'textview4'"), R.id.textview4, "field 'textview4'");
        target.detailArea = finder.castView(finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'"), R.id.detail_area, "field 'detailArea'");
        target.textview5 = finder.castView(finder.findRequiredView(source, R.id.textview5, "field 'textview5'"), R.id.textview5, "field 'textview5'");
        target.detailZq = finder.castView(finder.findRequiredView(source, R.id.detail_zq, "field 'detailZq'"), R.id.detail_zq, "field 'detailZq'");
        target.textview6 = finder.castView(finder.findRequiredView(source, R.id.textview6, "field 'textview6'"), R.id.textview6, "field 'textview6'");
        target.detailAddress = finder.castView(finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'"), R.id.detail_address, "field 'detailAddress'");
        target.detailContent = finder.castView(finder.findRequiredView(source, R.id.detail_content, "field 'detailContent'"), R.id.detail_content, "field 'detailContent'");
        target.detailPtlst = finder.castView(finder.findRequiredView(source, R.id.detail_ptlst, "field 'detailPtlst'"), R.id.detail_ptlst, "field 'detailPtlst'");
        target.textview = finder.castView(finder.findRequiredView(source, R.id.textview, "field 'textview'"), R.id.textview, "field 'textview'");
        target.detailReleasename = finder.castView(finder.findRequiredView(source, R.id.detail_releasename, "field 'detailReleasename'"), R.id.detail_releasename, "field 'detailReleasename'");
        target.detailCall = finder.castView(finder.findRequiredView(source, R.id.detail_call, "field 'detailCall'"), R.id.detail_call, "field 'detailCall'");
        target.detailAllleavemsg = finder.castView(finder.findRequiredView(source, R.id.detail_allleavemsg, "field 'detailAllleavemsg'"), R.id.detail_allleavemsg, "field 'detailAllleavemsg'");
        // Each lookup is independent of the others. Their order only decides which missing or
        // mistyped id is reported first.
        view = finder.findRequiredView(source, R.id.detail_watchall, "field 'detailWatchall' and method 'click'");
        target.detailWatchall = finder.castView(view, R.id.detail_watchall, "field 'detailWatchall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.detail_hx = finder.castView(finder.findRequiredView(source, R.id.detail_hx, "field 'detail_hx'"), R.id.detail_hx, "field 'detail_hx'");
        target.detailLeavemsgLst = finder.castView(finder.findRequiredView(source, R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'"), R.id.detail_leavemsg_lst, "field 'detailLeavemsgLst'");
        target.detail_releaseheadimg = finder.castView(finder.findRequiredView(source, R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'"), R.id.detail_releaseheadimg, "field 'detail_releaseheadimg'");
    }

    /**
     * Clears the same 34 fields that bind set. After this runs, any code in the activity that
     * reads one of them gets null.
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
        target.detailCallTv = null;
        target.detailLeaveSg = null;
        target.linearlayout = null;
        target.detailBanner = null;
        target.detailTitle = null;
        target.detailSalary = null;
        target.detailWatched = null;
        target.state = null;
        target.state_content = null;
        target.textview3 = null;
        target.detailLevel = null;
        target.textview4 = null;
        target.detailArea = null;
        target.textview5 = null;
        target.detailZq = null;
        target.textview6 = null;
        target.detailAddress = null;
        target.detailContent = null;
        target.detailPtlst = null;
        target.textview = null;
        target.detailReleasename = null;
        target.detailCall = null;
        target.detailAllleavemsg = null;
        target.detailWatchall = null;
        target.detail_hx = null;
        target.detailLeavemsgLst = null;
        target.detail_releaseheadimg = null;
    }
}
