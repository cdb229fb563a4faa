/*
 * Holds the signed-in user's reply: a status and message, and a result that wraps one more record,
 * userinfo, before the profile fields are reached. Reading the nickname therefore takes
 * getResult().getUserinfo().getNickname(), and each step can be null when unset.
 */
package com.welrotec.ship.bean;

/**
 * The signed-in user's info: profile fields, certification state and shop state.
 */
public class UserBean {
    private int status;
    private String msg;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Because of the extra layer, result can be present while userinfo is still null.
         */
        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UserinfoBean {
            private String mobile;
            private String nickname;
            private String company;
            private String realname;
            private String email;
            /**
             * Contact fields such as qq and wechat are plain strings with no format check here.
             */
            private String qq;
            private String wechat;
            private String address;
            private String avatar;
            /**
             * certstatus is an int while shopstatus is a String, so the two states are compared in
             * different ways; no values are defined here for either.
             */
            private int certstatus;
            private String shopstatus;

            public String getMobile() {
                return mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCompany() {
                return company;
            }

            public String getRealname() {
                return realname;
            }

            public String getEmail() {
                return email;
            }

            public String getQq() {
                return qq;
            }

            public String getWechat() {
                return wechat;
            }

            public String getAddress() {
                return address;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getCertstatus() {
                return certstatus;
            }

            public String getShopstatus() {
                return shopstatus;
            }
        }
    }
}
