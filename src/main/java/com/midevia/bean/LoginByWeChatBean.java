package com.midevia.bean;

/**
 * Reply of the WeChat login. A WeChat account without a user answers code 402.
 */
public class LoginByWeChatBean extends LoginBean {
}
