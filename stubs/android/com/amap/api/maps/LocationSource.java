/*
 * Stand-in for AMap's map library (com.amap.api.maps): a source of the own position for the map.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
