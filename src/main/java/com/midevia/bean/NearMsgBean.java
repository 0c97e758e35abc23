/*
 * Holds the summary of get_message_group: one DataBean with the latest deposit, pickup and return
 * message. The three nested classes have the same two fields but are distinct types, so code
 * cannot handle them through one type, and each needs its own null check and read.
 */
package com.midevia.bean;

/**
 * Reply of get_message_group.
 */
public class NearMsgBean {

    /**
     * Null when the reply has no data object, so callers check it before reaching cun, qu or tui.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The latest message of each kind; each may be null.
     */
    public static class DataBean {

        private CunBean cun;
        private QuBean qu;
        private TuiBean tui;

        public CunBean getCun() {
            return cun;
        }

        public QuBean getQu() {
            return qu;
        }

        public TuiBean getTui() {
            return tui;
        }

        /**
         * Latest deposit message.
         */
        public static class CunBean {

            private String title;
            /**
             * Milliseconds, in text.
             */
            private String create_time;

            /**
             * Both getters return raw text; create_time must go through Long.parseLong before it
             * can be used as a time.
             */
            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        /**
         * Latest pickup message.
         */
        public static class QuBean {

            private String title;
            /**
             * Milliseconds, in text.
             */
            private String create_time;

            /**
             * Same as the deposit message: raw text, and the millisecond time still has to be
             * parsed.
             */
            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        /**
         * Latest return message.
         */
        public static class TuiBean {

            private String title;
            /**
             * Milliseconds, in text.
             */
            private String create_time;

            /**
             * Same again for the return message; nothing in these classes converts or formats the
             * values.
             */
            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
