/*
 * Stand-in for AMap's map library (com.amap.api.maps): a marker on the map, kept as data. The map
 * that made it (its Host) places it on the screen, removes it and shows its info window.
 */
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.ArrayList;

public class Marker {
    /** What the map that made the marker does for it. */
    public interface Host {
        Point toScreen(LatLng position);

        LatLng fromScreen(Point point);

        void remove(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private final Host host;
    private final MarkerOptions options;
    private LatLng position;
    private Point pixels;
    private LatLng moving;
    private Object object;
    private Animation animation;

    public Marker(MarkerOptions options, Host host) {
        this.options = options;
        this.host = host;
        this.position = options.position;
    }

    /** The position; a marker fixed on the screen is wherever the map shows under its pixel. */
    public LatLng getPosition() {
        if (moving != null) {
            return moving;
        }
        return pixels != null ? host.fromScreen(pixels) : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixels = null;
    }

    /** Fixes the marker on the screen: it no longer follows the map. */
    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
    }

    public String getTitle() {
        return options.title;
    }

    /**
     * This always gives null here, unlike AMap, which returns the snippet the marker was given.
     */
    public String getSnippet() {
        return null;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        ArrayList<BitmapDescriptor> icons = new ArrayList<>();
        if (options.icon != null) {
            icons.add(options.icon);
        }
        return icons;
    }

    public boolean isVisible() {
        return options.visible;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Moves the marker towards the animation's target as its interpolator says, frame by frame. */
    public boolean startAnimation() {
        // Any other animation is not run here and gives false, unlike AMap, which also plays
        // alpha, scale and rotate animations.
        if (!(animation instanceof TranslateAnimation)) {
            return false;
        }
        final LatLng from = getPosition();
        final LatLng to = ((TranslateAnimation) animation).getTarget();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animation.getDuration());
        animator.setInterpolator(animation.getInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float f = (Float) a.getAnimatedValue();
                moving = a.getAnimatedFraction() >= 1f ? null : new LatLng(
                        from.latitude + (to.latitude - from.latitude) * f,
                        from.longitude + (to.longitude - from.longitude) * f);
            }
        });
        animator.start();
        return true;
    }

    public void remove() {
        host.remove(this);
    }
}
