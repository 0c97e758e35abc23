package com.midevia.bean;

/**
 * Reply of update_userinfo. Only the message is read.
 */
public class ChangeUserInfoBean {

    /**
     * Text of the response, shown as a toast.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
