/*
 * Carries a status, a message and, in ResultBean, a user id and a role.
 */
package com.welrotec.ship.bean;

/**
 * The login reply; the signed-in user is stored as this object.
 */
public class LoginBean {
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
        private String uid;
        /**
         * role is an int code whose meanings are not defined here; it reads 0 when never set, and
         * uid reads null.
         */
        private int role;

        public String getUid() {
            return uid;
        }

        public int getRole() {
            return role;
        }
    }
}
