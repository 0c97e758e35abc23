/*
 * Callback contract with six methods, covering the verification-code send, password login, WeChat
 * data, WeChat login and two XieYiBean results.
 */
package com.midevia.activity.view;

import com.midevia.bean.LoginBean;
import com.midevia.bean.LoginByWeChatBean;
import com.midevia.bean.SendVCodeBean;
import com.midevia.bean.XieYiBean;

public interface loginView {
    void sendvcodesucc(SendVCodeBean sendVCodeBean);
    void loginbypwd(LoginBean loginBean);
    /**
     * Unlike its siblings, this callback takes four plain strings instead of a single bean.
     */
    void getwechatsucc(String openid,String unionid,String phone,String scree_name);
    void loginbywechatsucc(LoginByWeChatBean loginByWeChatBean);
    /**
     * This method and getzcsucc share the XieYiBean type, so an implementer can tell the two
     * results apart only by which method is called.
     */
    void getxieyisucc(XieYiBean xieYiBean);
    void getzcsucc(XieYiBean xieYiBean);
}
