/*
 * Holds a status, a message and, in ResultBean, a list of ships, each with only an id and a name.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of the user's ships.
 */
public class MyShipBean {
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
         * No total is kept, so this class alone can't tell whether more pages exist; the list is
         * null when never set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
