/*
 * Wraps the reply for one recharge record: a status and message around a result holding the amount
 * as a double and the remark, trade number and time as strings. Nothing sets a field here, so an
 * unset value reads null or 0.
 */
package com.welrotec.ship.bean;

/**
 * One recharge: amount, remark, trade number and time.
 */
public class RechargeInfoParticularsBean {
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
        private double amount;
        private String remark;
        private String tradeno;
        private String addtime;

        public double getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getTradeno() {
            return tradeno;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
