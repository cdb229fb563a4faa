/*
 * Holds a page of orders behind an outer status and message. The result gives total, a have_next
 * flag and a list, and each list entry bundles four separate objects for user, goods, boat and
 * order. Every class only stores and returns values; nothing checks, converts or computes, so
 * amounts and weights come back exactly as set. Until set, object, String and List fields read
 * null, numbers read 0 and booleans false, so code walking result, list or an entry's parts must
 * allow for null at each level.
 */
package com.welrotec.ship.bean;

import java.util.List;

public class MyOrderBean {

    /**
     * Reads 0 until set, so an unset status cannot be told apart from a real 0.
     */
    private int status;
    private String msg;
    /**
     * getResult returns the same object passed to setResult, not a copy, so edits through either
     * reach the other.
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
     * Static, so it can be built on its own without an outer MyOrderBean.
     */
    public static class ResultBean {

        private int total;
        /**
         * An int, not a boolean; no check limits it to 0 and 1.
         */
        private int have_next;
        /**
         * Kept by reference: setList stores the caller's list and getList returns it, so later
         * changes to that list show up here. Null until set, so iterating it without a check
         * throws NullPointerException.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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
         * Groups four parts as separate objects, and any of them can be null on its own;
         * getGoods().getName() throws NullPointerException when goods was never set.
         */
        public static class ListBean {

            private UserBean user;
            private GoodsBean goods;
            private BoatBean boat;
            private OrderBean order;

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public BoatBean getBoat() {
                return boat;
            }

            public void setBoat(BoatBean boat) {
                this.boat = boat;
            }

            public OrderBean getOrder() {
                return order;
            }

            public void setOrder(OrderBean order) {
                this.order = order;
            }

            /**
             * Its oid is a separate field from the oid of GoodsBean, BoatBean and OrderBean; the
             * name repeats across the four classes, but each holds its own value.
             */
            public static class UserBean {

                private String oid;
                private String realname;
                /**
                 * Kept as a String, so leading zeros and a '+' sign survive, which an int or long
                 * would drop.
                 */
                private String mobile;
                private String avatar;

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

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }

            /**
             * Harbors come as separate oid and name fields for start and end, and nothing here
             * keeps each pair consistent.
             */
            public static class GoodsBean {

                private String oid;
                private String name;
                /**
                 * weight, transit_weight and total_weight are three independent doubles; no code
                 * here derives one from another, so setting total_weight to 50.0 leaves weight and
                 * transit_weight as they were.
                 */
                private double weight;
                /**
                 * load_state and shipment_state are plain ints kept without a range check.
                 */
                private int load_state;
                /**
                 * Stored as text and never parsed, so no time format is enforced.
                 */
                private String load_time;
                private int shipment_state;
                private String shipment_require;
                private String start_harbor_oid;
                private String start_harbor_name;
                private String end_harbor_oid;
                private String end_harbor_name;
                private double transit_weight;
                private double total_weight;

                public String getOid() {
                    return oid;
                }

                public void setOid(String oid) {
                    this.oid = oid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getWeight() {
                    return weight;
                }

                public void setWeight(double weight) {
                    this.weight = weight;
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

                public String getStart_harbor_oid() {
                    return start_harbor_oid;
                }

                public void setStart_harbor_oid(String start_harbor_oid) {
                    this.start_harbor_oid = start_harbor_oid;
                }

                public String getStart_harbor_name() {
                    return start_harbor_name;
                }

                public void setStart_harbor_name(String start_harbor_name) {
                    this.start_harbor_name = start_harbor_name;
                }

                public String getEnd_harbor_oid() {
                    return end_harbor_oid;
                }

                public void setEnd_harbor_oid(String end_harbor_oid) {
                    this.end_harbor_oid = end_harbor_oid;
                }

                public String getEnd_harbor_name() {
                    return end_harbor_name;
                }

                public void setEnd_harbor_name(String end_harbor_name) {
                    this.end_harbor_name = end_harbor_name;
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
            }

            /**
             * Has both oid and boat_oid, two separate String fields that are set and read
             * independently.
             */
            public static class BoatBean {

                private String oid;
                private String boat_oid;
                private String boat_name;
                private String boat_idcode;
                /**
                 * A double, so a fractional payload is kept as given.
                 */
                private double boat_payload;
                private String harbor_oid;
                private String harbor_name;
                /**
                 * Kept as a String like UserBean.mobile, so leading zeros and a '+' are preserved.
                 */
                private String admin_mobile;

                public String getOid() {
                    return oid;
                }

                public void setOid(String oid) {
                    this.oid = oid;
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

                public String getBoat_idcode() {
                    return boat_idcode;
                }

                public void setBoat_idcode(String boat_idcode) {
                    this.boat_idcode = boat_idcode;
                }

                public double getBoat_payload() {
                    return boat_payload;
                }

                public void setBoat_payload(double boat_payload) {
                    this.boat_payload = boat_payload;
                }

                public String getHarbor_oid() {
                    return harbor_oid;
                }

                public void setHarbor_oid(String harbor_oid) {
                    this.harbor_oid = harbor_oid;
                }

                public String getHarbor_name() {
                    return harbor_name;
                }

                public void setHarbor_name(String harbor_name) {
                    this.harbor_name = harbor_name;
                }

                public String getAdmin_mobile() {
                    return admin_mobile;
                }

                public void setAdmin_mobile(String admin_mobile) {
                    this.admin_mobile = admin_mobile;
                }
            }

            /**
             * Carries the order's number, weights, price, rates, amounts, flags and times, each
             * stored separately; none is computed from another here.
             */
            public static class OrderBean {

                private String oid;
                private String orderno;
                private double weight;
                /**
                 * Sits beside weight as a separate value; changing one leaves the other as it was.
                 */
                private double check_weight;
                /**
                 * A double like the amounts below; 0.1 added to 0.2 gives 0.30000000000000004, so
                 * sums built from these fields may carry binary rounding.
                 */
                private double dealprice;
                private int status;
                /**
                 * add_time is a String while finish_time, arrive_time and check_time are Object,
                 * so the two kinds need different handling when read.
                 */
                private String add_time;
                /**
                 * prerate and finalrate are doubles with no range check, so a rate is kept in
                 * whatever scale the setter receives, whether 0.3 or 30.
                 */
                private double prerate;
                private double finalrate;
                /**
                 * Each amount is its own double; nothing here adds service_fee or combines
                 * amounts, so pre_amount 300.0 and final_amount 700.0 are never summed into
                 * payable_amount by this class.
                 */
                private double pre_amount;
                private double final_amount;
                private double real_final_amount;
                private double payable_amount;
                private double service_fee;
                /**
                 * isfill, isrefund and isevaluate read false until set, so an unset flag looks the
                 * same as a real false.
                 */
                private boolean isfill;
                private boolean isrefund;
                /**
                 * Typed as Object, so a String, a number or null can be stored; readers must check
                 * the runtime type before casting, or a ClassCastException follows.
                 */
                private Object finish_time;
                private Object arrive_time;
                private Object check_time;
                private boolean isevaluate;
                /**
                 * A String, null until set, kept apart from isevaluate; nothing here keeps the
                 * flag and this field in step.
                 */
                private String evaluate_oid;
                /**
                 * An int reading 0 until set, stored independently of status.
                 */
                private int spread_status;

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

                public double getWeight() {
                    return weight;
                }

                public void setWeight(double weight) {
                    this.weight = weight;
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

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                public double getPrerate() {
                    return prerate;
                }

                public void setPrerate(double prerate) {
                    this.prerate = prerate;
                }

                public double getFinalrate() {
                    return finalrate;
                }

                public void setFinalrate(double finalrate) {
                    this.finalrate = finalrate;
                }

                public double getPre_amount() {
                    return pre_amount;
                }

                public void setPre_amount(double pre_amount) {
                    this.pre_amount = pre_amount;
                }

                public double getFinal_amount() {
                    return final_amount;
                }

                public void setFinal_amount(double final_amount) {
                    this.final_amount = final_amount;
                }

                public double getReal_final_amount() {
                    return real_final_amount;
                }

                public void setReal_final_amount(double real_final_amount) {
                    this.real_final_amount = real_final_amount;
                }

                public double getPayable_amount() {
                    return payable_amount;
                }

                public void setPayable_amount(double payable_amount) {
                    this.payable_amount = payable_amount;
                }

                public double getService_fee() {
                    return service_fee;
                }

                public void setService_fee(double service_fee) {
                    this.service_fee = service_fee;
                }

                /**
                 * Named isIsfill because the field already begins with is and the boolean getter
                 * adds another is prefix.
                 */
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

                /**
                 * Returns whatever was set, with no conversion; with a String stored, casting the
                 * result to String works, but casting it to Long throws ClassCastException.
                 */
                public Object getFinish_time() {
                    return finish_time;
                }

                public void setFinish_time(Object finish_time) {
                    this.finish_time = finish_time;
                }

                public Object getArrive_time() {
                    return arrive_time;
                }

                public void setArrive_time(Object arrive_time) {
                    this.arrive_time = arrive_time;
                }

                public Object getCheck_time() {
                    return check_time;
                }

                public void setCheck_time(Object check_time) {
                    this.check_time = check_time;
                }

                public boolean isIsevaluate() {
                    return isevaluate;
                }

                public void setIsevaluate(boolean isevaluate) {
                    this.isevaluate = isevaluate;
                }

                public String getEvaluate_oid() {
                    return evaluate_oid;
                }

                public void setEvaluate_oid(String evaluate_oid) {
                    this.evaluate_oid = evaluate_oid;
                }

                public int getSpread_status() {
                    return spread_status;
                }

                public void setSpread_status(int spread_status) {
                    this.spread_status = spread_status;
                }
            }
        }
    }
}
