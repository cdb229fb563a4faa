/*
 * Wraps a reply whose result holds a single oid string; if result is unset, getResult returns null
 * before oid can be read.
 */
package com.welrotec.ship.bean;

/**
 * A reply that carries the new record's id.
 */
public class SuccessIdBean {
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
        private String oid;

        public String getOid() {
            return oid;
        }
    }
}
