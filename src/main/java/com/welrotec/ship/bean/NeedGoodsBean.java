/*
 * Wraps one page of goods demands: a status and message on the outer object, then ResultBean with
 * a total and rows that carry the cargo, its route, price, load time and shipping state.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of the shipper's own goods demands (my demands), with the total.
 */
public class NeedGoodsBean {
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
         * Counts every demand, so it can be larger than list.size().
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One goods demand; status 1 publishing, 2 finished, 3 cancelled. */
        public static class ListBean {
            private String id;
            /**
             * Reads 0 when never set, which is none of the three listed states.
             */
            private int status;
            /**
             * Both harbours come as _title text, unlike GoodsBean, where the start harbour is a
             * _name field.
             */
            private String start_harbor_title;
            private String end_harbor_title;
            private String addtime;
            private String name;
            private double weight;
            /**
             * A double here but an int in GoodsBean, so copying a price from this class to that
             * one loses any fraction: for example, 12.5 cast to int gives 12.
             */
            private double unit_price;
            private String load_time;
            /**
             * An int code separate from status; its meanings are not defined in this class.
             */
            private int shipment_state;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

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

            public double getWeight() {
                return weight;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public String getLoad_time() {
                return load_time;
            }

            public int getShipment_state() {
                return shipment_state;
            }
        }
    }
}
