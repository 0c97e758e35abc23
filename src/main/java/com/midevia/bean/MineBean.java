package com.midevia.bean;

/**
 * Reply of get_user_info.
 */
public class MineBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The profile of the signed-in user, token included (stored again by MineFragment).
     */
    public static class DataBean {

        private String member_id;
        private String username;
        private String realname;
        private String token;
        private String telephone;
        private String avatar;
        private String idcard;

        public String getMember_id() {
            return member_id;
        }

        public String getUsername() {
            return username;
        }

        public String getRealname() {
            return realname;
        }

        public String getToken() {
            return token;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIdcard() {
            return idcard;
        }
    }
}
