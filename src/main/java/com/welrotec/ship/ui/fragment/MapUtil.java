/*
 * Holds one instance, built eagerly, that hands out fixed coordinates: four points from
 * getNearbyll and one from getMyll.
 */
package com.welrotec.ship.ui.fragment;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;

public class MapUtil {
    private MapUtil(){

    }
    private static MapUtil instance = new MapUtil();

    public static MapUtil getInstance(){
        return instance;
    }
    /**
     * Builds a new list on each call, so a caller can change it without affecting later calls.
     */
    public ArrayList<LatLng> getNearbyll() {
        ArrayList<LatLng> mNearbylist = new ArrayList<LatLng>();
        mNearbylist.add(new LatLng(30.662776, 111.318995));
        mNearbylist.add(new LatLng(30.730971, 111.272304));
        mNearbylist.add(new LatLng(30.623786, 111.358821));
        mNearbylist.add(new LatLng(30.722707, 111.270587));
        return mNearbylist;
    }
    public LatLng getMyll(){
        return new LatLng(30.693189, 111.348178);
    }
}
