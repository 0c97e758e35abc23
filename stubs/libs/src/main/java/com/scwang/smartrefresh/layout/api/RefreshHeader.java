// Stand-in for SmartRefreshLayout 1.1.x's RefreshHeader: the header shown above the content
// while pulling down and refreshing; it is handed to the OnMultiPurposeListener callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
