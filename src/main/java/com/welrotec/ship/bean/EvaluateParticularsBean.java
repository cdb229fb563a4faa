/*
 * Holds one parsed comment-detail reply: a status code and a message at the top, then a result
 * that nests the received comment together with a linked comment and the user, goods, boat and
 * order records it concerns. Every class here is a plain mutable holder with the implicit
 * no-argument constructor and one getter and one setter per field, and none of them computes or
 * checks anything. Data goes in through the setters and comes out through the getters. A missing
 * nested object stays null and a missing number or flag stays 0 or false, so a reader can't tell
 * an absent key from a real zero.
 */
package com.welrotec.ship.bean;

/**
 * The field names status, msg and result repeat the keys of the sample in the Javadoc below, so
 * renaming any of them breaks the match with its key.
 */
public class EvaluateParticularsBean {

    /**
     * status : 1
     * msg : 获取评论详情成功！
     * result : {"oid":"收到的评论OID","score":"2","remark":"评论内容","addtime":"评论时间。如：2019-12-12 12:12:12","is_opposite_evaluate":false,"evaluate":{"oid":"关联订单的评论ID, 可用于回复时提交","score":"3","remark":"评论内容","addtime":"评论时间"},"user":{"oid":"用户ID","realname":"真实姓名","mobile":"手机号"},"goods":{"oid":"平台货物OID","name":"货物名称","weight":"3","load_state":"6","load_time":"装货时间","shipment_state":"3","shipment_require":"运输要求","start_harbor_oid":"起点港口OID","start_harbor_name":"起点港口名称","end_harbor_oid":"终点港口OID","end_harbor_name":"终点港口名称","total_weight":"货物总重"},"boat":{"oid":"平台船舶OID","boat_oid":"船舶OID","boat_name":"船舶名称","boat_idcode":"船舶识别码","boat_payload":"1425.25","harbor_oid":"所在港的OID","harbor_name":"所在港口名称"},"order":{"oid":"平台订单ID","orderno":"订单编号","weight":"重量\u2014约","check_weight":"重量\u2014盖章","dealprice":"运费单价","status":1,"prerate":0.2,"finalrate":0.2,"pre_amount":"预付运费","final_amount":"尾款运费","real_final_amount":"实际收取尾款运费","payable_amount":"应收运费","service_fee":"已收取服务费合计","isfill":false,"fill_amount":"补缴金额","isrefund":false,"spread_status":0,"total_amount":"订单总金额","pay_time":"付款时间","finish_time":"交付完成时间","arrive_time":"到达通知时间","check_time":"回单时间","cancel_time":"取消时间","add_time":"创建时间"}}
     */

    private int status;
    private String msg;
    /**
     * Null until something sets it, so a reply without a result key leaves getResult returning
     * null.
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

    /**
     * Returns the stored object itself, not a copy, so changes made through the returned reference
     * show up in this bean.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so an instance can exist without an enclosing EvaluateParticularsBean. It carries
     * the received comment's own fields plus five sub-objects, and each sub-object is null when
     * its key is absent.
     */
    public static class ResultBean {
        /**
         * oid : 收到的评论OID
         * score : 2
         * remark : 评论内容
         * addtime : 评论时间。如：2019-12-12 12:12:12
         * is_opposite_evaluate : false
         * evaluate : {"oid":"关联订单的评论ID, 可用于回复时提交","score":"3","remark":"评论内容","addtime":"评论时间"}
         * user : {"oid":"用户ID","realname":"真实姓名","mobile":"手机号"}
         * goods : {"oid":"平台货物OID","name":"货物名称","weight":"3","load_state":"6","load_time":"装货时间","shipment_state":"3","shipment_require":"运输要求","start_harbor_oid":"起点港口OID","start_harbor_name":"起点港口名称","end_harbor_oid":"终点港口OID","end_harbor_name":"终点港口名称","total_weight":"货物总重"}
         * boat : {"oid":"平台船舶OID","boat_oid":"船舶OID","boat_name":"船舶名称","boat_idcode":"船舶识别码","boat_payload":"1425.25","harbor_oid":"所在港的OID","harbor_name":"所在港口名称"}
         * order : {"oid":"平台订单ID","orderno":"订单编号","weight":"重量—约","check_weight":"重量—盖章","dealprice":"运费单价","status":1,"prerate":0.2,"finalrate":0.2,"pre_amount":"预付运费","final_amount":"尾款运费","real_final_amount":"实际收取尾款运费","payable_amount":"应收运费","service_fee":"已收取服务费合计","isfill":false,"fill_amount":"补缴金额","isrefund":false,"spread_status":0,"total_amount":"订单总金额","pay_time":"付款时间","finish_time":"交付完成时间","arrive_time":"到达通知时间","check_time":"回单时间","cancel_time":"取消时间","add_time":"创建时间"}
         */

        private String oid;
        /**
         * The sample sends this as quoted text "2" while the field is an int, so it holds the
         * number 2. Text that is not a whole number can't fit here, and no setter check limits the
         * range.
         */
        private int score;
        private String remark;
        /**
         * Kept as text in the sample's year-month-day hour:minute:second pattern. Nothing here
         * parses it, so ordering or time arithmetic needs a separate parse.
         */
        private String addtime;
        /**
         * The is_ prefix belongs to the field name itself, which is why the accessor pair below
         * reads isIs_opposite_evaluate and setIs_opposite_evaluate. The value defaults to false
         * when unset.
         */
        private boolean is_opposite_evaluate;
        /**
         * A second, separate comment with its own oid. Its oid is distinct from the outer oid
         * field, and the two objects share no state.
         */
        private EvaluateBean evaluate;
        private UserBean user;
        private GoodsBean goods;
        private BoatBean boat;
        private OrderBean order;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        /**
         * The boolean getter follows the bean rule of "is" plus the capitalised field name, so
         * renaming the field changes the property name that tools derive from this method.
         */
        public boolean isIs_opposite_evaluate() {
            return is_opposite_evaluate;
        }

        public void setIs_opposite_evaluate(boolean is_opposite_evaluate) {
            this.is_opposite_evaluate = is_opposite_evaluate;
        }

        public EvaluateBean getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(EvaluateBean evaluate) {
            this.evaluate = evaluate;
        }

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
         * Same first four fields as the outer result, but a separate type. Changing one class does
         * not change the other.
         */
        public static class EvaluateBean {
            /**
             * oid : 关联订单的评论ID, 可用于回复时提交
             * score : 3
             * remark : 评论内容
             * addtime : 评论时间
             */

            private String oid;
            /**
             * Holds the sample's quoted "3" as the int 3, and it is 0 when the key is absent.
             */
            private int score;
            private String remark;
            /**
             * Raw text, null when absent; it is not converted to a time type.
             */
            private String addtime;

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }

        /**
         * Three text fields, each null when its key is missing. No formatting or validation is
         * applied on set.
         */
        public static class UserBean {
            /**
             * oid : 用户ID
             * realname : 真实姓名
             * mobile : 手机号
             */

            private String oid;
            private String realname;
            /**
             * A String rather than a number, so leading zeros and a plus sign survive. Held as an
             * int, "0123" would come back as 123.
             */
            private String mobile;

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
        }

        /**
         * Goods record of the order. Weights are doubles, states are ints and times are raw text.
         */
        public static class GoodsBean {
            /**
             * oid : 平台货物OID
             * name : 货物名称
             * weight : 3
             * load_state : 6
             * load_time : 装货时间
             * shipment_state : 3
             * shipment_require : 运输要求
             * start_harbor_oid : 起点港口OID
             * start_harbor_name : 起点港口名称
             * end_harbor_oid : 终点港口OID
             * end_harbor_name : 终点港口名称
             * total_weight : 货物总重
             */

            private String oid;
            private String name;
            /**
             * The sample's quoted "3" is held as the double 3.0. A fractional weight such as 2.5
             * also fits.
             */
            private double weight;
            /**
             * Numeric state code, 6 in the sample. This class attaches no meaning to any value,
             * and it is 0 when absent.
             */
            private int load_state;
            private String load_time;
            /**
             * Another bare int code, 3 in the sample. It is independent of load_state, and nothing
             * here ties the two together.
             */
            private int shipment_state;
            private String shipment_require;
            /**
             * Harbor ids are text, so comparing two of them needs equals rather than ==.
             */
            private String start_harbor_oid;
            private String start_harbor_name;
            private String end_harbor_oid;
            private String end_harbor_name;
            /**
             * Stored apart from weight. Nothing here checks that weight stays at or below
             * total_weight.
             */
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

            public double getTotal_weight() {
                return total_weight;
            }

            public void setTotal_weight(double total_weight) {
                this.total_weight = total_weight;
            }
        }

        /**
         * Boat record with two ids, oid and boat_oid, kept as separate fields. Mixing them up
         * gives a different identifier.
         */
        public static class BoatBean {
            /**
             * oid : 平台船舶OID
             * boat_oid : 船舶OID
             * boat_name : 船舶名称
             * boat_idcode : 船舶识别码
             * boat_payload : 1425.25
             * harbor_oid : 所在港的OID
             * harbor_name : 所在港口名称
             */

            private String oid;
            private String boat_oid;
            private String boat_name;
            private String boat_idcode;
            /**
             * Held as a double. The sample value 1425.25 is exact in binary, but a value such as
             * 0.1 is stored only approximately.
             */
            private double boat_payload;
            private String harbor_oid;
            private String harbor_name;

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
        }

        /**
         * Order record: weights, prices, rates and amounts are doubles, codes are ints, flags are
         * booleans, and every time field is raw text.
         */
        public static class OrderBean {
            /**
             * oid : 平台订单ID
             * orderno : 订单编号
             * weight : 重量—约
             * check_weight : 重量—盖章
             * dealprice : 运费单价
             * status : 1
             * prerate : 0.2
             * finalrate : 0.2
             * pre_amount : 预付运费
             * final_amount : 尾款运费
             * real_final_amount : 实际收取尾款运费
             * payable_amount : 应收运费
             * service_fee : 已收取服务费合计
             * isfill : false
             * fill_amount : 补缴金额
             * isrefund : false
             * spread_status : 0
             * total_amount : 订单总金额
             * pay_time : 付款时间
             * finish_time : 交付完成时间
             * arrive_time : 到达通知时间
             * check_time : 回单时间
             * cancel_time : 取消时间
             * add_time : 创建时间
             */

            private String oid;
            private String orderno;
            /**
             * weight and check_weight are filled separately, and neither is derived from the other
             * here.
             */
            private double weight;
            private double check_weight;
            private double dealprice;
            /**
             * Bare int code, 1 in the sample. No constants or checks in this class constrain its
             * values.
             */
            private int status;
            /**
             * Rates arrive as fractions, 0.2 in the sample for both. Nothing here multiplies them
             * into pre_amount or final_amount, so all four values are stored as received.
             */
            private double prerate;
            private double finalrate;
            /**
             * Money held as double is binary floating point, so summing amounts such as 0.1 and
             * 0.2 gives 0.30000000000000004 rather than 0.3.
             */
            private double pre_amount;
            private double final_amount;
            private double real_final_amount;
            private double payable_amount;
            private double service_fee;
            /**
             * The accessors become isIsfill and setIsfill because "is" is part of the field name.
             * The value defaults to false.
             */
            private boolean isfill;
            private double fill_amount;
            /**
             * Defaults to false when the key is absent, which reads the same as an explicit false.
             */
            private boolean isrefund;
            /**
             * The default 0 is also the sample value, so an absent key and a real 0 look
             * identical.
             */
            private int spread_status;
            private double total_amount;
            /**
             * All six time fields are raw text and null when absent. A time that has not happened
             * yet may come as an empty or placeholder string, which this class passes through
             * unchanged.
             */
            private String pay_time;
            private String finish_time;
            private String arrive_time;
            private String check_time;
            private String cancel_time;
            private String add_time;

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
             * Plain read of isfill; it has no link to fill_amount, so a true flag with a zero
             * amount is possible.
             */
            public boolean isIsfill() {
                return isfill;
            }

            public void setIsfill(boolean isfill) {
                this.isfill = isfill;
            }

            public double getFill_amount() {
                return fill_amount;
            }

            public void setFill_amount(double fill_amount) {
                this.fill_amount = fill_amount;
            }

            public boolean isIsrefund() {
                return isrefund;
            }

            public void setIsrefund(boolean isrefund) {
                this.isrefund = isrefund;
            }

            public int getSpread_status() {
                return spread_status;
            }

            public void setSpread_status(int spread_status) {
                this.spread_status = spread_status;
            }

            public double getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(double total_amount) {
                this.total_amount = total_amount;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }

            public String getArrive_time() {
                return arrive_time;
            }

            public void setArrive_time(String arrive_time) {
                this.arrive_time = arrive_time;
            }

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public String getCancel_time() {
                return cancel_time;
            }

            public void setCancel_time(String cancel_time) {
                this.cancel_time = cancel_time;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}
