/*
 * Stand-in for AMap's map library (com.amap.api.maps): the map's view. Nothing is rendered; its
 * AMap keeps markers, lines, camera and listeners as data. A tap goes to the map (marker or map
 * click), and a shown info window is added as a child, over its marker.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /**
     * This and the lifecycle calls below do nothing here, unlike AMap, where they drive the map's
     * rendering and saved state.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            getMap().tap(Math.round(event.getX()), Math.round(event.getY()));
        }
        return true;
    }
}
