package com.midevia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every response is first read as (see CustomGsonResponseBodyConverter): a code and a
 * message. Any code other than {@link #CODE_SUCCESS} marks the call as failed.
 */
public class HttpStatus {

    /**
     * The code the server sends on success.
     */
    public static final int CODE_SUCCESS = 200;

    private int code;
    /**
     * Read from "message"; a body that only has "msg" fills it too.
     */
    @SerializedName(value = "message", alternate = {"msg"})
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
