/*
 * Connects the views of a PersonSaveActivity layout to that activity's fields and sends the clicks
 * of the back, same-number, contact and next views to its click method. bind finds each id in
 * source, casts it to the field's type and stores it on target, and adds a
 * DebouncingOnClickListener where a click is bound. unbind sets back to null each field that bind
 * assigned.
 */
package com.midevia.activity;

import android.view.View;

import com.midevia.R;

/**
 * T is bounded by PersonSaveActivity so the package-private fields and click on target are
 * reachable from this same-package class.
 */
public class PersonSaveActivity$$ViewBinder<T extends PersonSaveActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused, so each listener must be attached before the next lookup
        // overwrites it.
        View view;
        // findRequiredView fails with an error carrying the quoted description if the id is
        // missing from source's hierarchy.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.click(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
        view = finder.findRequiredView(source, R.id.personsave_cunmobile, "field 'personsaveCunmobile'");
        target.personsaveCunmobile = finder.castView(view, R.id.personsave_cunmobile, "field 'personsaveCunmobile'");
        view = finder.findRequiredView(source, R.id.personsave_vinfo, "field 'personsaveVinfo'");
        target.personsaveVinfo = finder.castView(view, R.id.personsave_vinfo, "field 'personsaveVinfo'");
        // castView checks the view against the field's EditText type and reports a mismatch with
        // the quoted description.
        view = finder.findRequiredView(source, R.id.personsave_qumobile, "field 'personsaveQumobile'");
        target.personsaveQumobile = finder.castView(view, R.id.personsave_qumobile, "field 'personsaveQumobile'");
        view = finder.findRequiredView(source, R.id.personsave_same, "field 'personsaveSame' and method 'click'");
        target.personsaveSame = finder.castView(view, R.id.personsave_same, "field 'personsaveSame'");
        // The debouncing listener ignores clicks until the main thread runs the re-enable it
        // posts, so a fast double tap calls click once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // Every listener here calls the same target.click, which branches on
                        // p0.getId().
                        target.click(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.personsave_contact, "field 'personsaveContact' and method 'click'");
        target.personsaveContact = finder.castView(view, R.id.personsave_contact, "field 'personsaveContact'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.click(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.personsave_next, "field 'personsaveNext' and method 'click'");
        target.personsaveNext = finder.castView(view, R.id.personsave_next, "field 'personsaveNext'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.click(p0);
                    }
                });
        // personsave_data and notice only display text, so they get fields but no listener.
        view = finder.findRequiredView(source, R.id.personsave_data, "field 'personsave_data'");
        target.personsave_data = finder.castView(view, R.id.personsave_data, "field 'personsave_data'");
        view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
        target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    }

    /**
     * Clears each field bind assigned. The activity's result and telephone strings are not bound
     * views and are left alone.
     */
    @Override public void unbind(T target) {
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.personsaveCunmobile = null;
        target.personsaveVinfo = null;
        target.personsaveQumobile = null;
        target.personsaveSame = null;
        target.personsaveContact = null;
        target.personsaveNext = null;
        target.personsave_data = null;
        target.notice = null;
    }
}
