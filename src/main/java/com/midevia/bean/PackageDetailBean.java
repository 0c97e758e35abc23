/*
 * Holds the detail of one package: a single DataBean that combines the order, its locker, the
 * depositor, the collector, and the deposit, pickup and return times. Every value is kept as the
 * reply's text, status and the millisecond times included. Callers therefore compare status as a
 * string such as "3" and parse the times themselves.
 */
package com.midevia.bean;

/**
 * Reply of get_my_package_info.
 */
public class PackageDetailBean {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The package.
     */
    public static class DataBean {

        private String id;
        private String order_no;
        /**
         * Same values as in MyPackageBean.
         */
        private String status;
        /**
         * Box number.
         */
        private String boxno;
        /**
         * Pickup code.
         */
        private String opencode;
        /**
         * device_id and device_address name the locker as text; both are null if the reply omits
         * them.
         */
        private String device_id;
        private String device_address;
        private String cun_member_name;
        private String cun_phone;
        private String qu_member_name;
        private String qu_phone;
        /**
         * Fee owed at pickup.
         */
        private String qu_money;
        /**
         * Milliseconds, in text.
         */
        private String cunjian_time;
        /**
         * Milliseconds, in text; may be null.
         */
        private String qujian_time;
        /**
         * Milliseconds, in text.
         */
        private String tui_time;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        /**
         * Returns the raw text, so a test needs the form "1".equals(getStatus()); == on strings
         * compares identity, not content.
         */
        public String getStatus() {
            return status;
        }

        public String getBoxno() {
            return boxno;
        }

        public String getOpencode() {
            return opencode;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_address() {
            return device_address;
        }

        public String getCun_member_name() {
            return cun_member_name;
        }

        public String getCun_phone() {
            return cun_phone;
        }

        public String getQu_member_name() {
            return qu_member_name;
        }

        public String getQu_phone() {
            return qu_phone;
        }

        /**
         * Text such as "2.00", so parse it before comparing it with zero.
         */
        public String getQu_money() {
            return qu_money;
        }

        public String getCunjian_time() {
            return cunjian_time;
        }

        public String getQujian_time() {
            return qujian_time;
        }

        public String getTui_time() {
            return tui_time;
        }
    }
}
