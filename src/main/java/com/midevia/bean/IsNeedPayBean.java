package com.midevia.bean;

/**
 * Reply of get_device_order_status.
 */
public class IsNeedPayBean {

    /**
     * 0: nothing to pay, the box can be opened; otherwise a fee is owed.
     */
    private int data;

    public int getData() {
        return data;
    }
}
