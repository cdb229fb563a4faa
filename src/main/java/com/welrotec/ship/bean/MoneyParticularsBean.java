/*
 * Wraps one page of finance records: a status and message on the outer object, then ResultBean
 * with the total and rows of id, title, amount, remark and time.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * A page of the account's finance records (recharges, withdrawals, payments, refunds, income).
 */
public class MoneyParticularsBean {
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
        /**
         * Counts every record, so it can be larger than list.size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String oid;
            private String title;
            /**
             * A String, not a number, so summing rows needs parsing first: new BigDecimal("12.50")
             * keeps the cents exactly, while Double.parseDouble can round.
             */
            private String amount;
            private String remark;
            private String addtime;

            public String getOid() {
                return oid;
            }

            public String getTitle() {
                return title;
            }

            public String getAmount() {
                return amount;
            }

            public String getRemark() {
                return remark;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
