/*
 * A single callback that receives a MsgDetaillstBean response.
 */
package com.midevia.activity.view;

import com.midevia.bean.MsgDetaillstBean;

public interface MsgDetailView {
    void getmsgdetaillstsucc(MsgDetaillstBean bean);
}
