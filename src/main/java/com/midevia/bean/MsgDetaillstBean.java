/*
 * Wraps the locker message list of get_message_list. Every field of a message, the time included,
 * is kept as the reply's text, so the caller does any date formatting or number parsing.
 */
package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_message_list.
 */
public class MsgDetaillstBean {

    /**
     * Null when the reply carries no data key; an empty JSON array gives an empty list instead.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One locker message.
     */
    public static class DataBean {

        private String title;
        /**
         * Order number.
         */
        private String no;
        /**
         * Locker address.
         */
        private String address;
        /**
         * Box number.
         */
        private String box;
        /**
         * Milliseconds, in text.
         */
        private String create_time;
        /**
         * Pickup code.
         */
        private String code;

        public String getTitle() {
            return title;
        }

        public String getNo() {
            return no;
        }

        public String getAddress() {
            return address;
        }

        public String getBox() {
            return box;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCode() {
            return code;
        }
    }
}
