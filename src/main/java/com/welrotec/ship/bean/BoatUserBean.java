/*
 * Carries a status, a message and a single display name in ResultBean, nothing more.
 */
package com.welrotec.ship.bean;

/**
 * A boat admin's info: the name shown on the profile hub.
 */
public class BoatUserBean {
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
         * Null when never set, so showing it needs a null check.
         */
        private String showname;

        public String getShowname() {
            return showname;
        }
    }
}
