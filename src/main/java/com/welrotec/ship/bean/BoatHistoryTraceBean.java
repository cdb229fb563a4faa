/*
 * Holds a trace reply: a status and message on the outer object, and in ResultBean a list of
 * points, each a latitude and longitude pair.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * A ship's reported positions over a period, oldest first.
 */
public class BoatHistoryTraceBean {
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
         * Null when never set, so a missing list and an empty one are different cases for a
         * reader.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private double lat;
            /**
             * lat and lon read 0.0 on a row that lacks them.
             */
            private double lon;

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }
        }
    }
}
