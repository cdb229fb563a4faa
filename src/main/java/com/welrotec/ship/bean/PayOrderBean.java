/*
 * Carries the reply a payment screen reads: a status and message, plus a result with the amount
 * due, its category title, the balance and the pay-password flag. The amounts are doubles, so
 * fractional values may not be exact.
 */
package com.welrotec.ship.bean;

/**
 * What an order's payment needs: the amount due now, what it is for, the payer's balance and
 * whether a pay password is set.
 */
public class PayOrderBean {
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
        private boolean isset;
        private double order_amount;
        private String category_title;
        private double balance;

        /**
         * The getter is named isIsset because the field itself is called isset; with no value set
         * it reads false.
         */
        public boolean isIsset() {
            return isset;
        }

        public double getOrder_amount() {
            return order_amount;
        }

        public String getCategory_title() {
            return category_title;
        }

        public double getBalance() {
            return balance;
        }
    }
}
