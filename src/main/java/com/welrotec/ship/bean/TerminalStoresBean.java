/*
 * Holds the store list reply: a status, a total and a list of entries with id, name and summary.
 * It has no message field, so a failure is shown only by the status.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * The store list reply: one page of stores and the total.
 */
public class TerminalStoresBean {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int total;
        /**
         * The list reads null when unset, so code that iterates it should check first.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String summary;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSummary() {
                return summary;
            }
        }
    }
}
