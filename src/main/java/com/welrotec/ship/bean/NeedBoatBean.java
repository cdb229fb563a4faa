/*
 * Wraps one page of boat demands: a status and message on the outer object, then ResultBean with a
 * total and rows of order id, state, harbour, time, boat name and payload.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of the boat owner's own boat demands (my demands), with the total.
 */
public class NeedBoatBean {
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
         * Counts every demand, so it can be larger than list.size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One boat demand; status 1 publishing, 2 finished, 3 cancelled. */
        public static class ListBean {
            private String oid;
            /**
             * Reads 0 when never set, which is none of the three listed states.
             */
            private int status;
            /**
             * A boat demand has only one harbour title, while goods demands have a start and an
             * end.
             */
            private String harbor_title;
            private String addtime;
            private String boat_name;
            /**
             * A double that reads 0.0 when never set.
             */
            private double boat_payload;

            public String getOid() {
                return oid;
            }

            public int getStatus() {
                return status;
            }

            public String getHarbor_title() {
                return harbor_title;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getBoat_name() {
                return boat_name;
            }

            public double getBoat_payload() {
                return boat_payload;
            }
        }
    }
}
