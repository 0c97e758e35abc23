/*
 * Callbacks that receive an UpLoadBean upload result and a ChangeUserInfoBean result.
 */
package com.midevia.activity.view;

import com.midevia.bean.ChangeUserInfoBean;
import com.midevia.bean.UpLoadBean;

public interface PersonDataView {
    void uploadsucess(UpLoadBean bean);
    void changeuserinfosucc(ChangeUserInfoBean bean);
}
