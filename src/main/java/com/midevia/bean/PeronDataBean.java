/*
 * Holds a reply whose data object carries one realname string, read through getData and
 * getRealname; neither class has setters.
 */
package com.midevia.bean;

/**
 * Reply of get_user_by_mobile: the receiver's name.
 */
public class PeronDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String realname;

        public String getRealname() {
            return realname;
        }
    }
}
