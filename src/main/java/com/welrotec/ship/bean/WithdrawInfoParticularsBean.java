/*
 * Wraps one withdrawal reply: a status and message around a record with the amount, a numeric
 * state and its title text, a remark, an order number and two times.
 */
package com.welrotec.ship.bean;

/**
 * One withdrawal: amount, state (1 pending, 2 paid out, 3 failed), remark, number and times.
 */
public class WithdrawInfoParticularsBean {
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
        private int status;
        /**
         * status_title comes alongside status, so the text shown need not be derived from the
         * number; nothing here keeps the two in step.
         */
        private String status_title;
        private String remark;
        private String orderno;
        private String addtime;
        /**
         * audittime is a second String time next to addtime, and it reads null when unset.
         */
        private String audittime;

        public double getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_title() {
            return status_title;
        }

        public String getRemark() {
            return remark;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAudittime() {
            return audittime;
        }
    }
}
