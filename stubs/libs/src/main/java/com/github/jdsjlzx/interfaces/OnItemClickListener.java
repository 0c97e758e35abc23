// Stand-in for LRecyclerView's OnItemClickListener: a click on an item row of an
// LRecyclerViewAdapter; position is the index in the wrapped adapter (the header is not counted).
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
