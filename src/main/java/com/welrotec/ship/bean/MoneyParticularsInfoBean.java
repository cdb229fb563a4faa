/*
 * Carries one finance record: a status and message on the outer object, and in ResultBean the
 * record's text fields and figures.
 */
package com.welrotec.ship.bean;

/**
 * One finance record: trade number, kind, pay way, amounts and the balance after it.
 */
public class MoneyParticularsInfoBean {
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
        private String tradeno;
        private String title;
        private String payment;
        /**
         * totalamount and servicefee are doubles, while amount and balance below are Strings, so a
         * sum that mixes them needs parsing first.
         */
        private double totalamount;
        private double servicefee;
        /**
         * Nothing here enforces or computes any relation between amount, totalamount and
         * servicefee.
         */
        private String amount;
        private String balance;
        /**
         * Kept as a String, with no date parsing in this class.
         */
        private String addtime;

        public String getTradeno() {
            return tradeno;
        }

        public String getTitle() {
            return title;
        }

        public String getPayment() {
            return payment;
        }

        public double getTotalamount() {
            return totalamount;
        }

        public double getServicefee() {
            return servicefee;
        }

        public String getAmount() {
            return amount;
        }

        public String getBalance() {
            return balance;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
