/*
 * Holds one goods record behind an outer status and message. The result names start and end
 * harbors by id and name and carries load and shipment states, a load time, a shipment
 * requirement, tenderno, uid, unit_price and weight. All members just store and return values with
 * no checks. Until set, result and every String read null and the int and double fields read 0.
 */
package com.welrotec.ship.bean;

public class GoodsInformationBean {

    private String msg;
    /**
     * Same reference in and out: getResult returns the object given to setResult, so edits made
     * through it reach this bean.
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

    public static class ResultBean {

        /**
         * The harbor fields come in id and name pairs for start and end; nothing here keeps each
         * id matching its name, so both must be set separately.
         */
        private String end_harbor_id;
        private String end_harbor_name;
        private String gid;
        /**
         * load_state and shipment_state are plain ints with no range check, so any value set is
         * kept.
         */
        private int load_state;
        /**
         * Stored as text, not parsed; a malformed time is kept without error.
         */
        private String load_time;
        private String name;
        private String shipment_require;
        private int shipment_state;
        private String start_harbor_id;
        private String start_harbor_name;
        private String tenderno;
        private String uid;
        /**
         * Both are doubles; nothing here combines unit_price with weight, so any figure drawn from
         * them, such as the product 12.5 × 40.0 = 500.0, is left to the caller.
         */
        private double unit_price;
        private double weight;

        public String getEnd_harbor_id() {
            return end_harbor_id;
        }

        public void setEnd_harbor_id(String end_harbor_id) {
            this.end_harbor_id = end_harbor_id;
        }

        public String getEnd_harbor_name() {
            return end_harbor_name;
        }

        public void setEnd_harbor_name(String end_harbor_name) {
            this.end_harbor_name = end_harbor_name;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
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

        public String getStart_harbor_id() {
            return start_harbor_id;
        }

        public void setStart_harbor_id(String start_harbor_id) {
            this.start_harbor_id = start_harbor_id;
        }

        public String getStart_harbor_name() {
            return start_harbor_name;
        }

        public void setStart_harbor_name(String start_harbor_name) {
            this.start_harbor_name = start_harbor_name;
        }

        public String getTenderno() {
            return tenderno;
        }

        public void setTenderno(String tenderno) {
            this.tenderno = tenderno;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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
}
