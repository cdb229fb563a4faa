/*
 * Wraps a ship lookup reply: a status and, in ResultBean, the ship's name, numeric id and one
 * position.
 */
package com.welrotec.ship.bean;

/**
 * The ship found by name, with its last position.
 */
public class BoatSearchBean {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String shipname;
        /**
         * shipid is an int, unlike the String ids in the other beans, and it reads 0 when never
         * set.
         */
        private int shipid;
        private double lat;
        private double lon;

        public String getShipname() {
            return shipname;
        }

        public int getShipid() {
            return shipid;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
