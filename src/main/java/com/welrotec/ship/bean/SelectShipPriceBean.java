/*
 * Holds one page of boat demands: a reply status and message, a total, and a list of entries with
 * id, harbour, boat name, boat image and payload. The fields have getters only, so they keep
 * whatever was filled in from outside.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of the user's open boat demands at a harbour.
 */
public class SelectShipPriceBean {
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
         * The list stays null until filled, which is different from an empty page; code that
         * iterates it should check for null first.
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
            private String harbor;
            private String boatname;
            private String boatimage;
            private double payload;

            public String getId() {
                return id;
            }

            public String getHarbor() {
                return harbor;
            }

            public String getBoatname() {
                return boatname;
            }

            public String getBoatimage() {
                return boatimage;
            }

            public double getPayload() {
                return payload;
            }
        }
    }
}
