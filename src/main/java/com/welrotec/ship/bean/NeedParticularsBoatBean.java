/*
 * Holds one reply about a boat demand: a status code and message, plus a nested record with the
 * harbour title, add time, boat name and payload as a double.
 */
package com.welrotec.ship.bean;

/**
 * The detail of one boat demand.
 */
public class NeedParticularsBoatBean {
    private int status;
    private String msg;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * This stays null unless a result was filled in, so check it before reading the nested fields.
     */
    public ResultBean getResult() {
        return result;
    }

    /** The boat demand: its harbour, boat and payload. */
    public static class ResultBean {
        private String harbor_title;
        private String addtime;
        private String boat_name;
        private double boat_payload;

        public String getHarbor_title() {
            return harbor_title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getBoat_name() {
            return boat_name;
        }

        public double getBoat_payload() {
            return boat_payload;
        }
    }
}
