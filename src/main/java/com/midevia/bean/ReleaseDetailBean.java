/*
 * Models one listing detail as a tree of Parcelable objects: a wrapper holds one DataBean, which
 * holds the poster, a comment list with nested replies, facility entries and suggested listings,
 * each its own Parcelable class. Each class writes its fields to a Parcel in a fixed order and
 * reads them back in that same order in its protected Parcel constructor. A static CREATOR hands
 * that constructor to Android when an object is rebuilt. Nested objects go through writeParcelable
 * and readParcelable, and lists go through writeTypedList and createTypedArrayList with the
 * element's CREATOR, so rebuilding the wrapper rebuilds the whole tree. No class has setters, and
 * CateListBean also reports its listing kind as a view type for a multi-item list.
 */
package com.midevia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of get_art_info: one listing with its comments and suggestions. Parcelable, because it
 * is handed to ReleaseActivity for editing and posted from there over EventBus to the form.
 */
public class ReleaseDetailBean implements Parcelable {

    /**
     * The wrapper's only state. A null value survives the parcel round trip, because
     * writeParcelable records a null marker instead of a class name and readParcelable returns
     * null when it meets that marker.
     */
    private DataBean data;

    /**
     * Leaves data null. The class has no setter, and the parcel constructor below is the only
     * place in this class that assigns data.
     */
    public ReleaseDetailBean() {
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Rebuilds the wrapper from bytes written by writeToParcel. readParcelable first reads the
     * class name stored there and loads it through the DataBean class loader. It then calls that
     * class's CREATOR, which runs the DataBean parcel constructor on the same parcel.
     */
    protected ReleaseDetailBean(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Hands the whole tree to data: writeParcelable stores its class name and then calls
        // DataBean.writeToParcel with the same flags.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // 0 means no field of this object holds a file descriptor, which is the only special
        // content the returned bitmask reports; each nested class returns 0 for the same reason.
        return 0;
    }

    /**
     * Android finds this field by the exact name CREATOR, so it must stay public, static and final
     * under that name. createFromParcel hands the parcel to the protected constructor, and
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ReleaseDetailBean> CREATOR = new Creator<ReleaseDetailBean>() {
        @Override
        public ReleaseDetailBean createFromParcel(Parcel in) {
            return new ReleaseDetailBean(in);
        }

        @Override
        public ReleaseDetailBean[] newArray(int size) {
            return new ReleaseDetailBean[size];
        }
    };

    /**
     * The listing.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String category_id;
        private String category_name;
        /**
         * Kind of listing, "1" to "11".
         */
        private String tem_type;
        /**
         * "0" pending review, "1" published, "2" refused.
         */
        private String enabled;
        /**
         * Review note shown for "0" and "2".
         */
        private String enabled_text;
        /**
         * Whether the user has collected it.
         */
        private boolean is_collection;
        private String title;
        private String content;
        private String main_image;
        /**
         * Image URLs.
         */
        private List<String> image;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Milliseconds, in text.
         */
        private String addtime;
        /**
         * This field and the four after it are held as String, like every other value in DataBean
         * apart from is_collection and the lists and objects. Any arithmetic on them needs a parse
         * first, and text that is not a number makes Integer.parseInt throw NumberFormatException.
         */
        private String watch_num;
        private String comment_count;
        private String collection_count;
        private String zan_count;
        private String share_num;
        /**
         * Comma-separated tags (jobs).
         */
        private String label;
        /**
         * Each bound is its own String, stored and parceled as received; this class does not
         * compare the two.
         */
        private String min_money;
        private String max_money;
        /**
         * "0" full-time, otherwise part-time.
         */
        private String work_type;
        private String work_xueli;
        private String work_nianxian;
        private String work_company;
        private String work_company_num;
        /**
         * From here on, fields with the car_, house_ and life_ prefixes sit flat on this one
         * object beside the work_ fields above. Each is a plain String that may be null, and
         * writeString and readString carry null through the parcel unchanged.
         */
        private String car_pailiang;
        private String car_biansu;
        private String car_color;
        private String car_diya;
        private String car_licheng;
        private String car_shangpai;
        private String car_qiangxian;
        private String car_nianjian;
        private String car_money;
        private String car_pinpai;
        private String car_guohu_num;
        private String car_chufadi;
        private String car_mudidi;
        private String car_chufa_date;
        private String car_chufa_time;
        private String car_daoda_time;
        private String car_kongyu;
        private String car_pin_money;
        private String remark;
        private String car_serve_type;
        private String car_serve_range;
        private String car_driving_year;
        private String house_huxing;
        private String house_danjia;
        private String house_mianji;
        private String house_chanquan;
        private String house_kaipan;
        private String house_shou;
        /**
         * Floor plans: text holding a JSON array of {"text", "image"}.
         */
        private String house_zhuli;
        private String house_zongjia;
        private String house_louceng;
        private String house_niandai;
        private String house_chaoxiang;
        private String house_wuyefei;
        private String house_yuezu_money;
        private String house_zuqi;
        private String house_yajin_rule;
        /**
         * Comma-separated facility ids; never null.
         */
        private String house_peitao;
        /**
         * Parceled as a typed list right after house_peitao. The ids in house_peitao and the ids
         * in this list are held in two separate fields, and nothing in this class keeps them in
         * step.
         */
        private List<HousePeitaoListBean> house_peitao_list;
        private String life_serve_type;
        private String life_serve_range;
        /**
         * This MemberBean is DataBean.MemberBean, the variant that carries telephone. CateListBean
         * declares its own MemberBean without that field, so the two types are not
         * interchangeable.
         */
        private MemberBean member;
        /**
         * An object that wraps the comment list rather than a list itself, so it is parceled with
         * writeParcelable and rebuilt through its own CREATOR.
         */
        private CommentListBean comment_list;
        /**
         * Suggested listings; never null.
         */
        private List<CateListBean> cate_list;

        /**
         * Leaves every reference null and is_collection false. The class has no setters, so the
         * getters return those defaults unless the fields are filled some other way, such as by
         * the parcel constructor.
         */
        public DataBean() {
        }

        public String getId() {
            return id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        /**
         * Raw text, not parsed here; unlike CateListBean, DataBean does not turn it into a view
         * type.
         */
        public String getTem_type() {
            return tem_type;
        }

        /**
         * Returns the raw status text. Nothing in this class maps the codes or checks that the
         * value is one of them.
         */
        public String getEnabled() {
            return enabled;
        }

        public String getEnabled_text() {
            return enabled_text;
        }

        /**
         * The is- prefix is added to a field already named is_collection, so the accessor reads
         * isIs_collection. It returns false when the value was never set.
         */
        public boolean isIs_collection() {
            return is_collection;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMain_image() {
            return main_image;
        }

        /**
         * Returns the field's own list, not a copy, so a caller that changes it changes this
         * object and anything later parceled from it.
         */
        public List<String> getImage() {
            return image;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Returns the text as stored. Turning it into a time value needs Long.parseLong first,
         * because a millisecond count of the current era exceeds the int range.
         */
        public String getAddtime() {
            return addtime;
        }

        public String getWatch_num() {
            return watch_num;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getCollection_count() {
            return collection_count;
        }

        public String getZan_count() {
            return zan_count;
        }

        public String getShare_num() {
            return share_num;
        }

        /**
         * Returns the whole comma-separated text; splitting it into tags is left to the caller.
         */
        public String getLabel() {
            return label;
        }

        public String getMin_money() {
            return min_money;
        }

        public String getMax_money() {
            return max_money;
        }

        /**
         * Returns the raw code; the full-time or part-time choice is made wherever the value is
         * compared with "0".
         */
        public String getWork_type() {
            return work_type;
        }

        public String getWork_xueli() {
            return work_xueli;
        }

        public String getWork_nianxian() {
            return work_nianxian;
        }

        public String getWork_company() {
            return work_company;
        }

        public String getWork_company_num() {
            return work_company_num;
        }

        public String getCar_pailiang() {
            return car_pailiang;
        }

        public String getCar_biansu() {
            return car_biansu;
        }

        public String getCar_color() {
            return car_color;
        }

        public String getCar_diya() {
            return car_diya;
        }

        public String getCar_licheng() {
            return car_licheng;
        }

        public String getCar_shangpai() {
            return car_shangpai;
        }

        public String getCar_qiangxian() {
            return car_qiangxian;
        }

        public String getCar_nianjian() {
            return car_nianjian;
        }

        public String getCar_money() {
            return car_money;
        }

        public String getCar_pinpai() {
            return car_pinpai;
        }

        public String getCar_guohu_num() {
            return car_guohu_num;
        }

        public String getCar_chufadi() {
            return car_chufadi;
        }

        public String getCar_mudidi() {
            return car_mudidi;
        }

        public String getCar_chufa_date() {
            return car_chufa_date;
        }

        public String getCar_chufa_time() {
            return car_chufa_time;
        }

        public String getCar_daoda_time() {
            return car_daoda_time;
        }

        public String getCar_kongyu() {
            return car_kongyu;
        }

        public String getCar_pin_money() {
            return car_pin_money;
        }

        public String getRemark() {
            return remark;
        }

        public String getCar_serve_type() {
            return car_serve_type;
        }

        public String getCar_serve_range() {
            return car_serve_range;
        }

        public String getCar_driving_year() {
            return car_driving_year;
        }

        public String getHouse_huxing() {
            return house_huxing;
        }

        public String getHouse_danjia() {
            return house_danjia;
        }

        public String getHouse_mianji() {
            return house_mianji;
        }

        public String getHouse_chanquan() {
            return house_chanquan;
        }

        public String getHouse_kaipan() {
            return house_kaipan;
        }

        public String getHouse_shou() {
            return house_shou;
        }

        public String getHouse_zhuli() {
            return house_zhuli;
        }

        public String getHouse_zongjia() {
            return house_zongjia;
        }

        public String getHouse_louceng() {
            return house_louceng;
        }

        public String getHouse_niandai() {
            return house_niandai;
        }

        public String getHouse_chaoxiang() {
            return house_chaoxiang;
        }

        public String getHouse_wuyefei() {
            return house_wuyefei;
        }

        public String getHouse_yuezu_money() {
            return house_yuezu_money;
        }

        public String getHouse_zuqi() {
            return house_zuqi;
        }

        public String getHouse_yajin_rule() {
            return house_yajin_rule;
        }

        public String getHouse_peitao() {
            return house_peitao;
        }

        /**
         * Like getImage, this returns the internal list itself, which may be null.
         */
        public List<HousePeitaoListBean> getHouse_peitao_list() {
            return house_peitao_list;
        }

        public String getLife_serve_type() {
            return life_serve_type;
        }

        public String getLife_serve_range() {
            return life_serve_range;
        }

        public MemberBean getMember() {
            return member;
        }

        /**
         * Returns the wrapper object, while the comments themselves sit under its getList, so
         * either level may be null.
         */
        public CommentListBean getComment_list() {
            return comment_list;
        }

        /**
         * Returns the internal list itself; each element reports its own view type through
         * getItemType.
         */
        public List<CateListBean> getCate_list() {
            return cate_list;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. A Parcel holds no field
         * names, so adding, removing or moving a field in one of the two methods without the other
         * shifts every later read and fills the rest of the object with the wrong values.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            category_id = in.readString();
            category_name = in.readString();
            tem_type = in.readString();
            enabled = in.readString();
            enabled_text = in.readString();
            // is_collection travels as one byte: true is written as 1 and false as 0, and any
            // nonzero byte reads back as true.
            is_collection = in.readByte() != 0;
            title = in.readString();
            content = in.readString();
            main_image = in.readString();
            // createStringArrayList pairs with writeStringList. A null list is written as a null
            // marker and comes back null, and an empty list comes back as an empty ArrayList.
            image = in.createStringArrayList();
            phone = in.readString();
            province = in.readString();
            city = in.readString();
            area = in.readString();
            address = in.readString();
            addtime = in.readString();
            watch_num = in.readString();
            comment_count = in.readString();
            collection_count = in.readString();
            zan_count = in.readString();
            share_num = in.readString();
            label = in.readString();
            min_money = in.readString();
            max_money = in.readString();
            work_type = in.readString();
            work_xueli = in.readString();
            work_nianxian = in.readString();
            work_company = in.readString();
            work_company_num = in.readString();
            car_pailiang = in.readString();
            car_biansu = in.readString();
            car_color = in.readString();
            car_diya = in.readString();
            car_licheng = in.readString();
            car_shangpai = in.readString();
            car_qiangxian = in.readString();
            car_nianjian = in.readString();
            car_money = in.readString();
            car_pinpai = in.readString();
            car_guohu_num = in.readString();
            car_chufadi = in.readString();
            car_mudidi = in.readString();
            car_chufa_date = in.readString();
            car_chufa_time = in.readString();
            car_daoda_time = in.readString();
            car_kongyu = in.readString();
            car_pin_money = in.readString();
            remark = in.readString();
            car_serve_type = in.readString();
            car_serve_range = in.readString();
            car_driving_year = in.readString();
            house_huxing = in.readString();
            house_danjia = in.readString();
            house_mianji = in.readString();
            house_chanquan = in.readString();
            house_kaipan = in.readString();
            house_shou = in.readString();
            house_zhuli = in.readString();
            house_zongjia = in.readString();
            house_louceng = in.readString();
            house_niandai = in.readString();
            house_chaoxiang = in.readString();
            house_wuyefei = in.readString();
            house_yuezu_money = in.readString();
            house_zuqi = in.readString();
            house_yajin_rule = in.readString();
            house_peitao = in.readString();
            // Each element is rebuilt with HousePeitaoListBean.CREATOR. A typed list stores no
            // class names, so the element type read here must be the one writeToParcel wrote.
            house_peitao_list = in.createTypedArrayList(HousePeitaoListBean.CREATOR);
            life_serve_type = in.readString();
            life_serve_range = in.readString();
            // The class loader resolves the class name that writeParcelable stored in front of the
            // member's fields; a null member comes back null.
            member = in.readParcelable(MemberBean.class.getClassLoader());
            comment_list = in.readParcelable(CommentListBean.class.getClassLoader());
            // The last read matches the last write. A new field can go anywhere, as long as it
            // sits at the same position in both methods.
            cate_list = in.createTypedArrayList(CateListBean.CREATOR);
        }

        /**
         * Writes every field in the fixed order the parcel constructor reads. flags reach the
         * nested writeParcelable calls; the String writes take none, and writeTypedList is called
         * without them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(category_id);
            dest.writeString(category_name);
            dest.writeString(tem_type);
            dest.writeString(enabled);
            dest.writeString(enabled_text);
            // The boolean is written through writeByte here, so the constructor must read it back
            // with readByte and compare it against 0.
            dest.writeByte(is_collection ? (byte) 1 : (byte) 0);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(main_image);
            // writeStringList writes the size and then each string, and a null entry inside the
            // list is kept as null.
            dest.writeStringList(image);
            dest.writeString(phone);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(area);
            dest.writeString(address);
            dest.writeString(addtime);
            dest.writeString(watch_num);
            dest.writeString(comment_count);
            dest.writeString(collection_count);
            dest.writeString(zan_count);
            dest.writeString(share_num);
            dest.writeString(label);
            dest.writeString(min_money);
            dest.writeString(max_money);
            dest.writeString(work_type);
            dest.writeString(work_xueli);
            dest.writeString(work_nianxian);
            dest.writeString(work_company);
            dest.writeString(work_company_num);
            dest.writeString(car_pailiang);
            dest.writeString(car_biansu);
            dest.writeString(car_color);
            dest.writeString(car_diya);
            dest.writeString(car_licheng);
            dest.writeString(car_shangpai);
            dest.writeString(car_qiangxian);
            dest.writeString(car_nianjian);
            dest.writeString(car_money);
            dest.writeString(car_pinpai);
            dest.writeString(car_guohu_num);
            dest.writeString(car_chufadi);
            dest.writeString(car_mudidi);
            dest.writeString(car_chufa_date);
            dest.writeString(car_chufa_time);
            dest.writeString(car_daoda_time);
            dest.writeString(car_kongyu);
            dest.writeString(car_pin_money);
            dest.writeString(remark);
            dest.writeString(car_serve_type);
            dest.writeString(car_serve_range);
            dest.writeString(car_driving_year);
            dest.writeString(house_huxing);
            dest.writeString(house_danjia);
            dest.writeString(house_mianji);
            dest.writeString(house_chanquan);
            dest.writeString(house_kaipan);
            dest.writeString(house_shou);
            dest.writeString(house_zhuli);
            dest.writeString(house_zongjia);
            dest.writeString(house_louceng);
            dest.writeString(house_niandai);
            dest.writeString(house_chaoxiang);
            dest.writeString(house_wuyefei);
            dest.writeString(house_yuezu_money);
            dest.writeString(house_zuqi);
            dest.writeString(house_yajin_rule);
            dest.writeString(house_peitao);
            // Writes only each element's fields, with no class name, so createTypedArrayList with
            // HousePeitaoListBean.CREATOR reads it back. A null list is written as a null marker.
            dest.writeTypedList(house_peitao_list);
            dest.writeString(life_serve_type);
            dest.writeString(life_serve_range);
            // writeParcelable stores the class name before the fields, which is why the read side
            // passes a class loader.
            dest.writeParcelable(member, flags);
            dest.writeParcelable(comment_list, flags);
            // The elements are CateListBean objects, each written field by field through
            // CateListBean.writeToParcel.
            dest.writeTypedList(cate_list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds a DataBean when the wrapper's readParcelable resolves the stored class name to
         * this class; newArray only allocates.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * The user who posted the listing.
         */
        public static class MemberBean implements Parcelable {

            /**
             * Avatar URL.
             */
            private String avatar;
            /**
             * Held as text next to avatar. Unlike the MemberBean in CateListBean, this one also
             * carries telephone.
             */
            private String realname;
            /**
             * Phone number the call button dials.
             */
            private String telephone;

            /**
             * Leaves all three fields null; the class has no setters.
             */
            public MemberBean() {
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }

            public String getTelephone() {
                return telephone;
            }

            /**
             * Reads avatar, realname and telephone in the same order writeToParcel writes them;
             * changing one side alone shifts the values between fields.
             */
            protected MemberBean(Parcel in) {
                avatar = in.readString();
                realname = in.readString();
                telephone = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(avatar);
                dest.writeString(realname);
                dest.writeString(telephone);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Called by readParcelable in the DataBean parcel constructor once the stored class
             * name resolves to this nested class.
             */
            public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
                @Override
                public MemberBean createFromParcel(Parcel in) {
                    return new MemberBean(in);
                }

                @Override
                public MemberBean[] newArray(int size) {
                    return new MemberBean[size];
                }
            };
        }

        /**
         * The latest comments.
         */
        public static class CommentListBean implements Parcelable {

            /**
             * May be null when absent. The parcel round trip keeps a null list null and an empty
             * list empty.
             */
            private List<ListBean> list;

            public CommentListBean() {
            }

            /**
             * Returns the internal list itself, not a copy.
             */
            public List<ListBean> getList() {
                return list;
            }

            /**
             * createTypedArrayList builds each comment through ListBean.CREATOR, which in turn
             * builds that comment's replies.
             */
            protected CommentListBean(Parcel in) {
                list = in.createTypedArrayList(ListBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes each comment's fields, replies included, with no class names, to match
                // the typed read in the constructor.
                dest.writeTypedList(list);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by readParcelable when DataBean reads comment_list.
             */
            public static final Creator<CommentListBean> CREATOR = new Creator<CommentListBean>() {
                @Override
                public CommentListBean createFromParcel(Parcel in) {
                    return new CommentListBean(in);
                }

                @Override
                public CommentListBean[] newArray(int size) {
                    return new CommentListBean[size];
                }
            };

            /**
             * One comment.
             */
            public static class ListBean implements Parcelable {

                /**
                 * Comment id, sent back as comment_id to reply or like.
                 */
                private String id;
                private String name;
                /**
                 * Avatar URL (the key is spelled avater).
                 */
                private String avater;
                private String content;
                /**
                 * Milliseconds, in text.
                 */
                private String create_time;
                /**
                 * Each comment parcels its own list of HuifuListBean replies, so the tree is two
                 * list levels deep below CommentListBean. A reply holds only name and content,
                 * with no id of its own.
                 */
                private List<HuifuListBean> huifu_list;

                public ListBean() {
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getAvater() {
                    return avater;
                }

                public String getContent() {
                    return content;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public List<HuifuListBean> getHuifu_list() {
                    return huifu_list;
                }

                /**
                 * Reads the five strings in the order writeToParcel writes them, then the reply
                 * list built through HuifuListBean.CREATOR.
                 */
                protected ListBean(Parcel in) {
                    id = in.readString();
                    name = in.readString();
                    avater = in.readString();
                    content = in.readString();
                    create_time = in.readString();
                    huifu_list = in.createTypedArrayList(HuifuListBean.CREATOR);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Uses the same field order as the parcel constructor, and the reply list goes
                    // last as a typed list without class names.
                    dest.writeString(id);
                    dest.writeString(name);
                    dest.writeString(avater);
                    dest.writeString(content);
                    dest.writeString(create_time);
                    dest.writeTypedList(huifu_list);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Used by createTypedArrayList in CommentListBean for each comment.
                 */
                public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                    @Override
                    public ListBean createFromParcel(Parcel in) {
                        return new ListBean(in);
                    }

                    @Override
                    public ListBean[] newArray(int size) {
                        return new ListBean[size];
                    }
                };

                /**
                 * One reply to a comment.
                 */
                public static class HuifuListBean implements Parcelable {

                    private String name;
                    private String content;

                    /**
                     * Leaves name and content null.
                     */
                    public HuifuListBean() {
                    }

                    public String getName() {
                        return name;
                    }

                    public String getContent() {
                        return content;
                    }

                    /**
                     * Reads name and then content, the order writeToParcel uses.
                     */
                    protected HuifuListBean(Parcel in) {
                        name = in.readString();
                        content = in.readString();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(name);
                        dest.writeString(content);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Used by createTypedArrayList in ListBean for each reply.
                     */
                    public static final Creator<HuifuListBean> CREATOR = new Creator<HuifuListBean>() {
                        @Override
                        public HuifuListBean createFromParcel(Parcel in) {
                            return new HuifuListBean(in);
                        }

                        @Override
                        public HuifuListBean[] newArray(int size) {
                            return new HuifuListBean[size];
                        }
                    };
                }
            }
        }

        /**
         * A suggested listing shown under the detail ("猜你喜欢").
         */
        public static class CateListBean implements MultiItemEntity, Parcelable {

            /**
             * Listing id; opens its detail.
             */
            private String id;
            /**
             * Kind of listing, "1" to "9"; it is the view type of the row.
             */
            private String tem_type;
            /**
             * URL of the picture shown (one URL here, not a list).
             */
            private String image;
            /**
             * This class holds a subset of DataBean's fields under the same names, all as String.
             * DataBean fields that are not repeated here, such as content or the image list, are
             * not available from a suggestion.
             */
            private String title;
            /**
             * Contact phone.
             */
            private String phone;
            private String area;
            /**
             * Comma-separated tags (jobs); never null.
             */
            private String label;
            private String min_money;
            private String max_money;
            private String car_chufa_date;
            private String car_chufa_time;
            private String car_chufadi;
            private String car_daoda_time;
            private String car_mudidi;
            private String car_kongyu;
            private String car_pin_money;
            private String car_driving_year;
            private String car_money;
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
             * Resolves to CateListBean.MemberBean, declared below, because a nested class of the
             * innermost enclosing class shadows DataBean.MemberBean of the same name; this one has
             * no telephone.
             */
            private MemberBean member;

            /**
             * Leaves every field null, including tem_type, so getItemType on such an object throws
             * until tem_type is set.
             */
            public CateListBean() {
            }

            public String getId() {
                return id;
            }

            public String getTem_type() {
                return tem_type;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getPhone() {
                return phone;
            }

            public String getArea() {
                return area;
            }

            /**
             * Returns the joined text as is; splitting on commas gives the tags.
             */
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

            public MemberBean getMember() {
                return member;
            }

            @Override
            public int getItemType() {
                // Parses tem_type on every call, so "4" gives view type 4. A null tem_type, or
                // text that is not a plain decimal integer such as "4 " or "abc", makes
                // Integer.parseInt throw NumberFormatException.
                return Integer.parseInt(tem_type);
            }

            /**
             * Reads the 27 strings and then member, in the order writeToParcel writes them. A
             * Parcel has no field names, so both methods must change together.
             */
            protected CateListBean(Parcel in) {
                id = in.readString();
                // tem_type is stored as text, not as the int from getItemType, so the round trip
                // does not parse it.
                tem_type = in.readString();
                image = in.readString();
                title = in.readString();
                phone = in.readString();
                area = in.readString();
                label = in.readString();
                min_money = in.readString();
                max_money = in.readString();
                car_chufa_date = in.readString();
                car_chufa_time = in.readString();
                car_chufadi = in.readString();
                car_daoda_time = in.readString();
                car_mudidi = in.readString();
                car_kongyu = in.readString();
                car_pin_money = in.readString();
                car_driving_year = in.readString();
                car_money = in.readString();
                house_danjia = in.readString();
                house_huxing = in.readString();
                house_kaipan = in.readString();
                house_mianji = in.readString();
                house_shou = in.readString();
                house_yuezu_money = in.readString();
                house_zuqi = in.readString();
                life_serve_range = in.readString();
                work_company = in.readString();
                // Uses the loader of CateListBean.MemberBean, which is what the name MemberBean
                // means inside this class.
                member = in.readParcelable(MemberBean.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Uses the same order as the parcel constructor: the 27 strings first and member
                // last.
                dest.writeString(id);
                dest.writeString(tem_type);
                dest.writeString(image);
                dest.writeString(title);
                dest.writeString(phone);
                dest.writeString(area);
                dest.writeString(label);
                dest.writeString(min_money);
                dest.writeString(max_money);
                dest.writeString(car_chufa_date);
                dest.writeString(car_chufa_time);
                dest.writeString(car_chufadi);
                dest.writeString(car_daoda_time);
                dest.writeString(car_mudidi);
                dest.writeString(car_kongyu);
                dest.writeString(car_pin_money);
                dest.writeString(car_driving_year);
                dest.writeString(car_money);
                dest.writeString(house_danjia);
                dest.writeString(house_huxing);
                dest.writeString(house_kaipan);
                dest.writeString(house_mianji);
                dest.writeString(house_shou);
                dest.writeString(house_yuezu_money);
                dest.writeString(house_zuqi);
                dest.writeString(life_serve_range);
                dest.writeString(work_company);
                // writeParcelable records the class name of CateListBean.MemberBean ahead of
                // avatar and realname, and a null member is written as a null marker.
                dest.writeParcelable(member, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by createTypedArrayList in DataBean to rebuild each element of cate_list.
             */
            public static final Creator<CateListBean> CREATOR = new Creator<CateListBean>() {
                @Override
                public CateListBean createFromParcel(Parcel in) {
                    return new CateListBean(in);
                }

                @Override
                public CateListBean[] newArray(int size) {
                    return new CateListBean[size];
                }
            };

            /**
             * The user who posted the listing.
             */
            public static class MemberBean implements Parcelable {

                /**
                 * Avatar URL.
                 */
                private String avatar;
                /**
                 * Held as text. This MemberBean has avatar and realname only; the listing's own
                 * phone field sits on CateListBean.
                 */
                private String realname;

                public MemberBean() {
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getRealname() {
                    return realname;
                }

                /**
                 * Reads avatar and then realname, the order writeToParcel uses.
                 */
                protected MemberBean(Parcel in) {
                    avatar = in.readString();
                    realname = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(avatar);
                    dest.writeString(realname);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Called by readParcelable in the CateListBean parcel constructor once the stored
                 * class name resolves to this nested class.
                 */
                public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
                    @Override
                    public MemberBean createFromParcel(Parcel in) {
                        return new MemberBean(in);
                    }

                    @Override
                    public MemberBean[] newArray(int size) {
                        return new MemberBean[size];
                    }
                };
            }
        }

        /**
         * One facility of a shop front.
         */
        public static class HousePeitaoListBean implements Parcelable {

            /**
             * Facility id, as in get_peitao.
             */
            private String id;

            public HousePeitaoListBean() {
            }

            public String getId() {
                return id;
            }

            /**
             * Reads the single id string written by writeToParcel.
             */
            protected HousePeitaoListBean(Parcel in) {
                id = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by createTypedArrayList in DataBean to rebuild each element of
             * house_peitao_list.
             */
            public static final Creator<HousePeitaoListBean> CREATOR = new Creator<HousePeitaoListBean>() {
                @Override
                public HousePeitaoListBean createFromParcel(Parcel in) {
                    return new HousePeitaoListBean(in);
                }

                @Override
                public HousePeitaoListBean[] newArray(int size) {
                    return new HousePeitaoListBean[size];
                }
            };
        }
    }
}
