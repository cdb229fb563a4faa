/*
 * Holds a paged listing reply in which each row pairs a goods record with a boat and its captain,
 * the shipper, start, end and current harbors, a demand record and a bid. The paging shape matches
 * FindGoodsBean: total, classify and have_next around a list. Rows here add boat, captain,
 * current-harbor, demand and bid-total fields. Every class is a plain holder whose setters store
 * values unchecked, so absent numbers read as 0 and absent text or lists as null.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * Declares msg, result and status in a different order from the sibling beans. Binding by key name
 * does not depend on declaration order.
 */
public class FindGoodsShipBean {

    /**
     * status : 1
     * msg : 查询成功
     * result : {"total":3,"classify":1,"have_next":0,"list":[{"goods_oid":"货物ID","goods_name":"货物名称","boat_oid":"平台船舶ID","boat_name":"船名","captain_uid":"船主用户ID","captain_realname":"船主姓名","shipper_uid":"货代用户ID","shipper_realname":"货代昵称","start_harbor_oid":"起点港口ID","start_harbor_title":"起点港口名称","end_harbor_oid":"终点港口ID","end_harbor_title":"终点港口名称","harbor_oid":"所在港口ID","harbor_title":"所在港口名称","load_state":"1","load_time":"装货时间。如：2019-05-28 12:12:12","shipment_state":1,"shipment_require":"运输要求","weight":"重量","total_weight":"货物总重量","demand_oid":"船舶-求货ID","demand_status":"求货状态：1,未竞价，2,已竞价，3,船东放弃船货，4,货代撤销船货","bid_oid":"结束船主确认的bid_oid","bid_real_weight":"盖章重量","bid_status":"竞价撤销：1,有效竞价：2,未中标：3,中标：4","bid_unit_price":"竞价单价","bid_price":"竞价总价","bid_time":"竞价时间。 如：2019-01-01 12:12:12","goods_unit_price":"货物单价","predict_price":"估价"}]}
     */

    private String msg;
    /**
     * Null until set. getResult returns this same object, not a copy.
     */
    private ResultBean result;
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Paging wrapper. Its getters appear in a different order from its fields, which has no effect
     * on behaviour.
     */
    public static class ResultBean {
        /**
         * total : 3
         * classify : 1
         * have_next : 0
         * list : [{"goods_oid":"货物ID","goods_name":"货物名称","boat_oid":"平台船舶ID","boat_name":"船名","captain_uid":"船主用户ID","captain_realname":"船主姓名","shipper_uid":"货代用户ID","shipper_realname":"货代昵称","start_harbor_oid":"起点港口ID","start_harbor_title":"起点港口名称","end_harbor_oid":"终点港口ID","end_harbor_title":"终点港口名称","harbor_oid":"所在港口ID","harbor_title":"所在港口名称","load_state":"1","load_time":"装货时间。如：2019-05-28 12:12:12","shipment_state":1,"shipment_require":"运输要求","weight":"重量","total_weight":"货物总重量","demand_oid":"船舶-求货ID","demand_status":"求货状态：1,未竞价，2,已竞价，3,船东放弃船货，4,货代撤销船货","bid_oid":"结束船主确认的bid_oid","bid_real_weight":"盖章重量","bid_status":"竞价撤销：1,有效竞价：2,未中标：3,中标：4","bid_unit_price":"竞价单价","bid_price":"竞价总价","bid_time":"竞价时间。 如：2019-01-01 12:12:12","goods_unit_price":"货物单价","predict_price":"估价"}]
         */

        private int total;
        private int classify;
        /**
         * An int compared numerically, 0 in the sample. It is not a boolean.
         */
        private int have_next;
        /**
         * Null when the reply has no list key, and handed out uncopied by getList.
         */
        private List<ListBean> list;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so callers that sort or filter it in place change this
         * bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row per goods-and-boat pairing. Every value is a flat field, with no nested objects.
         */
        public static class ListBean {
            /**
             * goods_oid : 货物ID
             * goods_name : 货物名称
             * boat_oid : 平台船舶ID
             * boat_name : 船名
             * captain_uid : 船主用户ID
             * captain_realname : 船主姓名
             * shipper_uid : 货代用户ID
             * shipper_realname : 货代昵称
             * start_harbor_oid : 起点港口ID
             * start_harbor_title : 起点港口名称
             * end_harbor_oid : 终点港口ID
             * end_harbor_title : 终点港口名称
             * harbor_oid : 所在港口ID
             * harbor_title : 所在港口名称
             * load_state : 1
             * load_time : 装货时间。如：2019-05-28 12:12:12
             * shipment_state : 1
             * shipment_require : 运输要求
             * weight : 重量
             * total_weight : 货物总重量
             * demand_oid : 船舶-求货ID
             * demand_status : 求货状态：1,未竞价，2,已竞价，3,船东放弃船货，4,货代撤销船货
             * bid_oid : 结束船主确认的bid_oid
             * bid_real_weight : 盖章重量
             * bid_status : 竞价撤销：1,有效竞价：2,未中标：3,中标：4
             * bid_unit_price : 竞价单价
             * bid_price : 竞价总价
             * bid_time : 竞价时间。 如：2019-01-01 12:12:12
             * goods_unit_price : 货物单价
             * predict_price : 估价
             */

            private String goods_oid;
            private String goods_name;
            /**
             * Boat id is text, like every other id in this row, so comparisons use equals.
             */
            private String boat_oid;
            private String boat_name;
            /**
             * Captain id and name are stored apart from the shipper pair below, and the two users
             * are not checked against each other.
             */
            private String captain_uid;
            private String captain_realname;
            private String shipper_uid;
            private String shipper_realname;
            private String start_harbor_oid;
            private String start_harbor_title;
            private String end_harbor_oid;
            private String end_harbor_title;
            /**
             * A third harbor beside start and end, with its own id and title. The three are
             * independent fields.
             */
            private String harbor_oid;
            private String harbor_title;
            /**
             * The quoted "1" in the sample is held as the int 1.
             */
            private int load_state;
            private String load_time;
            private int shipment_state;
            private String shipment_require;
            private double weight;
            private double total_weight;
            /**
             * Demand record id, text and null when absent. Nothing links it to bid_oid.
             */
            private String demand_oid;
            /**
             * Int code. The sample puts a text description there, so only a plain number in that
             * key fits.
             */
            private int demand_status;
            private String bid_oid;
            /**
             * A double stored apart from weight and total_weight, and never computed from them
             * here.
             */
            private double bid_real_weight;
            private int bid_status;
            /**
             * Unit price and total price are both stored as received. Nothing computes bid_price
             * from bid_unit_price times a weight, so the two can disagree.
             */
            private double bid_unit_price;
            private double bid_price;
            /**
             * Raw text with the sample's date-then-time pattern. It stays null when absent.
             */
            private String bid_time;
            private double goods_unit_price;
            /**
             * Double, like the same field in FindGoodsBean, so a fractional estimate such as 12.5
             * fits.
             */
            private double predict_price;

            /**
             * Accessors are grouped roughly by name rather than in field order. Each one only
             * reads or writes its own field.
             */
            public String getBid_oid() {
                return bid_oid;
            }

            public void setBid_oid(String bid_oid) {
                this.bid_oid = bid_oid;
            }

            public double getBid_real_weight() {
                return bid_real_weight;
            }

            public void setBid_real_weight(double bid_real_weight) {
                this.bid_real_weight = bid_real_weight;
            }

            public int getBid_status() {
                return bid_status;
            }

            public void setBid_status(int bid_status) {
                this.bid_status = bid_status;
            }

            public String getBid_time() {
                return bid_time;
            }

            public void setBid_time(String bid_time) {
                this.bid_time = bid_time;
            }

            public double getBid_unit_price() {
                return bid_unit_price;
            }

            public void setBid_unit_price(double bid_unit_price) {
                this.bid_unit_price = bid_unit_price;
            }

            public String getEnd_harbor_oid() {
                return end_harbor_oid;
            }

            public void setEnd_harbor_oid(String end_harbor_oid) {
                this.end_harbor_oid = end_harbor_oid;
            }

            public String getEnd_harbor_title() {
                return end_harbor_title;
            }

            public void setEnd_harbor_title(String end_harbor_title) {
                this.end_harbor_title = end_harbor_title;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_oid() {
                return goods_oid;
            }

            public void setGoods_oid(String goods_oid) {
                this.goods_oid = goods_oid;
            }

            public double getGoods_unit_price() {
                return goods_unit_price;
            }

            public void setGoods_unit_price(double goods_unit_price) {
                this.goods_unit_price = goods_unit_price;
            }

            public String getShipment_require() {
                return shipment_require;
            }

            public void setShipment_require(String shipment_require) {
                this.shipment_require = shipment_require;
            }

            public int getLoad_state() {
                return load_state;
            }

            public void setLoad_state(int load_state) {
                this.load_state = load_state;
            }

            public String getLoad_time() {
                return load_time;
            }

            public void setLoad_time(String load_time) {
                this.load_time = load_time;
            }

            public double getPredict_price() {
                return predict_price;
            }

            public void setPredict_price(double predict_price) {
                this.predict_price = predict_price;
            }

            public int getShipment_state() {
                return shipment_state;
            }

            public void setShipment_state(int shipment_state) {
                this.shipment_state = shipment_state;
            }

            public String getShipper_realname() {
                return shipper_realname;
            }

            public void setShipper_realname(String shipper_realname) {
                this.shipper_realname = shipper_realname;
            }

            public String getShipper_uid() {
                return shipper_uid;
            }

            public void setShipper_uid(String shipper_uid) {
                this.shipper_uid = shipper_uid;
            }

            public String getStart_harbor_oid() {
                return start_harbor_oid;
            }

            public void setStart_harbor_oid(String start_harbor_oid) {
                this.start_harbor_oid = start_harbor_oid;
            }

            public String getStart_harbor_title() {
                return start_harbor_title;
            }

            public void setStart_harbor_title(String start_harbor_title) {
                this.start_harbor_title = start_harbor_title;
            }

            public double getTotal_weight() {
                return total_weight;
            }

            public void setTotal_weight(double total_weight) {
                this.total_weight = total_weight;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            /**
             * Returns the stored total as is, and it is 0 when the key was absent.
             */
            public double getBid_price() {
                return bid_price;
            }

            public void setBid_price(double bid_price) {
                this.bid_price = bid_price;
            }

            public String getBoat_name() {
                return boat_name;
            }

            public void setBoat_name(String boat_name) {
                this.boat_name = boat_name;
            }

            public String getBoat_oid() {
                return boat_oid;
            }

            public void setBoat_oid(String boat_oid) {
                this.boat_oid = boat_oid;
            }

            public String getCaptain_realname() {
                return captain_realname;
            }

            public void setCaptain_realname(String captain_realname) {
                this.captain_realname = captain_realname;
            }

            public String getCaptain_uid() {
                return captain_uid;
            }

            public void setCaptain_uid(String captain_uid) {
                this.captain_uid = captain_uid;
            }

            public String getDemand_oid() {
                return demand_oid;
            }

            public void setDemand_oid(String demand_oid) {
                this.demand_oid = demand_oid;
            }

            /**
             * Returns the bare code, with 0 for an absent key. This class maps no code to a
             * meaning.
             */
            public int getDemand_status() {
                return demand_status;
            }

            public void setDemand_status(int demand_status) {
                this.demand_status = demand_status;
            }

            public String getHarbor_oid() {
                return harbor_oid;
            }

            public void setHarbor_oid(String harbor_oid) {
                this.harbor_oid = harbor_oid;
            }

            /**
             * Title of the current harbor, separate from start_harbor_title and end_harbor_title.
             */
            public String getHarbor_title() {
                return harbor_title;
            }

            public void setHarbor_title(String harbor_title) {
                this.harbor_title = harbor_title;
            }
        }
    }
}
