/*
 * Holds a certification reply: a status and message on the outer object, and in ResultBean the
 * applicant's identity text, two image references and the review state.
 */
package com.welrotec.ship.bean;

/**
 * The user's certification application and its state (1 none or refused, 2 under review,
 * 3 certified).
 */
public class CertInfoBean {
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
        private String realname;
        /**
         * idcardno and licenseno are kept as Strings, so leading zeros and letters are preserved.
         */
        private String idcardno;
        private String licenseno;
        /**
         * The two image fields are plain Strings; no format is checked here.
         */
        private String idcard_positive_img;
        private String idcard_opposite_img;
        /**
         * An int that reads 0 when never set, which is outside the listed states.
         */
        private int certstatus;

        public String getRealname() {
            return realname;
        }

        public String getIdcardno() {
            return idcardno;
        }

        public String getLicenseno() {
            return licenseno;
        }

        public String getIdcard_positive_img() {
            return idcard_positive_img;
        }

        public String getIdcard_opposite_img() {
            return idcard_opposite_img;
        }

        public int getCertstatus() {
            return certstatus;
        }
    }
}
