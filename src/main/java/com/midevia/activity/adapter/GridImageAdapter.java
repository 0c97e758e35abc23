package com.midevia.activity.adapter;

import android.content.Context;

/**
 * ReportActivity's grid of picked images: the same grid as CarImageAdapter (an "add" cell while
 * fewer than selectMax are picked; image taps and delete marks go to OnItemClickListener).
 */
public class GridImageAdapter extends CarImageAdapter {

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }
}
