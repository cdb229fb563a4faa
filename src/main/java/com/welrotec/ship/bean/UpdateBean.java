/*
 * Wraps the version check reply: a status and message around a result with two flags and the
 * title, details and url strings.
 */
package com.welrotec.ship.bean;

/**
 * The version check's reply: whether an update exists, whether it is forced, and its page.
 */
public class UpdateBean {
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
        private boolean isupdate;
        /**
         * isforce and isupdate are separate booleans, and both are false when unset. Nothing here
         * stops isforce from being true while isupdate is false, so callers decide how to read
         * that pair.
         */
        private boolean isforce;
        private String title;
        private String details;
        private String url;

        public boolean isIsupdate() {
            return isupdate;
        }

        public boolean isIsforce() {
            return isforce;
        }

        public String getTitle() {
            return title;
        }

        public String getDetails() {
            return details;
        }

        public String getUrl() {
            return url;
        }
    }
}
