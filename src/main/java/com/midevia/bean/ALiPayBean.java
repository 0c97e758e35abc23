package com.midevia.bean;

/**
 * Reply of app_pay_order with type alipay.
 */
public class ALiPayBean {

    /**
     * Alipay order string, handed as is to the Alipay SDK.
     */
    private String data;

    public String getData() {
        return data;
    }
}
