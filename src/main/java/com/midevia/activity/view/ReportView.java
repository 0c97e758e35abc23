/*
 * Callbacks that receive an UpLoadBean, without a File, and a ReportBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.ReportBean;
import com.midevia.bean.UpLoadBean;

public interface ReportView {
    void uploadsucess(UpLoadBean bean);
    void reportsucc(ReportBean bean);
}
