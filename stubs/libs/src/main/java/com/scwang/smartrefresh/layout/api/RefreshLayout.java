// Stand-in for SmartRefreshLayout 1.1.x's RefreshLayout: what a listener may call on the layout
// that is refreshing or loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the running refresh after delayed ms; the header then reports onHeaderFinish. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running load-more after delayed ms; the footer then reports onFooterFinish. */
    RefreshLayout finishLoadMore(int delayed);
}
