/*
 * Callbacks for notice, banner, SearchInfoBean data and CatgroyBean tab results.
 * ReleaseWorkInfoView declares the same four signatures.
 */
package com.midevia.activity.view;

import com.midevia.bean.BannerBean;
import com.midevia.bean.CatgroyBean;
import com.midevia.bean.NoticeBean;
import com.midevia.bean.SearchInfoBean;

public interface ReleaseHouseInfoView{
    void getnoticesucc(NoticeBean noticeBean);
    void getbannersucc(BannerBean bannerBean);
    void getdatasucc(SearchInfoBean searchInfoBean);
    void gettabcategroysucc(CatgroyBean catgroyBean);
}
