/*
 * Holds one order from get_order_info: the fee, box number, order number, depositor phone and
 * pickup code, all kept as the reply's text.
 */
package com.midevia.bean;

/**
 * Reply of get_order_info.
 */
public class OrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any key the reply omits leaves its field null; money, for example, is text and not a number.
     */
    public static class DataBean {

        private String money;
        private String boxno;
        private String order_no;
        private String cun_phone;
        /**
         * Pickup code.
         */
        private String opencode;

        public String getMoney() {
            return money;
        }

        public String getBoxno() {
            return boxno;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getCun_phone() {
            return cun_phone;
        }

        public String getOpencode() {
            return opencode;
        }
    }
}
