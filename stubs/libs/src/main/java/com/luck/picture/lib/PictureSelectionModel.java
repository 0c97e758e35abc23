// Stands in for com.luck.picture.lib.PictureSelectionModel (PictureSelector 2.x API): the gallery
// settings chain ending in forResult, and the image preview of openExternalPreview.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final Activity activity;
    private final Fragment fragment;
    private final int mimeType;
    private boolean compress;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int selectionMode = PictureConfig.MULTIPLE;
    private ArrayList<LocalMedia> selected = new ArrayList<>();

    PictureSelectionModel(Activity activity, Fragment fragment, int mimeType) {
        this.activity = activity;
        this.fragment = fragment;
        this.mimeType = mimeType;
    }

    /** Accepted for the API; the gallery has one look. */
    public PictureSelectionModel theme(int styleId) {
        return this;
    }

    /** Accepted for the API; the preview has one look. */
    public PictureSelectionModel themeStyle(int styleId) {
        return this;
    }

    /** true: each result's compressPath is set (to the original file). */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        this.maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        this.minSelectNum = min;
        return this;
    }

    /** PictureConfig.SINGLE (a tap returns that item) or MULTIPLE. */
    public PictureSelectionModel selectionMode(int mode) {
        this.selectionMode = mode;
        return this;
    }

    /** Accepted for the API; the gallery has no camera tile. */
    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    /** Accepted for the API; thumbnails are sized by the grid. */
    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /** Accepted for the API. */
    public PictureSelectionModel previewEggs(boolean eggs) {
        return this;
    }

    /** Items shown as already chosen (may be null); they are part of the result unless unticked. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) {
        this.selected = media == null ? new ArrayList<LocalMedia>() : new ArrayList<>(media);
        return this;
    }

    /** Opens the gallery; the choice arrives in onActivityResult(requestCode, RESULT_OK, data). */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType);
        intent.putExtra(PictureSelectorActivity.EXTRA_MODE, selectionMode);
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelectNum);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN, minSelectNum);
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTED, selected);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Shows the images of list full screen, starting at position; swipe between them, tap to close. */
    public void openExternalPreview(int position, List<LocalMedia> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        final List<LocalMedia> items = new ArrayList<>(list);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        final TextView counter = new TextView(activity);
        counter.setTextColor(Color.WHITE);
        counter.setPadding(24, 24, 24, 24);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView iv = new ImageView(activity);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dialog.dismiss());
                Glide.with(activity).load(pathOf(items.get(i))).into(iv);
                container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                counter.setText((i + 1) + "/" + items.size());
            }
        });
        int start = Math.max(0, Math.min(position, items.size() - 1));
        pager.setCurrentItem(start, false);
        counter.setText((start + 1) + "/" + items.size());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }

    private static String pathOf(LocalMedia m) {
        if (m.getCompressPath() != null && !m.getCompressPath().isEmpty()) {
            return m.getCompressPath();
        }
        return m.getPath();
    }
}
