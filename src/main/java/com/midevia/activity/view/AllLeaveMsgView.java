/*
 * Callbacks that receive an AllLeaveMsgBean list, a LeaveMsgBean result and a ZanBean result.
 */
package com.midevia.activity.view;

import com.midevia.bean.AllLeaveMsgBean;
import com.midevia.bean.LeaveMsgBean;
import com.midevia.bean.ZanBean;

public interface AllLeaveMsgView {
    void getmsgsucc(AllLeaveMsgBean msgBean);
    void leavemsgsucc(LeaveMsgBean bean);
    void zansucc(ZanBean bean);

}
