/*
 * Holds one page of news: a status and message, a total, and a list of entries, each with an oid
 * and a title.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of system news: titles and their ids.
 */
public class SystemNewsListBean {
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
        private int total;
        /**
         * total and list are set independently, so a page's list size need not match total; an
         * unfilled list reads null.
         */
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

            public String getOid() {
                return oid;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
