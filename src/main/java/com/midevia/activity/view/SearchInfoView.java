/*
 * Single-method callback contract that delivers a SearchInfoBean result to its implementer.
 */
package com.midevia.activity.view;

import com.midevia.bean.SearchInfoBean;

public interface SearchInfoView {
    void getsearchdatasucc(SearchInfoBean searchInfoBean);
}
