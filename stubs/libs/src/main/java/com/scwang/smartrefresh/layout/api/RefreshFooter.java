// Stand-in for SmartRefreshLayout 1.1.x's RefreshFooter: the footer shown below the content
// while pulling up and loading more; it is handed to the OnMultiPurposeListener callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
