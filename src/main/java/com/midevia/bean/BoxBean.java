package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_all_box_total.
 */
public class BoxBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Free boxes of one size in a locker.
     */
    public static class DataBean {

        /**
         * Name of the box size.
         */
        private String title;
        /**
         * Size code, sent back as boxsize when the order is created.
         */
        private String size;
        /**
         * Number of free boxes, an integer in text.
         */
        private String count;
        /**
         * Price, a decimal in text.
         */
        private String money;

        public String getTitle() {
            return title;
        }

        public String getSize() {
            return size;
        }

        public String getCount() {
            return count;
        }

        public String getMoney() {
            return money;
        }
    }
}
