/*
 * Wraps one page of ships: the outer status, then ResultBean with a total and rows that carry
 * server fields plus one local tick flag. The server fields have getters only. The tick flag is
 * public and also has a getter and setter, so it can be changed either way.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of the member's ships in one review state.
 */
public class MyShipListBean {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Counts every ship in the state, so it can be larger than list.size().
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
            private String id;
            private String name;
            private String idcode;
            private String addtime;
            /**
             * This row-level status is separate from the outer reply status, though both are ints
             * that read 0 when unset.
             */
            private int status;
            private String boat_image;
            private String admin_account;
            /**
             * Kept as a plain String, and nothing in this class masks it.
             */
            private String admin_password;
            /** Whether the row is ticked in the list; never sent by the server. */
            public boolean isChoosed;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIdcode() {
                return idcode;
            }

            public String getAddtime() {
                return addtime;
            }

            public int getStatus() {
                return status;
            }

            public String getBoat_image() {
                return boat_image;
            }

            public String getAdmin_account() {
                return admin_account;
            }

            public String getAdmin_password() {
                return admin_password;
            }

            /**
             * The getter and the field share a name; the getter only reads the field, which is
             * false unless set.
             */
            public boolean isChoosed() {
                return isChoosed;
            }

            public void setChoosed(boolean choosed) {
                isChoosed = choosed;
            }
        }
    }
}
