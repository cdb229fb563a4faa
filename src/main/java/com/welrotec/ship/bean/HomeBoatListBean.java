/*
 * Wraps the home map's boat reply: a status and message on the outer object, and in ResultBean a
 * list of rows, each with a title, a position and a load flag.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * The boats near a point, for the home map.
 */
public class HomeBoatListBean {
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

        public static class ListBean {
            private String title;
            /**
             * Unlike HarborBean, the position here is a pair of doubles, so no parsing is needed;
             * a missing value reads 0.0.
             */
            private double latitude;
            private double longitude;
            /**
             * A boolean that reads false when never set, so a missing flag can't be told apart
             * from a false one.
             */
            private boolean loadstatus;

            public String getTitle() {
                return title;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public boolean isLoadstatus() {
                return loadstatus;
            }
        }
    }
}
