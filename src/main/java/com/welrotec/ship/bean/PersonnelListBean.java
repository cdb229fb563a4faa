/*
 * Holds a paged list reply: a total count and one page of staff entries, each with profile data,
 * direct and indirect counts, and brokerage totals. Each entry also carries a choice flag that the
 * screen toggles through setChoosed. That flag is the only field here that can be changed after
 * the object is filled.
 */
package com.welrotec.ship.bean;

import java.util.List;

/**
 * One page of a shop's staff with what each has brought in.
 */
public class PersonnelListBean {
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
         * total and list are set independently, and nothing here keeps list.size() equal to total;
         * an unfilled list reads null, which is not the same as an empty page.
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
            private String username;
            private String birthday;
            private int age;
            private boolean sex;
            private String avatar;
            private int direct_count;
            private int indirect_count;
            private double total_brokerage;
            private double ultimo_brokerage;
            /** Ticked in the list; kept on the screen only. */
            public boolean isChoosed;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getAge() {
                return age;
            }

            public boolean isSex() {
                return sex;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getDirect_count() {
                return direct_count;
            }

            public int getIndirect_count() {
                return indirect_count;
            }

            public double getTotal_brokerage() {
                return total_brokerage;
            }

            public double getUltimo_brokerage() {
                return ultimo_brokerage;
            }

            public boolean isChoosed() {
                return isChoosed;
            }

            /**
             * This sets only this entry's own field, so ticking one entry leaves every other entry
             * and the counts unchanged.
             */
            public void setChoosed(boolean choosed) {
                isChoosed = choosed;
            }
        }
    }
}
