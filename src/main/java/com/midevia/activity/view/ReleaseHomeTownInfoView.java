/*
 * A single callback that receives a SearchInfoBean through getdatasucc.
 */
package com.midevia.activity.view;

import com.midevia.bean.SearchInfoBean;

public interface ReleaseHomeTownInfoView {
    void getdatasucc( SearchInfoBean searchInfoBean);
}
