/*
 * Connects the views of a PersonDataActivity layout to that activity's fields and sends their
 * clicks to its click method. bind looks up each id in source through the finder, casts the view
 * to the field's declared type and stores it on target. It gives five views a
 * DebouncingOnClickListener that forwards to target.click, which tells them apart by id. unbind
 * sets back to null each field that bind assigned.
 */
package com.midevia.activity;

import android.view.View;

import com.midevia.R;

/**
 * T is bounded by PersonDataActivity so that target exposes the package-private fields and click;
 * the binder sits in the same package to reach them.
 */
public class PersonDataActivity$$ViewBinder<T extends PersonDataActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call must come right
        // after its own lookup, before the variable is overwritten.
        View view;
        // findRequiredView fails with an error carrying the quoted description if the id is not in
        // the hierarchy held by source. The view field is a plain View, so no castView is needed.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        // castView checks the found view against the field's type, here ImageView, and reports a
        // mismatch with the quoted description rather than a bare cast failure.
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // The debouncing listener ignores further clicks until the main thread runs the re-enable
        // it posts after the first one, so a quick double tap reaches click only once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // Every listener in this method calls the same target.click, which
                        // branches on p0.getId().
                        target.click(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
        view = finder.findRequiredView(source, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        target.titlebarRightimg = finder.castView(view, R.id.titlebar_rightimg, "field 'titlebarRightimg'");
        view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
        target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
        view = finder.findRequiredView(source, R.id.persondata_img, "field 'persondataImg' and method 'click'");
        target.persondataImg = finder.castView(view, R.id.persondata_img, "field 'persondataImg'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.click(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
        target.imageview = finder.castView(view, R.id.imageview, "field 'imageview'");
        view = finder.findRequiredView(source, R.id.persondata_nickname, "field 'persondataNickname' and method 'click'");
        target.persondataNickname = finder.castView(view, R.id.persondata_nickname, "field 'persondataNickname'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.click(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.persondata_contact, "field 'persondataContact'");
        target.persondataContact = finder.castView(view, R.id.persondata_contact, "field 'persondataContact'");
        view = finder.findRequiredView(source, R.id.persondata_realname, "field 'persondataRealname'");
        target.persondataRealname = finder.castView(view, R.id.persondata_realname, "field 'persondataRealname'");
        view = finder.findRequiredView(source, R.id.persondata_ids, "field 'persondataIds'");
        target.persondataIds = finder.castView(view, R.id.persondata_ids, "field 'persondataIds'");
        view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebar_right_tv' and method 'click'");
        target.titlebar_right_tv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebar_right_tv'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.click(p0);
                    }
                });
        // This view has a click handler but no field on the activity, so it is found and never
        // stored, and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.persondata_changecontact_re, "method 'click'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.click(p0);
                    }
                });
    }

    /**
     * Clears exactly the fields that bind assigned, so the activity stops referencing the views.
     * The listeners set on the views are left in place.
     */
    @Override public void unbind(T target) {
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightimg = null;
        target.titlebarRe = null;
        target.persondataImg = null;
        target.imageview = null;
        target.persondataNickname = null;
        target.persondataContact = null;
        target.persondataRealname = null;
        target.persondataIds = null;
        target.titlebar_right_tv = null;
    }
}
