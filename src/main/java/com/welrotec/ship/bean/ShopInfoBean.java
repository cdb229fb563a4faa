/*
 * Holds the shop application reply: an outer status and a record that groups the shop's identity
 * and charter, its location in four parts, the legal user's ID card details with front and back
 * images, and contact fields. Every value is a String, including identifiers such as oid and
 * charte_no, so no numeric parsing happens here.
 */
package com.welrotec.ship.bean;

/**
 * The signed-in user's shop (or, for a shop's staff, their shop) as it was applied for.
 */
public class ShopInfoBean {
    private int status;
    /**
     * No message field exists, so only the status tells success from failure.
     */
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String oid;
        private String name;
        private String charte_no;
        private String charte_image;
        /**
         * The location arrives as four separate strings; nothing here joins them, so any full
         * address is built by the caller.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        private String legal_user;
        private String idcard_no;
        /**
         * positive and opposite name the two sides of the ID card, and each is kept as an image
         * string.
         */
        private String idcard_positive_image;
        private String idcard_opposite_image;
        private String contact_user;
        private String mobile;
        private String summary;

        public String getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getCharte_no() {
            return charte_no;
        }

        public String getCharte_image() {
            return charte_image;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getLegal_user() {
            return legal_user;
        }

        public String getIdcard_no() {
            return idcard_no;
        }

        public String getIdcard_positive_image() {
            return idcard_positive_image;
        }

        public String getIdcard_opposite_image() {
            return idcard_opposite_image;
        }

        public String getContact_user() {
            return contact_user;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSummary() {
            return summary;
        }
    }
}
