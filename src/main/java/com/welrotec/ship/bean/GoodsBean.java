/*
 * Wraps one page of cargo rows: the outer status and message, then ResultBean with the total and a
 * list. Each row's fields have getters only, except bid_price, which also has a setter, so that
 * one price can change on a row after it is read.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of the user's open cargo demands, with the price asked of boats (0: none yet).
 */
public class GoodsBean {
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
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String start_harbor_name;
            /**
             * The start harbour is a _name field and the end harbour a _title field; both hold
             * text, and the getters keep those names.
             */
            private String end_harbor_title;
            private String load_time;
            private String name;
            /**
             * An int code that reads 0 when never set; its meanings are not defined in this class.
             */
            private int shipment_state;
            private double weight;
            /**
             * unit_price and bid_price are ints, so neither can hold a price with cents.
             */
            private int unit_price;
            /**
             * This is the only field a caller can change after the row is read; setting it to 0
             * puts the row back to the no-price value as far as this class can tell.
             */
            private int bid_price;

            public String getId() {
                return id;
            }

            public String getStart_harbor_name() {
                return start_harbor_name;
            }

            public String getEnd_harbor_title() {
                return end_harbor_title;
            }

            public String getLoad_time() {
                return load_time;
            }

            public String getName() {
                return name;
            }

            public int getShipment_state() {
                return shipment_state;
            }

            public double getWeight() {
                return weight;
            }

            public int getUnit_price() {
                return unit_price;
            }

            public int getBid_price() {
                return bid_price;
            }

            public void setBid_price(int bid_price) {
                this.bid_price = bid_price;
            }
        }
    }
}
