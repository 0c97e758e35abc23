package com.midevia.bean;

/**
 * Reply of send_sms. Only the message is read.
 */
public class SendVCodeBean {

    /**
     * Text of the response, shown as a toast.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
