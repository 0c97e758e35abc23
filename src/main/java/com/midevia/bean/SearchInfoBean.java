/*
 * Holds a response made of an integer code and a list of entries. Each entry is a flat record of
 * String fields covering general listing data plus car, house and life-service groups, with a
 * nested member record and an image list. Nothing here validates or converts values: every getter
 * returns the stored reference as is, and any field never set stays null. The one piece of logic
 * is DataBean.getItemType, which turns tem_type into an int so that a multi-item adapter from the
 * com.chad.library adapter library can pick a view type for each entry.
 */
package com.midevia.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg constructor leaves code at 0 and data null
 * until a setter or field mapping fills them.
 */
public class SearchInfoBean {

    /**
     * The class gives no meaning to any code value, and nothing here checks it before data is
     * read.
     */
    private int code;
    /**
     * Entries keep the order they were given in; the list is null if never set, so callers must
     * check before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns 0 if code was never assigned, because int fields default to 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference without copying, so later changes to that list show up here
     * too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry in the list. Implementing MultiItemEntity lets a multi-type adapter ask each entry
     * for its view type through getItemType.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * Every scalar field below is a String, including ones whose names suggest numbers,
         * amounts or times. Comparisons are textual unless the caller parses them; for example,
         * "10" sorts before "9" as text.
         */
        private String id;
        private String category_id;
        private String member_id;
        private String title;
        private String subtitle;
        private String main_image;
        private String content;
        /**
         * Counts such as share_num and watch_num are text. Integer.parseInt on one of them throws
         * NumberFormatException for null, "" or non-digit text.
         */
        private String share_num;
        /**
         * min_money and max_money are independent Strings. Nothing here checks that either is
         * numeric or that the first is not greater than the second.
         */
        private String min_money;
        private String max_money;
        private String label;
        private String work_company;
        private String work_company_num;
        private String work_xueli;
        private String work_nianxian;
        private String work_type;
        /**
         * Location parts are kept as separate Strings with no combined form. A caller that joins
         * them must allow for any of them being null.
         */
        private String province;
        private String city;
        private String area;
        private String address;
        private String phone;
        /**
         * Held as one String, apart from province, city, area and address; the class never parses
         * or splits it.
         */
        private String locations;
        private String displayorder;
        private String enabled;
        private String addtime;
        private String watch_num;
        /**
         * distance and distance_log are unrelated fields here; setting one never updates the
         * other.
         */
        private String distance;
        /**
         * Parsed by getItemType, so it must hold decimal integer text whenever the entry is handed
         * to a multi-type adapter.
         */
        private String tem_type;
        private String supply_id;

        /**
         * The car block starts here. It shares one flat record with the house and life blocks, so
         * an entry can carry any mix, and groups that were never filled stay null.
         */
        private String car_pailiang;    //车排量
        private String car_biansu;  //变速箱
        private String car_licheng; //     里程
        private String car_shangpai; //上牌地
        private String car_qiangxian;   //强险截止时间
        private String car_color;   //车色
        private String car_diya;//底盘高度
        private String car_mudidi;  //目的地
        private String car_chufadi; //      出发地
        private String car_chufa_date;  //出发日期
        private String car_chufa_time;  //出发时间
        private String car_daoda_time;  //到达时间
        private String car_kongyu;  //空余车位
        private String car_pin_money;   //拼车价格/人
        private String car_money;   //出租价格
        private String car_nianjian;    //年检到期时间
        private String remark;  //备注
        private String car_serve_type;  //服务类型
        private String car_serve_range; //服务范围
        private String car_driving_year;    //驾龄

        /**
         * The house block follows the same rules as the car block: all fields are text, and any
         * field never filled is null.
         */
        private String house_huxing;  //户型
        private String house_zongjia;   //总价
        private String house_danjia;   //单价
        private String house_mianji; // 面积
        private String house_chanquan;   //产权
        private String house_shou;    //手
        private String house_kaipan;    //开盘
        private String house_zhuli;  //住理
        private String house_louceng; //楼层
        private String house_niandai;  //年代
        private String house_chaoxiang;    //朝向
        private String house_rizu_money;   //日租
        private String house_yuezu_money; //月租
        private String house_zuqi;    //租期
        private String house_jieshao; //介绍
        private String house_yajin_rule;    //押金规则

        /**
         * These two are distinct from car_serve_type and car_serve_range. Reading the car pair on
         * an entry filled through these fields returns whatever is stored in the car fields, not
         * these values.
         */
        private String life_serve_type;  //服务类型
        private String life_serve_range; //服务范围

        private String book_name;//   此处是推荐人的名字
        private String distance_log;

        /**
         * A nested record of four Strings. It is null if never set, so a call such as
         * getMember().getAvatar() needs a null check on the member first.
         */
        private MemberBean member;
        /**
         * Kept apart from main_image, and nothing here keeps the two in step. The list may be null
         * or empty.
         */
        private List<String> image;
        /**
         * These counts are Strings like share_num, so changing one locally means parse, add and
         * format back; for example, "5" plus one is written as "6".
         */
        private String collection_count;//收藏数量
        private String zan_count;//点赞数量
        private String comment_count;//评论数量

        /**
         * Returns the raw stored text; no unit or rounding is applied here.
         */
        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }


        /**
         * id is a String, so compare two entries with equals, not ==.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public String getMin_money() {
            return min_money;
        }

        public void setMin_money(String min_money) {
            this.min_money = min_money;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getSupply_id() {
            return supply_id;
        }

        public void setSupply_id(String supply_id) {
            this.supply_id = supply_id;
        }

        public String getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        /**
         * Returned as text without being read as a boolean, so callers must compare the string
         * value explicitly.
         */
        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        /**
         * Returned exactly as stored; any date parsing or formatting happens outside this class.
         */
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLocations() {
            return locations;
        }

        public void setLocations(String locations) {
            this.locations = locations;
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

        public String getCar_pailiang() {
            return car_pailiang;
        }

        public void setCar_pailiang(String car_pailiang) {
            this.car_pailiang = car_pailiang;
        }

        public String getCar_biansu() {
            return car_biansu;
        }

        public void setCar_biansu(String car_biansu) {
            this.car_biansu = car_biansu;
        }

        public String getCar_licheng() {
            return car_licheng;
        }

        public void setCar_licheng(String car_licheng) {
            this.car_licheng = car_licheng;
        }

        public String getCar_shangpai() {
            return car_shangpai;
        }

        public void setCar_shangpai(String car_shangpai) {
            this.car_shangpai = car_shangpai;
        }

        public String getCar_qiangxian() {
            return car_qiangxian;
        }

        public void setCar_qiangxian(String car_qiangxian) {
            this.car_qiangxian = car_qiangxian;
        }

        public String getCar_color() {
            return car_color;
        }

        public void setCar_color(String car_color) {
            this.car_color = car_color;
        }

        public String getCar_diya() {
            return car_diya;
        }

        public void setCar_diya(String car_diya) {
            this.car_diya = car_diya;
        }

        public String getCar_mudidi() {
            return car_mudidi;
        }

        public void setCar_mudidi(String car_mudidi) {
            this.car_mudidi = car_mudidi;
        }

        public String getCar_chufadi() {
            return car_chufadi;
        }

        public void setCar_chufadi(String car_chufadi) {
            this.car_chufadi = car_chufadi;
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

        public String getCar_daoda_time() {
            return car_daoda_time;
        }

        public void setCar_daoda_time(String car_daoda_time) {
            this.car_daoda_time = car_daoda_time;
        }

        public String getCar_kongyu() {
            return car_kongyu;
        }

        public void setCar_kongyu(String car_kongyu) {
            this.car_kongyu = car_kongyu;
        }

        public String getCar_pin_money() {
            return car_pin_money;
        }

        public void setCar_pin_money(String car_pin_money) {
            this.car_pin_money = car_pin_money;
        }

        public String getCar_money() {
            return car_money;
        }

        public void setCar_money(String car_money) {
            this.car_money = car_money;
        }

        public String getCar_nianjian() {
            return car_nianjian;
        }

        public void setCar_nianjian(String car_nianjian) {
            this.car_nianjian = car_nianjian;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCar_serve_type() {
            return car_serve_type;
        }

        public void setCar_serve_type(String car_serve_type) {
            this.car_serve_type = car_serve_type;
        }

        public String getCar_serve_range() {
            return car_serve_range;
        }

        public void setCar_serve_range(String car_serve_range) {
            this.car_serve_range = car_serve_range;
        }

        public String getCar_driving_year() {
            return car_driving_year;
        }

        public void setCar_driving_year(String car_driving_year) {
            this.car_driving_year = car_driving_year;
        }

        public String getHouse_huxing() {
            return house_huxing;
        }

        public void setHouse_huxing(String house_huxing) {
            this.house_huxing = house_huxing;
        }

        public String getHouse_zongjia() {
            return house_zongjia;
        }

        public void setHouse_zongjia(String house_zongjia) {
            this.house_zongjia = house_zongjia;
        }

        public String getHouse_danjia() {
            return house_danjia;
        }

        public void setHouse_danjia(String house_danjia) {
            this.house_danjia = house_danjia;
        }

        public String getHouse_mianji() {
            return house_mianji;
        }

        public void setHouse_mianji(String house_mianji) {
            this.house_mianji = house_mianji;
        }

        public String getHouse_chanquan() {
            return house_chanquan;
        }

        public void setHouse_chanquan(String house_chanquan) {
            this.house_chanquan = house_chanquan;
        }

        public String getHouse_shou() {
            return house_shou;
        }

        public void setHouse_shou(String house_shou) {
            this.house_shou = house_shou;
        }

        public String getHouse_kaipan() {
            return house_kaipan;
        }

        public void setHouse_kaipan(String house_kaipan) {
            this.house_kaipan = house_kaipan;
        }

        public String getHouse_zhuli() {
            return house_zhuli;
        }

        public void setHouse_zhuli(String house_zhuli) {
            this.house_zhuli = house_zhuli;
        }

        public String getHouse_louceng() {
            return house_louceng;
        }

        public void setHouse_louceng(String house_louceng) {
            this.house_louceng = house_louceng;
        }

        public String getHouse_niandai() {
            return house_niandai;
        }

        public void setHouse_niandai(String house_niandai) {
            this.house_niandai = house_niandai;
        }

        public String getHouse_chaoxiang() {
            return house_chaoxiang;
        }

        public void setHouse_chaoxiang(String house_chaoxiang) {
            this.house_chaoxiang = house_chaoxiang;
        }

        public String getHouse_rizu_money() {
            return house_rizu_money;
        }

        public void setHouse_rizu_money(String house_rizu_money) {
            this.house_rizu_money = house_rizu_money;
        }

        public String getHouse_yuezu_money() {
            return house_yuezu_money;
        }

        public void setHouse_yuezu_money(String house_yuezu_money) {
            this.house_yuezu_money = house_yuezu_money;
        }

        public String getHouse_zuqi() {
            return house_zuqi;
        }

        public void setHouse_zuqi(String house_zuqi) {
            this.house_zuqi = house_zuqi;
        }

        public String getHouse_jieshao() {
            return house_jieshao;
        }

        public void setHouse_jieshao(String house_jieshao) {
            this.house_jieshao = house_jieshao;
        }

        public String getHouse_yajin_rule() {
            return house_yajin_rule;
        }

        public void setHouse_yajin_rule(String house_yajin_rule) {
            this.house_yajin_rule = house_yajin_rule;
        }

        public String getLife_serve_type() {
            return life_serve_type;
        }

        public void setLife_serve_type(String life_serve_type) {
            this.life_serve_type = life_serve_type;
        }

        public String getLife_serve_range() {
            return life_serve_range;
        }

        public void setLife_serve_range(String life_serve_range) {
            this.life_serve_range = life_serve_range;
        }

        public String getBook_name() {
            return book_name;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public String getDistance_log() {
            return distance_log;
        }

        public void setDistance_log(String distance_log) {
            this.distance_log = distance_log;
        }

        /**
         * Returns the held MemberBean instance, so edits made to it change this entry's member as
         * well.
         */
        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getCollection_count() {
            return collection_count;
        }

        public void setCollection_count(String collection_count) {
            this.collection_count = collection_count;
        }

        public String getZan_count() {
            return zan_count;
        }

        public void setZan_count(String zan_count) {
            this.zan_count = zan_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        /**
         * This is the text that getItemType parses. After setTem_type, the next getItemType call
         * reflects the new value.
         */
        public String getTem_type() {
            return tem_type;
        }

        public void setTem_type(String tem_type) {
            this.tem_type = tem_type;
        }

        /**
         * Returns the stored list itself, which may be null.
         */
        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        /**
         * Runs Integer.parseInt on every call, with no caching. For example, "2" gives 2, "07"
         * gives 7 and "+3" gives 3, while null, "", " 2" or "2.0" throw NumberFormatException to
         * the caller.
         */
        @Override
        public int getItemType() {
            // Text outside int range, such as "2147483648", also throws NumberFormatException,
            // because parseInt rejects overflow instead of wrapping.
            return Integer.parseInt(tem_type);
        }


        /**
         * A plain holder with four Strings and no logic. Being static nested, it can be created
         * without a DataBean instance.
         */
        public static class MemberBean {

            /**
             * avatar, realname, telephone and username are independent; none is derived from
             * another, and any never set is null.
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

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
