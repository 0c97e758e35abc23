package com.midevia.bean;

/**
 * Reply of back_order. Only the message is read.
 */
public class FeedBackBean {

    /**
     * Text of the response, shown as a toast.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
