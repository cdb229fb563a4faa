/*
 * Wraps one page of distribution records: the outer status, then ResultBean with the page's rows
 * and summary figures beside them. Each row carries its time, amount, relation, name and role. The
 * totals are stored next to the list, and nothing here sums them from the rows.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * Distribution records: one page of commissions earned from referred users' orders, with the
 * totals and the counts of referred users.
 */
public class DistributionBean {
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
         * Counts all records, so it can be larger than list.size().
         */
        private int total;
        /**
         * sum_amount and distribute_amount are stored separately; this class never derives one
         * from the other or from the rows.
         */
        private double sum_amount;
        private double distribute_amount;
        private String referral_real_name;
        /**
         * direct_user and indirect_user are two separate counts, and nothing here adds them
         * together.
         */
        private int direct_user;
        private int indirect_user;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public double getSum_amount() {
            return sum_amount;
        }

        public double getDistribute_amount() {
            return distribute_amount;
        }

        public String getReferral_real_name() {
            return referral_real_name;
        }

        public int getDirect_user() {
            return direct_user;
        }

        public int getIndirect_user() {
            return indirect_user;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String addtime;
            private double amount;
            /**
             * relation and role are int codes whose meanings are not defined in this class; both
             * read 0 when never set.
             */
            private int relation;
            private String realname;
            private int role;

            public String getAddtime() {
                return addtime;
            }

            public double getAmount() {
                return amount;
            }

            public int getRelation() {
                return relation;
            }

            public String getRealname() {
                return realname;
            }

            public int getRole() {
                return role;
            }
        }
    }
}
