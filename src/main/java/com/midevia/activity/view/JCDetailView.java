/*
 * Receives a PackageDetailBean through getpackagedetail, the callback name TakeOutNoticePresenter
 * uses.
 */
package com.midevia.activity.view;

import com.midevia.bean.PackageDetailBean;

public interface JCDetailView {
    void getpackagedetail(PackageDetailBean bean);
}
