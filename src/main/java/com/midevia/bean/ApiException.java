package com.midevia.bean;

/**
 * A response whose code is not a success code. ApiErrorHelper branches on the code (99 and 401:
 * log out, 402: bind a phone) and shows the message otherwise. Unchecked, and deliberately not an
 * IOException, so ApiErrorHelper does not take it for a connection failure.
 */
public class ApiException extends RuntimeException {

    private final int mErrorCode;

    public ApiException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.mErrorCode = errorCode;
    }

    public int getmErrorCode() {
        return mErrorCode;
    }
}
