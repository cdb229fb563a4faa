/*
 * Holds one page of pending demand entries under a top-level message, status code and result,
 * storing and returning values without any logic of its own. The result carries a have_next
 * marker, a total count and the list of entries. Each entry mixes boat and owner fields with goods
 * and route fields, and gives a readable toString for logging. Every field keeps its Java default
 * until set, so an unset list is null rather than empty.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * Top-level wrapper in which status and result are independent, so a caller must null-check
 * getResult() before reading the page.
 */
public class PendingDemandListBean {
    private String msg;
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
         * An int rather than a boolean, so any value is accepted; it is 0 when never set, and
         * nothing here compares it with total or with the list size.
         */
        private int have_next;
        /**
         * Holds the exact List reference passed to setList, not a copy, so later changes to that
         * list show through getList; it is null, not empty, until set, so loops over getList()
         * need a null check.
         */
        private List<ListBean> list;
        /**
         * Stored as given and never derived from the list, so it can differ from getList().size(),
         * for example total 57 with a list of 10 entries on one page.
         */
        private int total;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One pending entry whose fields are independent and set one by one; doubles and ints
         * default to 0, strings to null.
         */
        public static class ListBean {
            private String addtime;
            private String boatimage;
            private String boatname;
            private String harbor;
            private String id;
            private double payload;
            /**
             * reputation is an int with no range check, and tonnage and payload are separate
             * doubles with nothing relating them.
             */
            private int reputation;
            private double tonnage;
            private String uid;
            private String username;
            private String end_harbor_id;
            private String end_harbor_name;
            /**
             * load_state and shipment_state are plain ints with no allowed-value list here,
             * reading 0 when unset.
             */
            private int load_state;
            /**
             * load_time and addtime are kept as raw strings, not parsed, so comparing or sorting
             * entries by time is left to the caller.
             */
            private String load_time;
            private String name;
            private int shipment_state;
            /**
             * The route uses start_harbor_id and end_harbor_id while a lone harbor field also
             * exists; the three are stored separately and never compared.
             */
            private String start_harbor_id;
            private String start_harbor_name;
            private double unit_price;
            private double weight;

            /**
             * Builds the text by plain concatenation in field declaration order, quoting string
             * fields in single quotes and leaving numbers bare. An entry with only weight 12.5 set
             * prints starting addtime='null' and ending weight=12.5}, so a null string shows as
             * 'null' and cannot be told apart from the literal text null. A field added to the
             * class stays out of this output until it is added here too.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "addtime='" + addtime + '\'' +
                        ", boatimage='" + boatimage + '\'' +
                        ", boatname='" + boatname + '\'' +
                        ", harbor='" + harbor + '\'' +
                        ", id='" + id + '\'' +
                        ", payload=" + payload +
                        ", reputation=" + reputation +
                        ", tonnage=" + tonnage +
                        ", uid='" + uid + '\'' +
                        ", username='" + username + '\'' +
                        ", end_harbor_id='" + end_harbor_id + '\'' +
                        ", end_harbor_name='" + end_harbor_name + '\'' +
                        ", load_state=" + load_state +
                        ", load_time='" + load_time + '\'' +
                        ", name='" + name + '\'' +
                        ", shipment_state=" + shipment_state +
                        ", start_harbor_id='" + start_harbor_id + '\'' +
                        ", start_harbor_name='" + start_harbor_name + '\'' +
                        ", unit_price=" + unit_price +
                        ", weight=" + weight +
                        '}';
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getBoatimage() {
                return boatimage;
            }

            public void setBoatimage(String boatimage) {
                this.boatimage = boatimage;
            }

            public String getBoatname() {
                return boatname;
            }

            public void setBoatname(String boatname) {
                this.boatname = boatname;
            }

            public String getHarbor() {
                return harbor;
            }

            public void setHarbor(String harbor) {
                this.harbor = harbor;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getPayload() {
                return payload;
            }

            public void setPayload(double payload) {
                this.payload = payload;
            }

            public int getReputation() {
                return reputation;
            }

            public void setReputation(int reputation) {
                this.reputation = reputation;
            }

            public double getTonnage() {
                return tonnage;
            }

            public void setTonnage(double tonnage) {
                this.tonnage = tonnage;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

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
}
