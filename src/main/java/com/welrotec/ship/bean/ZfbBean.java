/*
 * Wraps the Alipay pre-order reply in the same status, message and result shape that the other
 * replies use.
 */
package com.welrotec.ship.bean;

/**
 * The Alipay pre-order's reply: the signed order string for the billing client, and whether the
 * amount is over the per-payment limit.
 */
public class ZfbBean {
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
        private boolean isover;
        /**
         * paylimit is a String while isover is a boolean, so the limit is kept as text and is not
         * compared with anything here.
         */
        private String paylimit;
        private String orderinfo;

        public boolean isIsover() {
            return isover;
        }

        public String getPaylimit() {
            return paylimit;
        }

        public String getOrderinfo() {
            return orderinfo;
        }
    }
}
