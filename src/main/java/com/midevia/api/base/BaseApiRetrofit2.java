package com.midevia.api.base;

/**
 * The client behind ApiRetrofit2, which uploads files. Same interceptors as BaseApiRetrofit, with
 * longer timeouts for the upload body.
 */
public class BaseApiRetrofit2 extends BaseApiRetrofit {

    @Override
    protected long getTimeoutSeconds() {
        return 60;
    }
}
