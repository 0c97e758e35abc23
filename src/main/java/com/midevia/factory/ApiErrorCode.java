/*
 * Groups integer error-category constants, numbered 1 to 4, then 10 and 11.
 */
package com.midevia.factory;

public interface ApiErrorCode {
    int ERROR_CLIENT_AUTHORIZED = 1;
    int ERROR_USER_AUTHORIZED = 2;
    int ERROR_REQUEST_PARAM = 3;
    int ERROR_PARAM_CHECK = 4;
    int ERROR_OTHER = 10;
    int ERROR_NO_INTERNET = 11;
}
