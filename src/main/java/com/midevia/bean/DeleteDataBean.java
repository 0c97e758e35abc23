package com.midevia.bean;

/**
 * Reply of delete_art. Only the message is read.
 */
public class DeleteDataBean {

    /**
     * Text of the response, shown as a toast.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
