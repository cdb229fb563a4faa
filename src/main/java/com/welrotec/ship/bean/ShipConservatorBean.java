/*
 * Holds the reply that lists boat admins: a status and a list of entries, each with an id and an
 * account. Unlike most replies here, it carries no message field, only the status.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * The member's boat admins that can be given a ship.
 */
public class ShipConservatorBean {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String account;

            public String getId() {
                return id;
            }

            public String getAccount() {
                return account;
            }
        }
    }
}
