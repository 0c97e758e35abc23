/*
 * Binds the views of a ReleaseInfoActivity's layout into its fields, sends clicks on the back
 * button and the search text to target.click, and clears those fields on unbind. For each id,
 * findRequiredView finds the view and castView converts it to the field's type. The string
 * arguments name the field in the error ButterKnife raises when a view is missing or has the wrong
 * type.
 */
package com.midevia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.midevia.R;
import com.midevia.weights.DotViewPager;
import com.youth.banner.Banner;

public class ReleaseInfoActivity$$ViewBinder<T extends ReleaseInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This local is reused for the two views that also get a click listener, so each of them
        // is looked up only once.
        View view;
        target.view = (View)finder.findRequiredView(source, R.id.view, "field 'view'");
        view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Fields that have no click handler are found and cast in a single expression.
        target.titlebarTitle = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
        target.releaseinfoContent = (EditText)finder.castView((View) finder.findRequiredView(source, R.id.releaseinfo_content, "field 'releaseinfoContent'"), R.id.releaseinfo_content, "field 'releaseinfoContent'");
        view = (View) finder.findRequiredView(source, R.id.releaseinfo_search, "field 'releaseinfoSearch' and method 'click'");
        target.releaseinfoSearch = (TextView) finder.castView(view, R.id.releaseinfo_search, "field 'releaseinfoSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.releaseinfoBanner = (Banner)finder.castView((View) finder.findRequiredView(source, R.id.releaseinfo_banner, "field 'releaseinfoBanner'"), R.id.releaseinfo_banner, "field 'releaseinfoBanner'");
        target.releaseinfoLst = (RecyclerView)finder.castView((View) finder.findRequiredView(source, R.id.releaseinfo_lst, "field 'releaseinfoLst'"), R.id.releaseinfo_lst, "field 'releaseinfoLst'");
        target.release_menu = (DotViewPager)finder.castView((View) finder.findRequiredView(source, R.id.release_menu, "field 'release_menu'"), R.id.release_menu, "field 'release_menu'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind sets is set to null here, so the activity keeps no view references
        // after unbind. A field added to bind needs a matching line here.
        target.view = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.releaseinfoContent = null;
        target.releaseinfoSearch = null;
        target.releaseinfoBanner = null;
        target.releaseinfoLst = null;
        target.release_menu = null;
    }
}
