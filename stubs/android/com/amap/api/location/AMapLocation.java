/*
 * Stand-in for AMap's location fix (com.amap.api.location): a position from Android's own
 * location service. There is no reverse geocoding here, so the address parts are empty.
 */
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    /** AMap's location types: a satellite fix, a network (wifi/cell) fix. */
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;
    private int errorCode;

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorCode == 0 ? "success" : "no position known to the device";
    }

    public String getLocationDetail() {
        return getErrorInfo() + " (" + getProvider() + ")";
    }

    /**
     * Every provider other than GPS counts as a wifi fix here, while the real AMap SDK also
     * reports cell, cached and other location types.
     */
    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_WIFI;
    }

    public int getSatellites() {
        return getExtras() == null ? 0 : getExtras().getInt("satellites");
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getPoiName() {
        return "";
    }
}
