/*
 * Wraps one page of messages: a status and message on the outer object, then ResultBean with the
 * total count and this page's rows of title, details and time.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class MessageBean {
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
         * Counts every message, so it can be larger than list.size(): for example, a total of 25
         * with 10 rows means 15 rows are on other pages.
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
            private String title;
            private String details;
            /**
             * Kept as a String, with no date parsing here.
             */
            private String addtime;

            public String getTitle() {
                return title;
            }

            public String getDetails() {
                return details;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
