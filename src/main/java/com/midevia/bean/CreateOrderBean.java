package com.midevia.bean;

/**
 * Reply of create_order.
 */
public class CreateOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Order id, used as order_id afterwards.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
