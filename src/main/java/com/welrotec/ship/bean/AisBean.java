/*
 * Carries one position reply: a status, a message and, in ResultBean, a latitude and a longitude
 * as doubles.
 */
package com.welrotec.ship.bean;

/**
 * A ship's last reported position.
 */
public class AisBean {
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
         * Both read 0.0 when never set, and 0.0, 0.0 is a real point on the map.
         */
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
