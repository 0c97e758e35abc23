/*
 * Wraps the category list of both replies; an entry comes either from the parsed reply or from the
 * three-argument constructor.
 */
package com.midevia.bean;

import java.util.List;

/**
 * Reply of get_cate_list and get_cate_one.
 */
public class CatgroyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One category.
     */
    public static class DataBean {

        /**
         * Empty for the "更多" (more) entry the app adds itself.
         */
        private String id;
        private String name;
        private String logo;
        /**
         * Only the reply sets this field; the three-argument constructor never does, so it is null
         * for entries built in the app.
         */
        private String cate_type;

        public DataBean() {
        }

        public DataBean(String id, String name, String logo) {
            this.id = id;
            this.name = name;
            this.logo = logo;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getCate_type() {
            return cate_type;
        }
    }
}
