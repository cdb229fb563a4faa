/*
 * Stand-in for AMap's map library (com.amap.api.maps): screen pixels <-> positions, in the Web
 * Mercator projection (256 px tiles) around the camera's target at the map view's centre.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /**
     * Tilt and bearing are ignored here, unlike AMap, whose projection follows a tilted or rotated
     * camera.
     */
    public Point toScreenLocation(LatLng position) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double x = worldX(position.longitude, size) - worldX(camera.target.longitude, size);
        double y = worldY(position.latitude, size) - worldY(camera.target.latitude, size);
        return new Point((int) Math.round(x + map.view.getWidth() / 2.0), (int) Math.round(y + map.view.getHeight() / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double x = worldX(camera.target.longitude, size) + point.x - map.view.getWidth() / 2.0;
        double y = worldY(camera.target.latitude, size) + point.y - map.view.getHeight() / 2.0;
        double longitude = x / size * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, longitude);
    }

    private static double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180.0) / 360.0 * size;
    }

    private static double worldY(double latitude, double size) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }
}
