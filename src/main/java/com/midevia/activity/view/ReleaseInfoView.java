/*
 * Callbacks that receive a SearchInfoBean, a BannerBean and a CatgroyBean; here getnearbydatasucc
 * takes a SearchInfoBean, not a NearByBoxBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.BannerBean;
import com.midevia.bean.CatgroyBean;
import com.midevia.bean.SearchInfoBean;

public interface ReleaseInfoView {
    void getnearbydatasucc(SearchInfoBean bean);
    void getbannersucc(BannerBean bannerBean);
    void getcategroysucc(CatgroyBean categroyBean);
}
