/*
 * Callbacks that receive collected entries as an InfoDataBean and the result of a collect call as
 * a CollectBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.CollectBean;
import com.midevia.bean.InfoDataBean;

public interface MyCollectView {
    void getreleasedatasucc(InfoDataBean bean);
    void collectsucc(CollectBean bean);
}
