/*
 * Stand-in for AMap's map library (com.amap.api.maps): moves a marker towards a position.
 */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    public LatLng getTarget() {
        return target;
    }
}
