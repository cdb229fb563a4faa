/*
 * Holds a paged goods-listing reply: status and message, then a result with a total count, a
 * classify code, a have_next value and a list of goods rows that also carry bid and demand fields.
 * Rows reach callers through getList, which returns the stored list itself rather than a copy.
 * Every class is a plain holder with the implicit constructor and setters that store whatever they
 * are given. Absent numbers read as 0, and absent text and lists read as null.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * The top-level keys match those of EvaluateParticularsBean, but the result type differs. The
 * nested ResultBean here is a separate class with the same simple name.
 */
public class FindGoodsBean {

    /**
     * status : 1
     * msg : 查看成功
     * result : {"total":3,"classify":1,"have_next":0,"list":[{"goods_oid":"平台货物OID","goods_name":"货物名称","shipper_uid":"货代用户ID","shipper_realname":"货代昵称","start_harbor_oid":"起点港口ID","start_harbor_title":"起点港口名称","end_harbor_oid":"终点港口ID","end_harbor_title":"终点港口名称","load_state":"1","load_time":"装货时间。如：2019-05-28 12:12:12","shipment_state":1,"shipment_require":"运输要求","weight":"重量","transit_weight":"在途重量","total_weight":"货物总重量","goods_unit_price":"货物单价","bid_oid":"竞价记录OID","bid_status":"竞价撤销：1,有效竞价：2,未中标：3,中标：4","bid_unit_price":"竞价单价","bid_time":"竞价时间","predict_price":"估价"}]}
     */

    private int status;
    private String msg;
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
     * Paging wrapper whose fields are named after the sample's keys. total counts matching rows,
     * while list holds only the rows of the current reply.
     */
    public static class ResultBean {
        /**
         * total : 3
         * classify : 1
         * have_next : 0
         * list : [{"goods_oid":"平台货物OID","goods_name":"货物名称","shipper_uid":"货代用户ID","shipper_realname":"货代昵称","start_harbor_oid":"起点港口ID","start_harbor_title":"起点港口名称","end_harbor_oid":"终点港口ID","end_harbor_title":"终点港口名称","load_state":"1","load_time":"装货时间。如：2019-05-28 12:12:12","shipment_state":1,"shipment_require":"运输要求","weight":"重量","transit_weight":"在途重量","total_weight":"货物总重量","goods_unit_price":"货物单价","bid_oid":"竞价记录OID","bid_status":"竞价撤销：1,有效竞价：2,未中标：3,中标：4","bid_unit_price":"竞价单价","bid_time":"竞价时间","predict_price":"估价"}]
         */

        private int total;
        /**
         * Bare int, 1 in the sample. No meaning is attached to it here.
         */
        private int classify;
        /**
         * An int, not a boolean, with 0 in the sample. Callers test it against a number, and an
         * absent key also reads as 0.
         */
        private int have_next;
        /**
         * Null when the reply omits the key, so iterating it needs a null check first.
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

        /**
         * Returns the same list object, so adding or removing rows through it changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One listing row. Goods, shipper, harbor and bid fields sit side by side, with no nested
         * objects.
         */
        public static class ListBean {
            /**
             * goods_oid : 平台货物OID
             * goods_name : 货物名称
             * shipper_uid : 货代用户ID
             * shipper_realname : 货代昵称
             * start_harbor_oid : 起点港口ID
             * start_harbor_title : 起点港口名称
             * end_harbor_oid : 终点港口ID
             * end_harbor_title : 终点港口名称
             * load_state : 1
             * load_time : 装货时间。如：2019-05-28 12:12:12
             * shipment_state : 1
             * shipment_require : 运输要求
             * weight : 重量
             * transit_weight : 在途重量
             * total_weight : 货物总重量
             * goods_unit_price : 货物单价
             * bid_oid : 竞价记录OID
             * bid_status : 竞价撤销：1,有效竞价：2,未中标：3,中标：4
             * bid_unit_price : 竞价单价
             * bid_time : 竞价时间
             * predict_price : 估价
             */

            private String goods_oid;
            private String goods_name;
            private String shipper_uid;
            private String shipper_realname;
            private String start_harbor_oid;
            private String start_harbor_title;
            private String end_harbor_oid;
            private String end_harbor_title;
            /**
             * The sample's quoted "1" is held as the int 1, and an absent key gives 0.
             */
            private int load_state;
            private String load_time;
            private int shipment_state;
            private String shipment_require;
            /**
             * The three weights are independent doubles. Nothing here checks that weight plus
             * transit_weight relates to total_weight.
             */
            private double weight;
            private double transit_weight;
            private double total_weight;
            private double goods_unit_price;
            private String bid_oid;
            /**
             * Int code field. The sample puts a text listing there, so only a plain number in that
             * key fits this field.
             */
            private int bid_status;
            /**
             * Stored as received. No relation to goods_unit_price is enforced, so a bid may be
             * above or below it.
             */
            private double bid_unit_price;
            private String bid_time;
            /**
             * The sample sends this as text; it is a double, as in FindGoodsShipBean, so a
             * fractional estimate such as "12.5" is held too.
             */
            private double predict_price;

            /**
             * These two keys do not appear in the sample above, so they stay null and 0 unless the
             * reply includes them.
             */
            private String boat_demand_oid;
            private int boat_demand_status;

            /**
             * Also missing from the sample, so it defaults to 0 when the key is absent.
             */
            private int goods_demand_status;


            public String getGoods_oid() {
                return goods_oid;
            }

            public void setGoods_oid(String goods_oid) {
                this.goods_oid = goods_oid;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getShipper_uid() {
                return shipper_uid;
            }

            public void setShipper_uid(String shipper_uid) {
                this.shipper_uid = shipper_uid;
            }

            public String getShipper_realname() {
                return shipper_realname;
            }

            public void setShipper_realname(String shipper_realname) {
                this.shipper_realname = shipper_realname;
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

            public int getShipment_state() {
                return shipment_state;
            }

            public void setShipment_state(int shipment_state) {
                this.shipment_state = shipment_state;
            }

            public String getShipment_require() {
                return shipment_require;
            }

            public void setShipment_require(String shipment_require) {
                this.shipment_require = shipment_require;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public double getTransit_weight() {
                return transit_weight;
            }

            public void setTransit_weight(double transit_weight) {
                this.transit_weight = transit_weight;
            }

            public double getTotal_weight() {
                return total_weight;
            }

            public void setTotal_weight(double total_weight) {
                this.total_weight = total_weight;
            }

            public double getGoods_unit_price() {
                return goods_unit_price;
            }

            public void setGoods_unit_price(double goods_unit_price) {
                this.goods_unit_price = goods_unit_price;
            }

            public String getBid_oid() {
                return bid_oid;
            }

            public void setBid_oid(String bid_oid) {
                this.bid_oid = bid_oid;
            }

            public int getBid_status() {
                return bid_status;
            }

            public void setBid_status(int bid_status) {
                this.bid_status = bid_status;
            }

            public double getBid_unit_price() {
                return bid_unit_price;
            }

            public void setBid_unit_price(double bid_unit_price) {
                this.bid_unit_price = bid_unit_price;
            }

            public String getBid_time() {
                return bid_time;
            }

            public void setBid_time(String bid_time) {
                this.bid_time = bid_time;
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
