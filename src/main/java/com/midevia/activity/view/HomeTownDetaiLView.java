/*
 * Detail-screen callbacks for a ReleaseDetailBean plus LeaveMsgBean, DeleteDataBean, CollectBean
 * and ZanBean results. They match CarDetailView's signatures, minus getmatingsucc.
 */
package com.midevia.activity.view;

import com.midevia.bean.CollectBean;
import com.midevia.bean.DeleteDataBean;
import com.midevia.bean.LeaveMsgBean;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ZanBean;

public interface HomeTownDetaiLView {
    void getdatasucc(ReleaseDetailBean bean);
    void leavemsgsucc(LeaveMsgBean bean);
    void deletedatasucc(DeleteDataBean bean);
    void collectsucc(CollectBean bean);
    void zansucc(ZanBean bean);
}
