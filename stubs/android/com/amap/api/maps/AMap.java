/*
 * Stand-in for AMap's map library (com.amap.api.maps): the map's controller. It keeps markers,
 * lines, the camera and the listeners as data; camera changes land at once (no animation) and are
 * reported to the camera listener and the callback.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /** How near (px) to a marker's point a tap counts as a tap on it. */
    private static final int TAP_SLOP = 30;

    final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnCameraChangeListener cameraListener;
    private OnMarkerClickListener markerListener;
    private OnMapClickListener mapListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;

    private final Marker.Host host = new Marker.Host() {
        @Override
        public Point toScreen(LatLng position) {
            return getProjection().toScreenLocation(position);
        }

        @Override
        public LatLng fromScreen(Point point) {
            return getProjection().fromScreenLocation(point);
        }

        @Override
        public void remove(Marker marker) {
            hideInfoWindow(marker);
            markers.remove(marker);
        }

        @Override
        public void showInfoWindow(Marker marker) {
            hideInfoWindow(infoWindowMarker);
            View window = null;
            if (infoWindowAdapter != null) {
                window = infoWindowAdapter.getInfoWindow(marker);
                if (window == null) {
                    window = infoWindowAdapter.getInfoContents(marker);
                }
            }
            if (window == null && marker.getTitle() != null) {
                TextView title = new TextView(view.getContext());
                title.setText(marker.getTitle());
                window = title;
            }
            if (window == null) {
                return;
            }
            Point at = toScreen(marker.getPosition());
            window.setTranslationX(at.x);
            window.setTranslationY(at.y);
            // The window's top-left corner lands on the marker's point here, unlike AMap, which
            // draws the info window above the marker's icon.
            view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            infoWindowMarker = marker;
            infoWindow = window;
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (marker != null && marker == infoWindowMarker) {
                view.removeView(infoWindow);
                infoWindowMarker = null;
                infoWindow = null;
            }
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return marker == infoWindowMarker;
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, host);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker, line and info window. */
    public void clear() {
        host.hideInfoWindow(infoWindowMarker);
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera);
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * The camera jumps and onFinish runs at once here, and durationMs is ignored, unlike AMap,
     * which moves the camera over that time before calling onFinish.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** The visible markers whose point lies on the map view (all of them while it has no size). */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : markers) {
            Point at = getProjection().toScreenLocation(marker.getPosition());
            boolean sized = view.getWidth() > 0 && view.getHeight() > 0;
            if (marker.isVisible() && (!sized || at.x >= 0 && at.y >= 0 && at.x <= view.getWidth() && at.y <= view.getHeight())) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** The lines drawn now. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** A tap on the map view: the topmost marker near it gets the click, else the map does. */
    void tap(int x, int y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point at = getProjection().toScreenLocation(marker.getPosition());
            if (marker.isVisible() && Math.abs(at.x - x) <= TAP_SLOP && Math.abs(at.y - y) <= TAP_SLOP) {
                if (markerListener == null || !markerListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (mapListener != null) {
            mapListener.onMapClick(getProjection().fromScreenLocation(new Point(x, y)));
        }
    }
}
