package com.midevia.bean;

/**
 * Reply of the password change. Only the message is read.
 */
public class ChangePwdBean {

    /**
     * Text of the response, shown as a toast.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
