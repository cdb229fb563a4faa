/*
 * Holds a paged result of bids. An outer status and message wrap a result that carries total,
 * classify, a have_next flag and a list of bid entries. Every class here only stores and returns
 * values, and no setter checks, converts or computes, so whatever is put in comes back unchanged.
 * Until set, int and double fields read 0 and String and List fields read null, so code reading
 * result or list must allow for null.
 */
package com.welrotec.ship.bean;

import java.util.List;

public class FindShipBean {

    /**
     * Reads 0 until set, so an unset status cannot be told apart from a real 0.
     */
    private int status;
    private String msg;
    /**
     * Null until setResult is called; getResult returns the very object passed in, so changes made
     * through it show up in this bean too.
     */
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer FindShipBean instance.
     */
    public static class ResultBean {

        private int total;
        private int classify;
        /**
         * Kept as an int, not a boolean; nothing here limits it to 0 or 1, so any int set is
         * stored as is.
         */
        private int have_next;
        /**
         * Stored by reference: setList keeps the caller's list itself and getList hands back that
         * same list, so adding to or removing from either changes what the bean holds. Null until
         * set.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getClassify() {
            return classify;
        }

        public void setClassify(int classify) {
            this.classify = classify;
        }

        public int getHave_next() {
            return have_next;
        }

        public void setHave_next(int have_next) {
            this.have_next = have_next;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Puts bid, captain, harbor, boat and demand data in one flat object, unlike the entries
         * of MyOrderBean, which split such data into separate nested parts.
         */
        public static class ListBean {

            private String bid_oid;
            private double bid_price;
            /**
             * Kept as text and never parsed, so any string set is returned unchanged and no time
             * format is enforced here.
             */
            private String bid_time;
            /**
             * bid_status, boat_demand_status and goods_demand_status are plain ints with no range
             * check, each reading 0 until set.
             */
            private int bid_status;
            private String captain_uid;
            private String captain_realname;
            private String harbor_oid;
            private String harbor_title;
            private String boat_oid;
            private String boat_name;
            private String boat_demand_oid;
            private int boat_demand_status;
            private int goods_demand_status;
            /**
             * A double, as bid_price is, so a fractional value is stored too.
             */
            private double predict_price;


            public String getBid_oid() {
                return bid_oid;
            }

            public void setBid_oid(String bid_oid) {
                this.bid_oid = bid_oid;
            }

            /**
             * Returns the stored double unrounded; summing such prices brings binary rounding, for
             * example 0.1 + 0.2 gives 0.30000000000000004, so round before showing a total.
             */
            public double getBid_price() {
                return bid_price;
            }

            public void setBid_price(double bid_price) {
                this.bid_price = bid_price;
            }

            public String getBid_time() {
                return bid_time;
            }

            public void setBid_time(String bid_time) {
                this.bid_time = bid_time;
            }

            public int getBid_status() {
                return bid_status;
            }

            public void setBid_status(int bid_status) {
                this.bid_status = bid_status;
            }

            public String getCaptain_uid() {
                return captain_uid;
            }

            public void setCaptain_uid(String captain_uid) {
                this.captain_uid = captain_uid;
            }

            public String getCaptain_realname() {
                return captain_realname;
            }

            public void setCaptain_realname(String captain_realname) {
                this.captain_realname = captain_realname;
            }

            public String getHarbor_oid() {
                return harbor_oid;
            }

            public void setHarbor_oid(String harbor_oid) {
                this.harbor_oid = harbor_oid;
            }

            public String getHarbor_title() {
                return harbor_title;
            }

            public void setHarbor_title(String harbor_title) {
                this.harbor_title = harbor_title;
            }

            public String getBoat_oid() {
                return boat_oid;
            }

            public void setBoat_oid(String boat_oid) {
                this.boat_oid = boat_oid;
            }

            public String getBoat_name() {
                return boat_name;
            }

            public void setBoat_name(String boat_name) {
                this.boat_name = boat_name;
            }

            public String getBoat_demand_oid() {
                return boat_demand_oid;
            }

            public void setBoat_demand_oid(String boat_demand_oid) {
                this.boat_demand_oid = boat_demand_oid;
            }

            public int getBoat_demand_status() {
                return boat_demand_status;
            }

            public void setBoat_demand_status(int boat_demand_status) {
                this.boat_demand_status = boat_demand_status;
            }

            public int getGoods_demand_status() {
                return goods_demand_status;
            }

            public void setGoods_demand_status(int goods_demand_status) {
                this.goods_demand_status = goods_demand_status;
            }

            public double getPredict_price() {
                return predict_price;
            }

            public void setPredict_price(double predict_price) {
                this.predict_price = predict_price;
            }
        }
    }
}
