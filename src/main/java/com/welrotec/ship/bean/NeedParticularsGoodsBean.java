/*
 * Wraps the reply for one goods demand: a status code and message, plus a nested record giving the
 * route between two harbours, the goods name, the shipment mode, load time, weight, unit price and
 * the demand's own state. Every field has only a getter, so each value is whatever was filled in
 * from outside, or Java's default of null, 0 or false.
 */
package com.welrotec.ship.bean;

/**
 * The detail of one goods demand.
 */
public class NeedParticularsGoodsBean {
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

    /** The goods demand; status 1 publishing, 2 finished, 3 cancelled; shipment_state 1 whole boat, 2 several boats. */
    public static class ResultBean {
        private String start_harbor_title;
        private String end_harbor_title;
        private String addtime;
        private String name;
        private int shipment_state;
        private String load_time;
        private double weight;
        private double unit_price;
        /**
         * This status belongs to the demand and is separate from the reply's status at the outer
         * level; both are plain ints that nothing here checks.
         */
        private int status;

        public String getStart_harbor_title() {
            return start_harbor_title;
        }

        public String getEnd_harbor_title() {
            return end_harbor_title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getName() {
            return name;
        }

        public int getShipment_state() {
            return shipment_state;
        }

        public String getLoad_time() {
            return load_time;
        }

        public double getWeight() {
            return weight;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public int getStatus() {
            return status;
        }
    }
}
