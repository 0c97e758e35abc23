/*
 * Three-method callback contract that receives a PayTypeBean, an ALiPayBean or an OrderDetailBean,
 * and fixes no order among these calls.
 */
package com.midevia.activity.view;

import com.midevia.PayTypeBean;
import com.midevia.bean.ALiPayBean;
import com.midevia.bean.OrderDetailBean;

public interface SelPayView {
    void startpay(PayTypeBean payTypeBean);
    void startalipay(ALiPayBean aLiPayBean);
    void getorderdetailsucc(OrderDetailBean orderDetailBean);
}
