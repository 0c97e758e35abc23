/*
 * These are plain holders for the three-level area JSON, with no logic and no setters. A JSON
 * mapper that works by reflection has to fill them, so each field name must match its JSON key
 * exactly. Renaming a field silently leaves it null.
 */
package com.midevia.activity.bean;

import java.util.List;

/**
 * The area tree read from assets/addressJson.json by AreaSelectPopup:
 * {"province":[{"id":"440000","name":"广东省","city":[{"id":"440300","name":"深圳市",
 * "area":[{"id":"440305","name":"南山区"}]}]}]}. A city without areas has an empty or missing
 * "area" list.
 */
public class Province {
    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public static class ProvinceBean {
        /**
         * Ids are kept as strings, so codes with leading zeros or letters pass through unchanged.
         */
        private String id;
        private String name;
        private List<CityBean> city;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }
    }

    public static class CityBean {
        private String id;
        private String name;
        private List<AreaBean> area;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * When the "area" key is absent this returns null, not an empty list, so callers must
         * handle both cases before iterating.
         */
        public List<AreaBean> getArea() {
            return area;
        }
    }

    public static class AreaBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
