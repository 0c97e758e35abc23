/*
 * Models the listing feed shared by the hot list and My collections as a list of DataBean rows.
 * Each row is one flat record that holds the fields of every listing kind, so a field that a kind
 * does not send stays null. The row implements MultiItemEntity, and getItemType returns tem_type,
 * so a multi-type list takes its row layout straight from the number the server sends. The poster
 * is nested as MemberBean.
 */
package com.midevia.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of get_index_hot_art and get_my_collection.
 */
public class InfoDataBean {

    /**
     * Null when the reply has no data key; InfoDataBean2 inherits this same field and getter for
     * its two replies.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One listing. Its tem_type picks the row layout.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * Listing id; opens the detail, and un-collects in My collections.
         */
        private String id;
        /**
         * Kind of listing, 1 to 11; it is the view type of the list row.
         */
        private int tem_type;
        private String title;
        /**
         * URL of the first image.
         */
        private String main_image;
        /**
         * Contact phone.
         */
        private String phone;
        private String content;
        /**
         * Milliseconds, in text.
         */
        private String addtime;
        private String area;
        /**
         * Metres from the user.
         */
        private String distance;
        /**
         * Comma-separated tags (jobs); never null.
         */
        private String label;
        /**
         * min_money and max_money are kept as text and never parsed here; every value in this row
         * is a String or list except tem_type.
         */
        private String min_money;
        private String max_money;
        /**
         * The car_ fields keep the server's keys as they stand; each is raw text, and null for
         * listings that do not send it.
         */
        private String car_chufa_date;
        private String car_chufa_time;
        private String car_chufadi;
        private String car_daoda_time;
        private String car_mudidi;
        private String car_kongyu;
        private String car_pin_money;
        private String car_driving_year;
        private String car_money;
        /**
         * The house_ fields work the same way: raw text with no unit or parsing applied here, null
         * when absent.
         */
        private String house_danjia;
        private String house_huxing;
        private String house_kaipan;
        private String house_mianji;
        private String house_shou;
        private String house_yuezu_money;
        private String house_zuqi;
        private String life_serve_range;
        private String work_company;
        /**
         * Image URLs (hometown posts).
         */
        private List<String> image;
        /**
         * Null when the listing comes without member data, so code that reads avatar or realname
         * must check it first.
         */
        private MemberBean member;

        public String getId() {
            return id;
        }

        public int getTem_type() {
            return tem_type;
        }

        public String getTitle() {
            return title;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getArea() {
            return area;
        }

        public String getDistance() {
            return distance;
        }

        public String getLabel() {
            return label;
        }

        public String getMin_money() {
            return min_money;
        }

        public String getMax_money() {
            return max_money;
        }

        public String getCar_chufa_date() {
            return car_chufa_date;
        }

        public String getCar_chufa_time() {
            return car_chufa_time;
        }

        public String getCar_chufadi() {
            return car_chufadi;
        }

        public String getCar_daoda_time() {
            return car_daoda_time;
        }

        public String getCar_mudidi() {
            return car_mudidi;
        }

        public String getCar_kongyu() {
            return car_kongyu;
        }

        public String getCar_pin_money() {
            return car_pin_money;
        }

        public String getCar_driving_year() {
            return car_driving_year;
        }

        public String getCar_money() {
            return car_money;
        }

        public String getHouse_danjia() {
            return house_danjia;
        }

        public String getHouse_huxing() {
            return house_huxing;
        }

        public String getHouse_kaipan() {
            return house_kaipan;
        }

        public String getHouse_mianji() {
            return house_mianji;
        }

        public String getHouse_shou() {
            return house_shou;
        }

        public String getHouse_yuezu_money() {
            return house_yuezu_money;
        }

        public String getHouse_zuqi() {
            return house_zuqi;
        }

        public String getLife_serve_range() {
            return life_serve_range;
        }

        public String getWork_company() {
            return work_company;
        }

        public List<String> getImage() {
            return image;
        }

        public MemberBean getMember() {
            return member;
        }

        /**
         * Returns tem_type unchanged, so the view type is whatever number the reply sends; a reply
         * with no tem_type key leaves the int at its default of 0.
         */
        @Override
        public int getItemType() {
            return tem_type;
        }

        /**
         * The user who posted the listing.
         */
        public static class MemberBean {

            /**
             * Avatar URL.
             */
            private String avatar;
            private String realname;

            public String getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
