package com.midevia.weights;

import android.view.View;

import com.midevia.base.SuperViewHolder;

/**
 * Holder of RVAdapter rows: the list rows' SuperViewHolder under the name RVAdapter's listener uses.
 */
public class RecyclerViewHolder extends SuperViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
