/*
 * A single callback that receives a ReleaseDetailBean through getdatasucc.
 */
package com.midevia.activity.view;

import com.midevia.bean.ReleaseDetailBean;

public interface NewHouseDetailView {
     void getdatasucc(ReleaseDetailBean bean);
}
