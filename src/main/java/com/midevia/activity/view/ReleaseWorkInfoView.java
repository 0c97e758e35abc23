/*
 * Callbacks for a NoticeBean, a BannerBean, SearchInfoBean data and CatgroyBean tab categories.
 */
package com.midevia.activity.view;

import com.midevia.bean.BannerBean;
import com.midevia.bean.CatgroyBean;
import com.midevia.bean.NoticeBean;
import com.midevia.bean.SearchInfoBean;

public interface ReleaseWorkInfoView {
    void getnoticesucc(NoticeBean bean);
    void getbannersucc(BannerBean bannerBean);
    void getdatasucc(SearchInfoBean searchInfoBean);
    void gettabcategroysucc(CatgroyBean catgroyBean);
}
