/*
 * Callback contract with two independent methods, one taking an InfoDataBean and one a BannerBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.BannerBean;
import com.midevia.bean.InfoDataBean;

public interface SearchToSaveView {
    void gethotdatasucc(InfoDataBean infoDataBean);
    void getbannersucc(BannerBean bannerBean);
}
