/*
 * Detail-screen callbacks for a ReleaseDetailBean plus LeaveMsgBean, DeleteDataBean, CollectBean,
 * MatingBean and ZanBean results. HomeTownDetaiLView declares the same set without getmatingsucc.
 */
package com.midevia.activity.view;

import com.midevia.bean.CollectBean;
import com.midevia.bean.DeleteDataBean;
import com.midevia.bean.LeaveMsgBean;
import com.midevia.bean.MatingBean;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ZanBean;

public interface CarDetailView {
    void getdatasucc(ReleaseDetailBean bean);
    void leavemsgsucc(LeaveMsgBean bean);
    void deletedatasucc(DeleteDataBean bean);
    void collectsucc(CollectBean bean);
    void getmatingsucc(MatingBean bean);
    void zansucc(ZanBean bean);

}
