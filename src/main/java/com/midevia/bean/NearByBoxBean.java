/*
 * Wraps the nearby locker list; each locker keeps its counts, distance and coordinates as text, so
 * callers parse them before doing any arithmetic.
 */
package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_device_list.
 */
public class NearByBoxBean {

    /**
     * Null when the reply has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One parcel locker.
     */
    public static class DataBean {

        private String device_name;
        private String device_address;
        /**
         * Metres.
         */
        private String distance;
        /**
         * Number of boxes.
         */
        private String zong_num;
        /**
         * Number of free boxes.
         */
        private String keyong_num;
        /**
         * Latitude in text, or null.
         */
        private String lat;
        /**
         * Longitude in text, or null.
         */
        private String lng;

        public String getDevice_name() {
            return device_name;
        }

        public String getDevice_address() {
            return device_address;
        }

        public String getDistance() {
            return distance;
        }

        /**
         * Returned as sent, so a total of "12" with keyong_num "3" must be parsed to integers
         * before the two are compared.
         */
        public String getZong_num() {
            return zong_num;
        }

        public String getKeyong_num() {
            return keyong_num;
        }

        /**
         * Double.parseDouble on a null value throws NullPointerException, so test for null before
         * parsing either coordinate.
         */
        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
