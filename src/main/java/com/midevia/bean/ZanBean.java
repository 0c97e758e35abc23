package com.midevia.bean;

/**
 * Reply of save_zan. Only the message is read.
 */
public class ZanBean {

    /**
     * Text of the response, shown as a toast.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
