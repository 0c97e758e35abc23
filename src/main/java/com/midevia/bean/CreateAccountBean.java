package com.midevia.bean;

/**
 * Reply of create_user_by_wechat (bind a phone to the WeChat account).
 */
public class CreateAccountBean extends LoginBean {
}
