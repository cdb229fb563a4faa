/*
 * Wraps a page of ratings: the outer status and message, then ResultBean with a total and a list
 * of rows. Each row ties an order id to four nested objects: the order, the goods, the other user
 * and the boat. Any nested object is null when never set, so reading a value two levels down, such
 * as getGoods().getName(), needs a check at each level.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * A page of the user's ratings, each with its order, cargo, boat and the other side.
 */
public class EvaluateBean {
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
        /**
         * Counts every rating, so it can be larger than list.size() on one page.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * oid sits on the row beside the order object, so the id can still be read when order
             * is null.
             */
            private String oid;
            private OrderBean order;
            private GoodsBean goods;
            private UserBean user;
            private BoatBean boat;

            public String getOid() {
                return oid;
            }

            public OrderBean getOrder() {
                return order;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public UserBean getUser() {
                return user;
            }

            public BoatBean getBoat() {
                return boat;
            }

            public static class OrderBean {
                private String orderno;
                /**
                 * A double, so sums of many prices can carry binary rounding: for example, 0.1 +
                 * 0.2 gives 0.30000000000000004.
                 */
                private double dealprice;

                public String getOrderno() {
                    return orderno;
                }

                public double getDealprice() {
                    return dealprice;
                }
            }

            public static class GoodsBean {
                private String name;
                /**
                 * weight and total_weight are separate fields, and this class never computes one
                 * from the other.
                 */
                private double weight;
                /**
                 * An int code that reads 0 when never set; its meanings are not defined in this
                 * class.
                 */
                private int load_state;
                /**
                 * Kept as a String, with no date parsing here.
                 */
                private String load_time;
                /**
                 * The harbours come as names only, with no ids.
                 */
                private String start_harbor_name;
                private String end_harbor_name;
                private double total_weight;

                public String getName() {
                    return name;
                }

                public double getWeight() {
                    return weight;
                }

                public int getLoad_state() {
                    return load_state;
                }

                public String getLoad_time() {
                    return load_time;
                }

                public String getStart_harbor_name() {
                    return start_harbor_name;
                }

                public String getEnd_harbor_name() {
                    return end_harbor_name;
                }

                public double getTotal_weight() {
                    return total_weight;
                }
            }

            public static class UserBean {
                private String realname;

                public String getRealname() {
                    return realname;
                }
            }

            public static class BoatBean {
                /**
                 * Plain Strings that are null when never set.
                 */
                private String boat_name;
                private String harbor_name;

                public String getBoat_name() {
                    return boat_name;
                }

                public String getHarbor_name() {
                    return harbor_name;
                }
            }
        }
    }
}
