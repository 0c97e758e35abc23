package com.midevia.bean;

/**
 * The envelope every response is first read as (see CustomGsonResponseBodyConverter): a code and a
 * message. Any code other than {@link #CODE_SUCCESS} marks the call as failed.
 */
public class HttpStatus {

    /**
     * The code the server sends on success.
     */
    private static final int CODE_SUCCESS = 200;

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True for every code but 200, including a body with no code at all (0).
     */
    public boolean isCodeInvalid() {
        return code != CODE_SUCCESS;
    }
}
