/*
 * Holds one store's detail reply: a status and message around a record of text fields, an
 * expand_url string, and lng and lat as doubles.
 */
package com.welrotec.ship.bean;

/**
 * One store: what its detail screen shows, its share link and, for the map, its position.
 */
public class StoresDetailsBean {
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
        private String name;
        private String contact;
        private String mobile;
        private String city;
        private String district;
        private String address;
        private String summary;
        /**
         * expand_url is kept as a plain String, and nothing here checks its form.
         */
        private String expand_url;
        /**
         * lng and lat default to 0 when unset, and 0,0 is a real point on a map. A missing
         * position therefore cannot be told apart from 0,0 by value alone.
         */
        private double lng;
        private double lat;

        public String getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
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

        public String getSummary() {
            return summary;
        }

        public String getExpand_url() {
            return expand_url;
        }

        public double getLng() {
            return lng;
        }

        public double getLat() {
            return lat;
        }
    }
}
