/*
 * Single-method callback contract that delivers a HotKeywordBean result to its implementer.
 */
package com.midevia.activity.view;

import com.midevia.bean.HotKeywordBean;

public interface SearchFilterView {
    void gethotkeytwordsucc(HotKeywordBean hotKeywordBean);
}
