/*
 * Carries a status, a message and a single int result code in ResultBean.
 */
package com.welrotec.ship.bean;

/**
 * The port check's reply: how the weighed amount compares with the amount paid (1 equal, 2 less,
 * 3 more).
 */
public class InputCheckPortBean {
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
         * Reads 0 when never set, which is none of the three listed outcomes.
         */
        private int spreadstatus;

        public int getSpreadstatus() {
            return spreadstatus;
        }
    }
}
