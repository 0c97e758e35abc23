package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_notice_list.
 */
public class NoticeBean {

    /**
     * Notice texts, in the order they scroll.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
