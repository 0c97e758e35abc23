/*
 * Callbacks that receive a SendVCodeBean and a CreateAccountBean response.
 */
package com.midevia.activity.view;

import com.midevia.bean.CreateAccountBean;
import com.midevia.bean.SendVCodeBean;

public interface BindPhoneView {
    void sendvcodesucc(SendVCodeBean bean);
    void createaccountsucc(CreateAccountBean bean);
}
