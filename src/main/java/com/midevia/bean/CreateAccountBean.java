package com.midevia.bean;

/**
 * Reply of create_user_by_wechat (bind a phone to the WeChat account).
 */
public class CreateAccountBean {

    /**
     * Text of the response, shown as a toast.
     */
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The signed-in user. All seven values are written into Constant; token is the login token
     * sent with later requests.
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
