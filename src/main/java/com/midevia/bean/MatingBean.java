package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_peitao.
 */
public class MatingBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One facility (配套).
     */
    public static class DataBean {

        private String id;
        private String title;
        private String image;
        /**
         * Whether the user picked it; set in the app, not by the server.
         */
        private transient boolean issel;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public boolean isIssel() {
            return issel;
        }

        public void setIssel(boolean issel) {
            this.issel = issel;
        }
    }
}
