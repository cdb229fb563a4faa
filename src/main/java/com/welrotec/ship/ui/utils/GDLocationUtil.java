/*
 * Fetches the device location once through a shared AMapLocationClient that init must set up
 * first; getCurrentLocation swaps in a listener, starts the client and hands the first fix to the
 * caller.
 */
package com.welrotec.ship.ui.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot location through the AMap location client made at start.
 */
public class GDLocationUtil {
    /**
     * Null until init runs, so calling getCurrentLocation before init throws.
     */
    private static AMapLocationClient sClient;

    public interface MyLocationListener {
        void result(AMapLocation location);
    }

    public static void init(Context context) {
        sClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        sClient.setLocationOption(option);
    }

    public static void getCurrentLocation(final MyLocationListener listener) {
        sClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The client is stopped before the callback; since each call replaces the
                // listener, overlapping requests reach only the last caller.
                sClient.stopLocation();
                listener.result(location);
            }
        });
        sClient.startLocation();
    }
}
