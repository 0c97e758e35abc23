/*
 * Wraps the hot keyword list; each entry holds only its title, and the list is null when the reply
 * has no data.
 */
package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_hot_keyword.
 */
public class HotKeywordBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One hot search keyword.
     */
    public static class DataBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
