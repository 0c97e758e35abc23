/*
 * Holds a two-level tree: a code, a list of top-level entries and, under each, a list of
 * sub-entries, all able to travel through an Android Parcel. Each level writes its fields in a
 * fixed order in writeToParcel and reads them back in that same order in its Parcel constructor.
 * Nested lists go out with writeTypedList and come back with createTypedArrayList plus the
 * matching CREATOR. Each entry's issel flag is parcelled as a byte, while the Object fields banner
 * and first_type are never written, so a copy rebuilt from a parcel has them null.
 */
package com.midevia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 分类数据
 */

public class TypeBean implements Parcelable {

    /**
     * Written first and read first, so it must stay ahead of data on both sides of the parcel.
     */
    private int code;
    /**
     * Parcelled as a typed list of DataBean; a null list is written as a -1 count and reads back
     * as null.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Reads code, then data, exactly as writeToParcel writes them; reordering only one side would
     * make readInt consume list bytes. This is the only declared constructor, so TypeBean has no
     * no-arg constructor.
     */
    protected TypeBean(Parcel in) {
        code = in.readInt();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android finds this public static field by name when rebuilding a TypeBean from a parcel.
     */
    public static final Creator<TypeBean> CREATOR = new Creator<TypeBean>() {
        @Override
        public TypeBean createFromParcel(Parcel in) {
            return new TypeBean(in);
        }

        @Override
        public TypeBean[] newArray(int size) {
            return new TypeBean[size];
        }
    };

    /**
     * Returning 0 says the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each DataBean in data writes itself through its own writeToParcel; flags is not read at this
     * level.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeTypedList(data);
    }


    /**
     * One top-level entry. Its writeToParcel and Parcel constructor must list fields in the same
     * order, ending with sub_menu and then issel.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String pid;
        private String is_hot;
        private String name;
        private String logo;
        /**
         * Declared as Object and left out of writeToParcel, so a parcelled copy loses it;
         * first_type below behaves the same way.
         */
        private Object banner;
        private String banners;
        private String sort_order;
        private String cate_type;
        private String type;
        private Object first_type;
        private String is_show;
        private String is_show_topic;
        private String is_type_show;
        /**
         * Children of this entry, parcelled as a typed list and rebuilt with SubMenuBean.CREATOR;
         * a null list comes back null.
         */
        private List<SubMenuBean> sub_menu;
        /**
         * With an Expose-filtering Gson, deserialize=false keeps JSON from setting issel, so it
         * starts false and only setIssel changes it. It is still parcelled, so a selection
         * survives a parcel round trip.
         */
        @Expose(deserialize = false)
        private boolean issel;

        /**
         * Setting the flag on one entry does not clear it on any other; a single-selection rule,
         * if wanted, lives with the caller.
         */
        public boolean isIssel() {
            return issel;
        }

        public void setIssel(boolean issel) {
            this.issel = issel;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public Object getBanner() {
            return banner;
        }

        public void setBanner(Object banner) {
            this.banner = banner;
        }

        public String getBanners() {
            return banners;
        }

        public void setBanners(String banners) {
            this.banners = banners;
        }

        public String getSort_order() {
            return sort_order;
        }

        public void setSort_order(String sort_order) {
            this.sort_order = sort_order;
        }

        public String getCate_type() {
            return cate_type;
        }

        public void setCate_type(String cate_type) {
            this.cate_type = cate_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getFirst_type() {
            return first_type;
        }

        public void setFirst_type(Object first_type) {
            this.first_type = first_type;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIs_show_topic() {
            return is_show_topic;
        }

        public void setIs_show_topic(String is_show_topic) {
            this.is_show_topic = is_show_topic;
        }

        public String getIs_type_show() {
            return is_type_show;
        }

        public void setIs_type_show(String is_type_show) {
            this.is_type_show = is_type_show;
        }

        public List<SubMenuBean> getSub_menu() {
            return sub_menu;
        }

        public void setSub_menu(List<SubMenuBean> sub_menu) {
            this.sub_menu = sub_menu;
        }

        /**
         * Reads twelve strings, then the sub_menu list, then one byte, mirroring writeToParcel;
         * any nonzero byte reads as true.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            pid = in.readString();
            is_hot = in.readString();
            name = in.readString();
            logo = in.readString();
            banners = in.readString();
            sort_order = in.readString();
            cate_type = in.readString();
            type = in.readString();
            is_show = in.readString();
            is_show_topic = in.readString();
            is_type_show = in.readString();
            sub_menu = in.createTypedArrayList(SubMenuBean.CREATOR);
            issel = in.readByte() != 0;
        }

        /**
         * Used by Android for a single DataBean and by TypeBean's Parcel constructor to build each
         * element of data.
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A new field must be added here and in the Parcel constructor at the same position, or
         * every later read shifts and gets the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(pid);
            dest.writeString(is_hot);
            dest.writeString(name);
            dest.writeString(logo);
            dest.writeString(banners);
            dest.writeString(sort_order);
            dest.writeString(cate_type);
            dest.writeString(type);
            dest.writeString(is_show);
            dest.writeString(is_show_topic);
            dest.writeString(is_type_show);
            // Each sub-entry writes itself through SubMenuBean.writeToParcel; a null sub_menu is
            // written as a -1 count.
            dest.writeTypedList(sub_menu);
            // true becomes 1 and false becomes 0; the reader treats any nonzero byte as true.
            dest.writeByte((byte) (issel ? 1 : 0));
        }


        /**
         * A second-level entry with the same fields as DataBean but no sub_menu, so the tree stops
         * at two levels.
         */
        public static class SubMenuBean implements Parcelable {

            private String id;
            private String pid;
            private String is_hot;
            private String name;
            private String logo;
            private Object banner;
            private String banners;
            private String sort_order;
            private String cate_type;
            private String type;
            private Object first_type;
            private String is_show;
            private String is_show_topic;
            private String is_type_show;
            /**
             * Same Expose rule as DataBean.issel: kept out of JSON reads but still parcelled.
             */
            @Expose(deserialize = false)
            private boolean issel;

            public boolean isIssel() {
                return issel;
            }

            public void setIssel(boolean issel) {
                this.issel = issel;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getIs_hot() {
                return is_hot;
            }

            public void setIs_hot(String is_hot) {
                this.is_hot = is_hot;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public Object getBanner() {
                return banner;
            }

            public void setBanner(Object banner) {
                this.banner = banner;
            }

            public String getBanners() {
                return banners;
            }

            public void setBanners(String banners) {
                this.banners = banners;
            }

            public String getSort_order() {
                return sort_order;
            }

            public void setSort_order(String sort_order) {
                this.sort_order = sort_order;
            }

            public String getCate_type() {
                return cate_type;
            }

            public void setCate_type(String cate_type) {
                this.cate_type = cate_type;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Object getFirst_type() {
                return first_type;
            }

            public void setFirst_type(Object first_type) {
                this.first_type = first_type;
            }

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getIs_show_topic() {
                return is_show_topic;
            }

            public void setIs_show_topic(String is_show_topic) {
                this.is_show_topic = is_show_topic;
            }

            public String getIs_type_show() {
                return is_type_show;
            }

            public void setIs_type_show(String is_type_show) {
                this.is_type_show = is_type_show;
            }


            /**
             * Builds an entry from three values. Every other String stays null and issel stays
             * false until set.
             */
            public SubMenuBean(String id, String name, String type) {
                this.id = id;
                this.name = name;
                this.type = type;
            }

            /**
             * Reads twelve strings, then one byte, matching writeToParcel; there is no nested list
             * at this level.
             */
            protected SubMenuBean(Parcel in) {
                id = in.readString();
                pid = in.readString();
                is_hot = in.readString();
                name = in.readString();
                logo = in.readString();
                banners = in.readString();
                sort_order = in.readString();
                cate_type = in.readString();
                type = in.readString();
                is_show = in.readString();
                is_show_topic = in.readString();
                is_type_show = in.readString();
                issel = in.readByte() != 0;
            }

            /**
             * DataBean's Parcel constructor passes this to createTypedArrayList to rebuild
             * sub_menu.
             */
            public static final Creator<SubMenuBean> CREATOR = new Creator<SubMenuBean>() {
                @Override
                public SubMenuBean createFromParcel(Parcel in) {
                    return new SubMenuBean(in);
                }

                @Override
                public SubMenuBean[] newArray(int size) {
                    return new SubMenuBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * As in DataBean, banner and first_type are skipped, so they are null after
             * unparcelling.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(pid);
                dest.writeString(is_hot);
                dest.writeString(name);
                dest.writeString(logo);
                dest.writeString(banners);
                dest.writeString(sort_order);
                dest.writeString(cate_type);
                dest.writeString(type);
                dest.writeString(is_show);
                dest.writeString(is_show_topic);
                dest.writeString(is_type_show);
                dest.writeByte((byte) (issel ? 1 : 0));
            }
        }

    }


}
