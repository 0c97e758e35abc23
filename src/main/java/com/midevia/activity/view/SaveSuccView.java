/*
 * Single-method callback contract that hands a loaded OrderDetailBean to its implementer.
 */
package com.midevia.activity.view;

import com.midevia.bean.OrderDetailBean;

public interface SaveSuccView {
    void getorderdetailsucc(OrderDetailBean orderDetailBean);
}
