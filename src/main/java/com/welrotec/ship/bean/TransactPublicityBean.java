/*
 * Holds one page of public deals: a status and message, a total, and entries with order number,
 * goods name, boat name, weight and time.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of the public deals list.
 */
public class TransactPublicityBean {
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
            private String orderno;
            private String goods_name;
            private String boat_name;
            /**
             * weight is a String here, unlike the double weight in the goods demand bean, so any
             * arithmetic on it needs parsing first.
             */
            private String weight;
            /**
             * time is also a String, and no date parsing happens here.
             */
            private String time;

            public String getOrderno() {
                return orderno;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getBoat_name() {
                return boat_name;
            }

            public String getWeight() {
                return weight;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
