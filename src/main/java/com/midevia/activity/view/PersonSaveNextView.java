/*
 * Callbacks that receive a BoxBean and the CreateOrderBean returned by order creation.
 */
package com.midevia.activity.view;

import com.midevia.bean.BoxBean;
import com.midevia.bean.CreateOrderBean;

public interface PersonSaveNextView {
    void getboxdatasucc(BoxBean bean);
    void creatordersucc(CreateOrderBean createOrderBean);
}
