package com.midevia.bean;

/**
 * Reply of add_tousu. Only the message is read.
 */
public class ReportBean {

    /**
     * Text of the response, shown as a toast.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
