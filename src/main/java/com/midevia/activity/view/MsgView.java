/*
 * A single callback that receives a NearMsgBean through getmsgsucc.
 */
package com.midevia.activity.view;

import com.midevia.bean.NearMsgBean;

public interface MsgView {
    void getmsgsucc(NearMsgBean msgBean);
}
