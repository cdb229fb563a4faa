/*
 * Holds a status, a message and, in ResultBean, a list of harbour rows, each with only an id and a
 * title.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * The harbours near a position, nearest first.
 */
public class MatchHarborBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Unlike HarborBean, the rows carry no position, so no distance can be worked out from
         * this class, and the list order is the only ranking.
         */
        public static class ListBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
