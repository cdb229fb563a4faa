/*
 * Wraps the upload reply: a status and message around a result with two strings, filepath and
 * weburl. Nothing here joins or checks them, so each is used as given and reads null when unset.
 */
package com.welrotec.ship.bean;

/**
 * The image upload reply: the stored picture's path, and the address it is served under.
 */
public class UpImageBean {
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
        private String filepath;
        private String weburl;

        public String getFilepath() {
            return filepath;
        }

        public String getWeburl() {
            return weburl;
        }
    }
}
