/*
 * Callbacks that receive a SendVCodeBean and a RegBean; sendvcodesucc matches BindPhoneView's
 * signature.
 */
package com.midevia.activity.view;

import com.midevia.bean.RegBean;
import com.midevia.bean.SendVCodeBean;

public interface RegView {
    void sendvcodesucc(SendVCodeBean bean);
    void regsucc(RegBean bean);
}
