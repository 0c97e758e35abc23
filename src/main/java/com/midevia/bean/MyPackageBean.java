package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_my_package.
 */
public class MyPackageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One package.
     */
    public static class DataBean {

        /**
         * Package id; opens the detail.
         */
        private String id;
        /**
         * "0" unpaid, "1"/"2" waiting for pickup, "3" picked up, "4" returned,
         * "5" finished, "-1" void.
         */
        private String status;
        /**
         * Pickup code.
         */
        private String opencode;
        /**
         * Depositor's phone.
         */
        private String cun_phone;
        /**
         * Deposit time, milliseconds in text.
         */
        private String cunjian_time;
        /**
         * Pickup deadline or pickup time, milliseconds in text; may be null.
         */
        private String qujian_time;
        /**
         * Return time, milliseconds in text.
         */
        private String tui_time;
        /**
         * Milliseconds, in text.
         */
        private String create_time;
        private DeviceInfoBean device_info;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getOpencode() {
            return opencode;
        }

        public String getCun_phone() {
            return cun_phone;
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

        public String getCreate_time() {
            return create_time;
        }

        public DeviceInfoBean getDevice_info() {
            return device_info;
        }

        /**
         * The locker holding the package.
         */
        public static class DeviceInfoBean {

            private String device_address;

            public String getDevice_address() {
                return device_address;
            }
        }
    }
}
