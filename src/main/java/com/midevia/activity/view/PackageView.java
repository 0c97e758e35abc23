/*
 * Callbacks for three separate results: NearByBoxBean entries, a BannerBean and a NoticeBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.BannerBean;
import com.midevia.bean.NearByBoxBean;
import com.midevia.bean.NoticeBean;

public interface PackageView {
    void getnearbydatasucc(NearByBoxBean bean);
    void getbannersucc(BannerBean bannerBean);
    void getnoticesucc(NoticeBean noticeBean);
}
