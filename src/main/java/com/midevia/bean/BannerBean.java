/*
 * Wraps the banner list of get_index_swiper; each slide carries only its image URL, and the list
 * is null when the reply has none.
 */
package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_index_swiper.
 */
public class BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One banner slide.
     */
    public static class DataBean {

        /**
         * Image URL.
         */
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }
}
