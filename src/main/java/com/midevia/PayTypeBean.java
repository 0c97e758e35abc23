package com.midevia;

/**
 * Reply of app_pay_order with type wechat. Its payload is at the top level, not in data.
 */
public class PayTypeBean {

    private PrepayOrderBean prepay_order;

    public PrepayOrderBean getPrepay_order() {
        return prepay_order;
    }

    /**
     * Arguments of the WeChat payment request.
     */
    public static class PrepayOrderBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Seconds.
         */
        private long timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
