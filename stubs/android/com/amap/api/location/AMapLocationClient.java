/*
 * Stand-in for AMap's location client (com.amap.api.location), a device service: it reports the
 * position that Android's LocationManager knows (the last fix of any provider, then updates), on
 * the main thread after startLocation returns, as the real client does.
 */
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** The error code reported when the device knows no position. */
    public static final int ERROR_NO_FIX = 12;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private AMapLocation last;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Android's position is passed on as it is here, while AMap's client reports positions
            // inside mainland China in its own GCJ-02 coordinates.
            deliver(new AMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    locate();
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void locate() {
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (SecurityException e) {
                // no permission for this provider: it gives no fix
            }
        }
        deliver(best != null ? new AMapLocation(best) : new AMapLocation(LocationManager.GPS_PROVIDER, ERROR_NO_FIX));
        if (started && !option.onceLocation) {
            try {
                // Updates come only from the GPS provider here, whatever mode the option sets,
                // unlike AMap's client, which also locates by network.
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.interval, 0, updates, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: only the last fix is reported
            }
        }
    }

    private void deliver(AMapLocation location) {
        last = location;
        if (started && listener != null) {
            listener.onLocationChanged(location);
        }
    }

    /** The last position this client reported (a failed fix included), null before any. */
    public AMapLocation getLastKnownLocation() {
        return last;
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
