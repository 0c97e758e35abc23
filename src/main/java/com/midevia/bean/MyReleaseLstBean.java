/*
 * Holds a result made of an integer code, a message string and a list of DataBean rows. Each row
 * is a flat record of mostly string fields plus a nested MemberBean. The classes only store and
 * return values: no accessor checks, converts or copies anything, so any list handed in or out is
 * the same object the bean keeps. The one method with logic is DataBean.getItemType. It parses
 * tem_type on every call so that a multi-item list adapter from the imported adapter library can
 * pick a view type for each row. Every field keeps its Java default (null, false or 0.0) until its
 * setter runs.
 */
package com.midevia.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Outer holder for one result; it does nothing beyond storing the three values its accessors
 * expose.
 */
public class MyReleaseLstBean {

    /**
     * Plain int, so it reads 0 until set; nothing here gives any particular value a meaning.
     */
    private int code;
    /**
     * Free text kept as given; it stays null when never set.
     */
    private String message;
    /**
     * Rows of the result, null until setData runs; callers that loop over getData() need a null
     * check first, because no empty list is created here.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference itself, so adding or removing items through the returned list
     * changes this bean's contents too.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list without copying, so later edits made through that caller reference
     * still show up in this bean.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the result. Implementing MultiItemEntity lets an adapter from the same library
     * ask each row for its view type through getItemType. That one method reads tem_type, and
     * every other member is a plain stored value.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * Every field below is a String except is_collection, member, image and distance. Counts,
         * money figures and dates therefore arrive as text, and any arithmetic or ordering on them
         * needs an explicit parse by the caller.
         */
        private String address;
        private String area;
        private String book_name;
        private String car_biansu;
        private String car_chufa_date;
        private String car_chufa_time;
        private String car_chufadi;
        private String car_color;
        private String car_daoda_time;
        private String car_diya;
        private String car_driving_year;
        private String car_kongyu;
        private String car_licheng;
        private String car_money;
        private String car_mudidi;
        private String car_nianjian;
        private String car_pailiang;
        private String car_pin_money;
        private String car_qiangxian;
        private String car_serve_range;
        private String car_serve_type;
        private String car_shangpai;
        private String category_id;
        private String city;
        /**
         * Kept as text like the other counts. Comparing two of these as strings orders them by
         * character, not by number: "9" sorts after "10", so parse before comparing.
         */
        private String collection_count;
        private String comment_count;
        private String content;
        private String displayorder;
        private String enabled;
        private String house_chanquan;
        private String house_chaoxiang;
        private String house_danjia;
        private String house_huxing;
        private String house_jieshao;
        private String house_kaipan;
        private String house_louceng;
        private String house_mianji;
        private String house_niandai;
        private String house_rizu_money;
        private String house_shou;
        private String house_yajin_rule;
        private String house_yuezu_money;
        private String house_zhuli;
        private String house_zongjia;
        private String house_zuqi;
        private String id;
        /**
         * Primitive boolean, so a row whose flag was never set reads false rather than null.
         */
        private boolean is_collection;
        private String label;
        private String life_serve_range;
        private String life_serve_type;
        private String locations;
        private String main_image;
        private String max_money;
        /**
         * Nested record for the member; it is null when never set, and the fields it carries are
         * only reachable after a null check.
         */
        private MemberBean member;
        private String member_id;
        private String min_money;
        private String phone;
        private String province;
        private String remark;
        private String share_num;
        private String subtitle;
        private String supply_id;
        private String zan_count;
        /**
         * List of image strings, separate from main_image; neither is derived from the other here.
         */
        private List<String> image;
        private String title;
        private String addtime;
        private String work_type;
        private String watch_num;
        private String work_xueli;
        private String work_nianxian;
        private String work_company;
        private String work_company_num;
        /**
         * Stored as double, unlike the text fields, so it defaults to 0.0 when never set and can
         * be compared numerically without parsing.
         */
        private double distance;
        /**
         * Drives getItemType, so it must hold plain integer text such as "1" or "2" whenever an
         * adapter asks this row for its type.
         */
        private String tem_type;
        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getWork_type() {
            return work_type;
        }

        public void setWork_type(String work_type) {
            this.work_type = work_type;
        }

        public String getWatch_num() {
            return watch_num;
        }

        public void setWatch_num(String watch_num) {
            this.watch_num = watch_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBook_name() {
            return book_name;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public String getCar_biansu() {
            return car_biansu;
        }

        public void setCar_biansu(String car_biansu) {
            this.car_biansu = car_biansu;
        }

        public String getCar_chufa_date() {
            return car_chufa_date;
        }

        public void setCar_chufa_date(String car_chufa_date) {
            this.car_chufa_date = car_chufa_date;
        }

        public String getCar_chufa_time() {
            return car_chufa_time;
        }

        public void setCar_chufa_time(String car_chufa_time) {
            this.car_chufa_time = car_chufa_time;
        }

        public String getCar_chufadi() {
            return car_chufadi;
        }

        public void setCar_chufadi(String car_chufadi) {
            this.car_chufadi = car_chufadi;
        }

        public String getCar_color() {
            return car_color;
        }

        public void setCar_color(String car_color) {
            this.car_color = car_color;
        }

        public String getCar_daoda_time() {
            return car_daoda_time;
        }

        public void setCar_daoda_time(String car_daoda_time) {
            this.car_daoda_time = car_daoda_time;
        }

        public String getCar_diya() {
            return car_diya;
        }

        public void setCar_diya(String car_diya) {
            this.car_diya = car_diya;
        }

        public String getCar_driving_year() {
            return car_driving_year;
        }

        public void setCar_driving_year(String car_driving_year) {
            this.car_driving_year = car_driving_year;
        }

        public String getCar_kongyu() {
            return car_kongyu;
        }

        public void setCar_kongyu(String car_kongyu) {
            this.car_kongyu = car_kongyu;
        }

        public String getCar_licheng() {
            return car_licheng;
        }

        public void setCar_licheng(String car_licheng) {
            this.car_licheng = car_licheng;
        }

        /**
         * Returned as text exactly as stored; no currency handling or rounding happens here.
         */
        public String getCar_money() {
            return car_money;
        }

        public void setCar_money(String car_money) {
            this.car_money = car_money;
        }

        public String getCar_mudidi() {
            return car_mudidi;
        }

        public void setCar_mudidi(String car_mudidi) {
            this.car_mudidi = car_mudidi;
        }

        public String getCar_nianjian() {
            return car_nianjian;
        }

        public void setCar_nianjian(String car_nianjian) {
            this.car_nianjian = car_nianjian;
        }

        public String getCar_pailiang() {
            return car_pailiang;
        }

        public void setCar_pailiang(String car_pailiang) {
            this.car_pailiang = car_pailiang;
        }

        public String getCar_pin_money() {
            return car_pin_money;
        }

        public void setCar_pin_money(String car_pin_money) {
            this.car_pin_money = car_pin_money;
        }

        public String getCar_qiangxian() {
            return car_qiangxian;
        }

        public void setCar_qiangxian(String car_qiangxian) {
            this.car_qiangxian = car_qiangxian;
        }

        public String getCar_serve_range() {
            return car_serve_range;
        }

        public void setCar_serve_range(String car_serve_range) {
            this.car_serve_range = car_serve_range;
        }

        public String getCar_serve_type() {
            return car_serve_type;
        }

        public void setCar_serve_type(String car_serve_type) {
            this.car_serve_type = car_serve_type;
        }

        public String getCar_shangpai() {
            return car_shangpai;
        }

        public void setCar_shangpai(String car_shangpai) {
            this.car_shangpai = car_shangpai;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCollection_count() {
            return collection_count;
        }

        public void setCollection_count(String collection_count) {
            this.collection_count = collection_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public String getHouse_chanquan() {
            return house_chanquan;
        }

        public void setHouse_chanquan(String house_chanquan) {
            this.house_chanquan = house_chanquan;
        }

        public String getHouse_chaoxiang() {
            return house_chaoxiang;
        }

        public void setHouse_chaoxiang(String house_chaoxiang) {
            this.house_chaoxiang = house_chaoxiang;
        }

        public String getHouse_danjia() {
            return house_danjia;
        }

        public void setHouse_danjia(String house_danjia) {
            this.house_danjia = house_danjia;
        }

        public String getHouse_huxing() {
            return house_huxing;
        }

        public void setHouse_huxing(String house_huxing) {
            this.house_huxing = house_huxing;
        }

        public String getHouse_jieshao() {
            return house_jieshao;
        }

        public void setHouse_jieshao(String house_jieshao) {
            this.house_jieshao = house_jieshao;
        }

        public String getHouse_kaipan() {
            return house_kaipan;
        }

        public void setHouse_kaipan(String house_kaipan) {
            this.house_kaipan = house_kaipan;
        }

        public String getHouse_louceng() {
            return house_louceng;
        }

        public void setHouse_louceng(String house_louceng) {
            this.house_louceng = house_louceng;
        }

        public String getHouse_mianji() {
            return house_mianji;
        }

        public void setHouse_mianji(String house_mianji) {
            this.house_mianji = house_mianji;
        }

        public String getHouse_niandai() {
            return house_niandai;
        }

        public void setHouse_niandai(String house_niandai) {
            this.house_niandai = house_niandai;
        }

        public String getHouse_rizu_money() {
            return house_rizu_money;
        }

        public void setHouse_rizu_money(String house_rizu_money) {
            this.house_rizu_money = house_rizu_money;
        }

        public String getHouse_shou() {
            return house_shou;
        }

        public void setHouse_shou(String house_shou) {
            this.house_shou = house_shou;
        }

        public String getHouse_yajin_rule() {
            return house_yajin_rule;
        }

        public void setHouse_yajin_rule(String house_yajin_rule) {
            this.house_yajin_rule = house_yajin_rule;
        }

        public String getHouse_yuezu_money() {
            return house_yuezu_money;
        }

        public void setHouse_yuezu_money(String house_yuezu_money) {
            this.house_yuezu_money = house_yuezu_money;
        }

        public String getHouse_zhuli() {
            return house_zhuli;
        }

        public void setHouse_zhuli(String house_zhuli) {
            this.house_zhuli = house_zhuli;
        }

        public String getHouse_zongjia() {
            return house_zongjia;
        }

        public void setHouse_zongjia(String house_zongjia) {
            this.house_zongjia = house_zongjia;
        }

        public String getHouse_zuqi() {
            return house_zuqi;
        }

        public void setHouse_zuqi(String house_zuqi) {
            this.house_zuqi = house_zuqi;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The accessor name keeps the field's is_ prefix, giving isIs_collection. Code that finds
         * properties by getter name sees it under that form.
         */
        public boolean isIs_collection() {
            return is_collection;
        }

        public void setIs_collection(boolean is_collection) {
            this.is_collection = is_collection;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLife_serve_range() {
            return life_serve_range;
        }

        public void setLife_serve_range(String life_serve_range) {
            this.life_serve_range = life_serve_range;
        }

        public String getLife_serve_type() {
            return life_serve_type;
        }

        public void setLife_serve_type(String life_serve_type) {
            this.life_serve_type = life_serve_type;
        }

        public String getLocations() {
            return locations;
        }

        public void setLocations(String locations) {
            this.locations = locations;
        }

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        /**
         * Text, like min_money. A range check such as min <= max only works after parsing both: as
         * strings, "50" compares greater than "100".
         */
        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }

        /**
         * Hands back the stored MemberBean itself, so edits to its fields change this row.
         */
        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMin_money() {
            return min_money;
        }

        public void setMin_money(String min_money) {
            this.min_money = min_money;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getSupply_id() {
            return supply_id;
        }

        public void setSupply_id(String supply_id) {
            this.supply_id = supply_id;
        }

        public String getZan_count() {
            return zan_count;
        }

        public void setZan_count(String zan_count) {
            this.zan_count = zan_count;
        }

        /**
         * Returns the stored list without copying; callers should check for null before reading
         * it.
         */
        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public String getWork_xueli() {
            return work_xueli;
        }

        public void setWork_xueli(String work_xueli) {
            this.work_xueli = work_xueli;
        }

        public String getWork_nianxian() {
            return work_nianxian;
        }

        public void setWork_nianxian(String work_nianxian) {
            this.work_nianxian = work_nianxian;
        }

        public String getWork_company() {
            return work_company;
        }

        public void setWork_company(String work_company) {
            this.work_company = work_company;
        }

        public String getWork_company_num() {
            return work_company_num;
        }

        public void setWork_company_num(String work_company_num) {
            this.work_company_num = work_company_num;
        }

        /**
         * Returns the raw double; any unit or rounding for display is applied elsewhere.
         */
        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getTem_type() {
            return tem_type;
        }

        /**
         * Changing tem_type changes the value getItemType reports on its next call. Nothing is
         * cached, so a row already shown keeps its old layout until the adapter asks again.
         */
        public void setTem_type(String tem_type) {
            this.tem_type = tem_type;
        }

        /**
         * Converts tem_type with Integer.parseInt each time it is called, so "3" gives 3, "03"
         * gives 3, "+3" gives 3 and "-1" gives -1. Text that is not a whole decimal number makes
         * parseInt throw NumberFormatException. That covers null, "", " 3" and "3.0". The
         * exception reaches whoever asked for the type, usually the adapter while it binds rows.
         * The returned number only works as intended if it matches a view type the adapter knows.
         */
        @Override
        public int getItemType() {
            return Integer.parseInt(tem_type);
        }

        /**
         * Small nested record of four strings, carried by DataBean.member. It has no logic of its
         * own and no link back to the row that holds it.
         */
        public static class MemberBean {

            /**
             * Stored as given; any loading or formatting of the avatar value happens outside this
             * class.
             */
            private String avatar;
            private String realname;
            private String telephone;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * Kept apart from DataBean.phone: the row and the member each hold their own value,
             * and neither accessor reads the other.
             */
            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            /**
             * Plain getter; like the other three members it returns null when the field was never
             * set.
             */
            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
