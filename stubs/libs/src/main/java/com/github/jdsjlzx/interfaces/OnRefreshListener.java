// Stand-in for LRecyclerView's OnRefreshListener: asked to reload when the list is pulled down
// past its header (or refresh() is called).
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
