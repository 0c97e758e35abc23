package com.midevia.bean;

/**
 * Reply of get_ttd_phone.
 */
public class KFBean {

    /**
     * The service phone number.
     */
    private String data;

    public String getData() {
        return data;
    }
}
