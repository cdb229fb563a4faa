/*
 * Wraps the shop user reply: a status and message around a nickname and the shop status.
 * shop_status is a String here, not an int, so any check on it is done on text.
 */
package com.welrotec.ship.bean;

/**
 * A shop user's info: the name and the shop's state.
 */
public class ShopUserBean {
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
        private String nickname;
        private String shop_status;

        public String getNickname() {
            return nickname;
        }

        public String getShop_status() {
            return shop_status;
        }
    }
}
