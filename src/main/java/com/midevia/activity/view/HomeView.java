/*
 * Home-screen callbacks: hot data arrives as InfoDataBean, job and newest data as InfoDataBean2,
 * and banner and notice results come through their own callbacks.
 */
package com.midevia.activity.view;

import com.midevia.bean.BannerBean;
import com.midevia.bean.InfoDataBean;
import com.midevia.bean.InfoDataBean2;
import com.midevia.bean.NoticeBean;

public interface HomeView {
    void gethotdatasucc(InfoDataBean bean);
    void getbannersucc(BannerBean bannerBean);

    void getjobdatasucc(InfoDataBean2 bean);
    void getnewestdatasucc(InfoDataBean2 bean);
    void getnoticesucc(NoticeBean noticeBean);
}
