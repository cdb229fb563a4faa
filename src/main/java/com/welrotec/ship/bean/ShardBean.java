/*
 * Wraps the share reply: a status and message around a result whose title, link, summary and logo
 * are all strings. Nothing here sets or checks them, so an unfilled field reads null.
 */
package com.welrotec.ship.bean;

/**
 * What a user shares to bring others in: title, link (with the user's code), summary and logo.
 */
public class ShardBean {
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
        private String title;
        private String shareurl;
        private String summary;
        private String logo;

        public String getTitle() {
            return title;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getSummary() {
            return summary;
        }

        public String getLogo() {
            return logo;
        }
    }
}
