/*
 * Carries a status and message on the outer object, and in ResultBean a flag plus one name and one
 * mobile number.
 */
package com.welrotec.ship.bean;

/**
 * The emergency contact; result.status tells whether one is set.
 */
public class GetContactsBean {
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
         * This boolean has the same name as the outer int status, so result.isStatus() and
         * getStatus() mean different things; it reads false when never set.
         */
        private boolean status;
        private String name;
        private String mobile;

        public boolean isStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
