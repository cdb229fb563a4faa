/*
 * Holds one order's details as four nested groups (boat, goods, order and user) under a top-level
 * message, status code and result, and does nothing beyond storing and returning each value. A
 * caller fills it through the setters in any order and reads it back through getResult() and then
 * the group getters. Nothing links the groups, so identifiers repeated across them, such as the
 * oid in each group or the harbor oids in boat and goods, are never checked against each other.
 * Every field keeps its Java default until set: null for strings and nested beans, 0 for int, 0.0
 * for double and false for boolean, so an unset value and a real zero look the same.
 */
package com.welrotec.ship.bean;

/**
 * Top-level wrapper whose msg and status sit beside result; nothing here ties status to whether
 * result is null, so callers must check result before walking into its groups.
 */
public class OrderParticularsBean {
    private String msg;
    /**
     * Stays null until setResult is called, so a chain such as getResult().getBoat() throws
     * NullPointerException on an instance whose result was never set.
     */
    private ResultBean result;
    /**
     * Primitive int, so an instance that never had setStatus called reports 0 rather than an
     * absent value.
     */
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

    /**
     * Stores the reference itself, so the caller and this bean share one ResultBean object
     * afterwards and later changes through either are seen by both.
     */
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
     * Groups the four parts of one order; each getter returns exactly the object last passed to
     * its setter, the same reference, so edits made through a returned group are visible to every
     * other holder of this result.
     */
    public static class ResultBean {
        private BoatBean boat;
        private GoodsBean goods;
        private OrderBean order;
        private UserBean user;

        public BoatBean getBoat() {
            return boat;
        }

        public void setBoat(BoatBean boat) {
            this.boat = boat;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Boat side of the order: text identifiers plus one numeric payload; no setter trims,
         * validates or parses its input.
         */
        public static class BoatBean {
            private String admin_mobile;
            private String boat_idcode;
            private String boat_name;
            private String boat_oid;
            /**
             * A double that reads back as 0.0 when never set, so a zero payload and a missing one
             * cannot be told apart here.
             */
            private double boat_payload;
            /**
             * The harbor is kept as a name and an oid side by side, with nothing keeping the two
             * in step if only one of their setters is called.
             */
            private String harbor_name;
            private String harbor_oid;
            /**
             * Separate from boat_oid; the class stores both and never compares them.
             */
            private String oid;

            public String getAdmin_mobile() {
                return admin_mobile;
            }

            public void setAdmin_mobile(String admin_mobile) {
                this.admin_mobile = admin_mobile;
            }

            public String getBoat_idcode() {
                return boat_idcode;
            }

            public void setBoat_idcode(String boat_idcode) {
                this.boat_idcode = boat_idcode;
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

            public double getBoat_payload() {
                return boat_payload;
            }

            public void setBoat_payload(double boat_payload) {
                this.boat_payload = boat_payload;
            }

            public String getHarbor_name() {
                return harbor_name;
            }

            public void setHarbor_name(String harbor_name) {
                this.harbor_name = harbor_name;
            }

            public String getHarbor_oid() {
                return harbor_oid;
            }

            public void setHarbor_oid(String harbor_oid) {
                this.harbor_oid = harbor_oid;
            }

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }
        }

        /**
         * Goods side of the order, holding route, load and weight values; the weights and the unit
         * price are independent doubles, so no total or price is derived or checked here.
         */
        public static class GoodsBean {
            private String end_harbor_name;
            private String end_harbor_oid;
            /**
             * load_state, shipment_state and status are plain ints with no constants or range
             * checks, so any int is accepted and an unset one reads as 0; this status is also
             * separate from the top-level and order status fields.
             */
            private int load_state;
            /**
             * Kept as the raw string given, not parsed into a date type, so ordering or comparing
             * load times is left to the caller.
             */
            private String load_time;
            private String name;
            private String oid;
            private String shipment_require;
            private int shipment_state;
            private String start_harbor_name;
            private String start_harbor_oid;
            private int status;
            /**
             * total_weight, transit_weight and weight are set independently; for example, setting
             * weight to 30.0 leaves total_weight and transit_weight at whatever they held, 0.0 if
             * never touched.
             */
            private double total_weight;
            private double transit_weight;
            private double unit_price;
            private double weight;

            public String getEnd_harbor_name() {
                return end_harbor_name;
            }

            public void setEnd_harbor_name(String end_harbor_name) {
                this.end_harbor_name = end_harbor_name;
            }

            public String getEnd_harbor_oid() {
                return end_harbor_oid;
            }

            public void setEnd_harbor_oid(String end_harbor_oid) {
                this.end_harbor_oid = end_harbor_oid;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public String getShipment_require() {
                return shipment_require;
            }

            public void setShipment_require(String shipment_require) {
                this.shipment_require = shipment_require;
            }

            public int getShipment_state() {
                return shipment_state;
            }

            public void setShipment_state(int shipment_state) {
                this.shipment_state = shipment_state;
            }

            public String getStart_harbor_name() {
                return start_harbor_name;
            }

            public void setStart_harbor_name(String start_harbor_name) {
                this.start_harbor_name = start_harbor_name;
            }

            public String getStart_harbor_oid() {
                return start_harbor_oid;
            }

            public void setStart_harbor_oid(String start_harbor_oid) {
                this.start_harbor_oid = start_harbor_oid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public double getTotal_weight() {
                return total_weight;
            }

            public void setTotal_weight(double total_weight) {
                this.total_weight = total_weight;
            }

            public double getTransit_weight() {
                return transit_weight;
            }

            public void setTransit_weight(double transit_weight) {
                this.transit_weight = transit_weight;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }
        }

        /**
         * Order side: times as strings, amounts and rates as doubles, three flags and two int
         * states; the class never computes one amount from another, so every value is exactly what
         * was last set.
         */
        public static class OrderBean {
            /**
             * Each *_time field is an unparsed string that stays null until its setter is called,
             * so an unset time and a missing one are the same null.
             */
            private String add_time;
            private String arrive_time;
            private String cancel_time;
            private String check_time;
            /**
             * Kept apart from the order weight and from the goods weights; none is copied into or
             * compared with another.
             */
            private double check_weight;
            private double dealprice;
            private String evaluate_oid;
            private double fill_amount;
            /**
             * final_amount, finalrate, pre_amount, prerate and real_final_amount are stored side
             * by side, and nothing here multiplies a rate by a total, so a caller wanting
             * final_amount to match finalrate times total_amount must set both itself.
             */
            private double final_amount;
            private double finalrate;
            private String finish_time;
            /**
             * The three boolean flags default to false, so an order whose flags were never set
             * reads as not evaluated, not filled and not refunded.
             */
            private boolean isevaluate;
            private boolean isfill;
            private boolean isrefund;
            private String oid;
            private String orderno;
            private String pay_time;
            /**
             * payable_amount, total_amount, dealprice, fill_amount and service_fee are each stored
             * as set; no sum or difference among them is worked out, so for example setting
             * total_amount 1000.0 and service_fee 20.0 leaves payable_amount unchanged.
             */
            private double payable_amount;
            private double pre_amount;
            private double prerate;
            private double real_final_amount;
            private double service_fee;
            /**
             * spread_status and status are separate ints, each 0 until set, with no list of
             * allowed values here.
             */
            private int spread_status;
            private int status;
            private double total_amount;
            private double weight;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getArrive_time() {
                return arrive_time;
            }

            public void setArrive_time(String arrive_time) {
                this.arrive_time = arrive_time;
            }

            public String getCancel_time() {
                return cancel_time;
            }

            public void setCancel_time(String cancel_time) {
                this.cancel_time = cancel_time;
            }

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public double getCheck_weight() {
                return check_weight;
            }

            public void setCheck_weight(double check_weight) {
                this.check_weight = check_weight;
            }

            public double getDealprice() {
                return dealprice;
            }

            public void setDealprice(double dealprice) {
                this.dealprice = dealprice;
            }

            public String getEvaluate_oid() {
                return evaluate_oid;
            }

            public void setEvaluate_oid(String evaluate_oid) {
                this.evaluate_oid = evaluate_oid;
            }

            public double getFill_amount() {
                return fill_amount;
            }

            public void setFill_amount(double fill_amount) {
                this.fill_amount = fill_amount;
            }

            public double getFinal_amount() {
                return final_amount;
            }

            public void setFinal_amount(double final_amount) {
                this.final_amount = final_amount;
            }

            public double getFinalrate() {
                return finalrate;
            }

            public void setFinalrate(double finalrate) {
                this.finalrate = finalrate;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }

            /**
             * A boolean getter takes the is prefix before the full field name, giving
             * isIsevaluate, and likewise isIsfill and isIsrefund; renaming a field changes these
             * method names and the bean property each exposes.
             */
            public boolean isIsevaluate() {
                return isevaluate;
            }

            public void setIsevaluate(boolean isevaluate) {
                this.isevaluate = isevaluate;
            }

            public boolean isIsfill() {
                return isfill;
            }

            public void setIsfill(boolean isfill) {
                this.isfill = isfill;
            }

            public boolean isIsrefund() {
                return isrefund;
            }

            public void setIsrefund(boolean isrefund) {
                this.isrefund = isrefund;
            }

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public double getPayable_amount() {
                return payable_amount;
            }

            public void setPayable_amount(double payable_amount) {
                this.payable_amount = payable_amount;
            }

            public double getPre_amount() {
                return pre_amount;
            }

            public void setPre_amount(double pre_amount) {
                this.pre_amount = pre_amount;
            }

            public double getPrerate() {
                return prerate;
            }

            public void setPrerate(double prerate) {
                this.prerate = prerate;
            }

            public double getReal_final_amount() {
                return real_final_amount;
            }

            public void setReal_final_amount(double real_final_amount) {
                this.real_final_amount = real_final_amount;
            }

            public double getService_fee() {
                return service_fee;
            }

            public void setService_fee(double service_fee) {
                this.service_fee = service_fee;
            }

            public int getSpread_status() {
                return spread_status;
            }

            public void setSpread_status(int spread_status) {
                this.spread_status = spread_status;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public double getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(double total_amount) {
                this.total_amount = total_amount;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }
        }

        /**
         * User side of the order: four strings, each null until set; the oid here is a separate
         * value from the oids in the boat, goods and order groups.
         */
        public static class UserBean {
            private String avatar;
            private String mobile;
            private String oid;
            private String realname;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }
        }
    }
}
