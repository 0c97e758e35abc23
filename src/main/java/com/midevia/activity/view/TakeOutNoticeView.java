/*
 * Six-method callback contract, each method taking one result bean: package detail, takeout
 * result, need-to-pay flag, payment type, feedback and Alipay data.
 */
package com.midevia.activity.view;

import com.midevia.PayTypeBean;
import com.midevia.bean.ALiPayBean;
import com.midevia.bean.FeedBackBean;
import com.midevia.bean.IsNeedPayBean;
import com.midevia.bean.PackageDetailBean;
import com.midevia.bean.TakeOutBean;

public interface TakeOutNoticeView {
    void getpackagedetail(PackageDetailBean packageDetailBean);
    void takeoutsucc(TakeOutBean takeOutBean);
    void isneedpay(IsNeedPayBean isNeedPayBean);
    /**
     * These two payment callbacks use the same names and parameter types as the ones in
     * SelPayView.
     */
    void startpay(PayTypeBean payTypeBean);
    void feedback(FeedBackBean feedBackBean);
    void startalipay(ALiPayBean aLiPayBean);
}
