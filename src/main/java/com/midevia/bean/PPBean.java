package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_car_brands.
 */
public class PPBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One car brand; the name is sent as car_pinpai.
     */
    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
