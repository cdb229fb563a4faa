/*
 * Wraps one page of admin accounts: the outer status, then ResultBean with the full count in total
 * and the rows of this page in list.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of the member's boat admin accounts.
 */
public class BoatAdminListBean {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Counts every record, not just this page, so it can be larger than list.size().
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
            private String id;
            private String sn;
            private String account;
            /**
             * Holds the password as plain String text as it arrives, and nothing in this class
             * masks it.
             */
            private String password;
            private String mobile;
            /**
             * Kept as a String, with no date parsing in this class.
             */
            private String addtime;

            public String getId() {
                return id;
            }

            public String getSn() {
                return sn;
            }

            public String getAccount() {
                return account;
            }

            public String getPassword() {
                return password;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
