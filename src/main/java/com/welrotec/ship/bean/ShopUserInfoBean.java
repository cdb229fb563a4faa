/*
 * Holds one staff member's reply: the outer status and a record with the member's login fields,
 * profile fields and avatar. Age and birthday are stored separately, so nothing here keeps them in
 * step.
 */
package com.welrotec.ship.bean;

/**
 * One member of a shop's staff.
 */
public class ShopUserInfoBean {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String username;
        private String account;
        private String password;
        /**
         * sex is a boolean, so it reads false when unset.
         */
        private boolean sex;
        private String birthday;
        private int age;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }

        public boolean isSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
