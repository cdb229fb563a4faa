/*
 * Carries a status and, in ResultBean, a list of month and amount pairs; unlike most page beans
 * here, it keeps no total.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of a shop staff member's brokerage, a row a month, newest first.
 */
public class HistoryBrokerageBean {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * month stays a String with no date parsing in this class, and amount is a double that
             * reads 0.0 when never set.
             */
            private String month;
            private double amount;

            public String getMonth() {
                return month;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
