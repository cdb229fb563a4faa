/*
 * Holds an account reply as nested plain values: a status code and message on the outer object,
 * the money figures in ResultBean, and the payout accounts as a list inside that. Every class
 * exposes only getters over private fields, so nothing here changes a value once it is set.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * The account: balance, withdrawal limits, whether a pay password is set, and the payout accounts
 * with their binding state.
 */
public class AccountBean {
    /**
     * An int that reads 0 when never set; its meanings are not defined in this class.
     */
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
         * balance and usable_balance are separate doubles, and nothing here computes one from the
         * other.
         */
        private double balance;
        private double usable_balance;
        private double max_limit;
        private double min_limit;
        private boolean isset;
        /**
         * Null when never set, so a loop over it needs a null check first.
         */
        private List<AccountsBean> accounts;

        public double getBalance() {
            return balance;
        }

        public double getUsable_balance() {
            return usable_balance;
        }

        public double getMax_limit() {
            return max_limit;
        }

        public double getMin_limit() {
            return min_limit;
        }

        public boolean isIsset() {
            return isset;
        }

        public List<AccountsBean> getAccounts() {
            return accounts;
        }

        public static class AccountsBean {
            private String code;
            private String categoryid;
            private int status;
            private String realname;

            public String getCode() {
                return code;
            }

            public String getCategoryid() {
                return categoryid;
            }

            public int getStatus() {
                return status;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
