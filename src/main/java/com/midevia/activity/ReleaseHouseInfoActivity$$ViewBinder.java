/*
 * Connects the activity's twelve view fields to views looked up by id in the given source. It
 * routes clicks on five of them (back, search, all, sold and rent) to the activity's single click
 * method. The fields stay null until bind has run, and unbind sets all twelve back to null.
 */
package com.midevia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;

public class ReleaseHouseInfoActivity$$ViewBinder<T extends ReleaseHouseInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup. After each findRequiredView it holds the uncast view, and that
        // is where the click listeners are attached.
        View view;
        // No cast is needed here because the target field is a plain View.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // The debouncing listener ignores a click that arrives while another debounced click is
        // still pending, so a quick double tap reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method, and the activity tells the sources
                // apart by view id.
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
        view = finder.findRequiredView(source, R.id.releaseinfo_content, "field 'releaseinfoContent'");
        target.releaseinfoContent = finder.castView(view, R.id.releaseinfo_content, "field 'releaseinfoContent'");
        view = finder.findRequiredView(source, R.id.releaseinfo_search, "field 'releaseinfoSearch' and method 'click'");
        target.releaseinfoSearch = finder.castView(view, R.id.releaseinfo_search, "field 'releaseinfoSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.release_menu, "field 'releaseMenu'");
        target.releaseMenu = finder.castView(view, R.id.release_menu, "field 'releaseMenu'");
        view = finder.findRequiredView(source, R.id.releaseinfo_banner, "field 'releaseinfoBanner'");
        target.releaseinfoBanner = finder.castView(view, R.id.releaseinfo_banner, "field 'releaseinfoBanner'");
        view = finder.findRequiredView(source, R.id.release_all, "field 'releaseAll' and method 'click'");
        target.releaseAll = finder.castView(view, R.id.release_all, "field 'releaseAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.release_sold, "field 'releaseSold' and method 'click'");
        target.releaseSold = finder.castView(view, R.id.release_sold, "field 'releaseSold'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.release_rent, "field 'releaseRent' and method 'click'");
        target.releaseRent = finder.castView(view, R.id.release_rent, "field 'releaseRent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.releaseinfo_lst, "field 'releaseinfoLst'");
        target.releaseinfoLst = finder.castView(view, R.id.releaseinfo_lst, "field 'releaseinfoLst'");
        view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
        target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    }

    @Override
    public void unbind(T target) {
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.releaseinfoContent = null;
        target.releaseinfoSearch = null;
        target.releaseMenu = null;
        target.releaseinfoBanner = null;
        target.releaseAll = null;
        target.releaseSold = null;
        target.releaseRent = null;
        target.releaseinfoLst = null;
        target.marqueeView = null;
    }
}
