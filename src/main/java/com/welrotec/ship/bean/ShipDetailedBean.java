/*
 * Holds one ship's detail reply: an outer status and a result record that groups the ship's
 * identity and capacity, its admin's login and contact fields, and four image strings. The fields
 * have getters only, so each value reads what was filled in from outside or Java's default.
 */
package com.welrotec.ship.bean;

/**
 * One ship with its review state, its captain's account and its four images.
 */
public class ShipDetailedBean {
    private int status;
    /**
     * There is no message field, so a failed reply can be told apart only by this status.
     */
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        /**
         * This is the ship's own review state, distinct from the reply status above; no meaning is
         * given to its values here.
         */
        private int status;
        private String name;
        private String idcode;
        private String company;
        /**
         * tonnage and payload are both doubles with no unit or range check, and nothing here ties
         * one to the other.
         */
        private double tonnage;
        private double payload;
        private String admin_uid;
        private String admin_account;
        private String admin_password;
        private String admin_mobile;
        private String boat_image;
        private String transit_cert_image;
        private String manning_cert_image;
        private String ship_cert_image;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getIdcode() {
            return idcode;
        }

        public String getCompany() {
            return company;
        }

        public double getTonnage() {
            return tonnage;
        }

        public double getPayload() {
            return payload;
        }

        public String getAdmin_uid() {
            return admin_uid;
        }

        public String getAdmin_account() {
            return admin_account;
        }

        public String getAdmin_password() {
            return admin_password;
        }

        public String getAdmin_mobile() {
            return admin_mobile;
        }

        public String getBoat_image() {
            return boat_image;
        }

        public String getTransit_cert_image() {
            return transit_cert_image;
        }

        public String getManning_cert_image() {
            return manning_cert_image;
        }

        public String getShip_cert_image() {
            return ship_cert_image;
        }
    }
}
