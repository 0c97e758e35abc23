/*
 * Holds the parsed get_comment_list reply as a tree: the root wraps one DataBean, which carries
 * the comment count and a list of comments, and each comment nests its own list of replies. No
 * field has a setter, so every value comes from the parsed response, and any key the reply lacks
 * stays null.
 */
package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_comment_list.
 */
public class AllLeaveMsgBean {

    /**
     * Null when the reply has no data object, so callers must check it before reaching the count
     * or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Number of comments.
         */
        private String count;
        /**
         * May be null or empty, and its size is not checked against count, which stays text and
         * must be parsed before any comparison.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One comment.
         */
        public static class ListBean {

            private String id;
            private String name;
            /**
             * Avatar URL (the key is spelled avater).
             */
            private String avater;
            private String content;
            /**
             * Milliseconds, in text.
             */
            private String create_time;
            /**
             * Nested replies of this comment; null when the key is absent, so a caller that loops
             * over it must check it first.
             */
            private List<HuifuListBean> huifu_list;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvater() {
                return avater;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<HuifuListBean> getHuifu_list() {
                return huifu_list;
            }

            /**
             * One reply.
             */
            public static class HuifuListBean {

                private String name;
                private String content;

                public String getName() {
                    return name;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
