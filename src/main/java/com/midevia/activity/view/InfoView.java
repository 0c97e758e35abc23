/*
 * A single callback that receives search results as a SearchInfoBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.SearchInfoBean;

public interface InfoView {
    void getsearchdatasucc(SearchInfoBean bean);
}
