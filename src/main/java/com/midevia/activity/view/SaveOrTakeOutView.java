/*
 * Single-method callback contract that receives a loaded BannerBean result.
 */
package com.midevia.activity.view;

import com.midevia.bean.BannerBean;

public interface SaveOrTakeOutView {
    void getbannersucc(BannerBean bannerBean);
}
