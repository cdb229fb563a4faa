/*
 * Thins a LatLng track, keeping only the points needed to stay within tolerance metres of its
 * shape; compress works through index spans on a stack rather than by recursion, and distance
 * measures each point against the chord of its span.
 */
package com.welrotec.ship.ui.utils;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

/**
 * Douglas-Peucker simplification of a track: the first and last points are kept, and between two
 * kept points only the one furthest from the line joining them is kept, if it lies further than
 * the tolerance (in metres); its two halves are then treated the same way.
 */
public class Douglas {
    /**
     * Earth radius in metres, used in distance to turn radians into metres.
     */
    private static final double EARTH_RADIUS = 6371000;
    private final ArrayList<LatLng> points;
    private final double tolerance;

    public Douglas(ArrayList<LatLng> points, double tolerance) {
        this.points = points;
        this.tolerance = tolerance;
    }

    public ArrayList<LatLng> compress() {
        int last = points.size() - 1;
        boolean[] keep = new boolean[points.size()];
        // An empty list gives last = -1; nothing is marked, the pushed span has no interior
        // points, and an empty list is returned.
        if (last >= 0) {
            keep[0] = true;
            keep[last] = true;
        }
        Deque<int[]> spans = new ArrayDeque<>();
        spans.push(new int[]{0, last});
        while (!spans.isEmpty()) {
            int[] span = spans.pop();
            double furthest = 0;
            int index = -1;
            for (int i = span[0] + 1; i < span[1]; i++) {
                double distance = distance(points.get(i), points.get(span[0]), points.get(span[1]));
                if (distance > furthest) {
                    furthest = distance;
                    index = i;
                }
            }
            // index > 0 drops the case where no interior point was found; a point exactly at the
            // tolerance is not kept, so with tolerance 10 a point 12 m out splits the span and one
            // 8 m out ends it.
            if (index > 0 && furthest > tolerance) {
                keep[index] = true;
                spans.push(new int[]{span[0], index});
                spans.push(new int[]{index, span[1]});
            }
        }
        ArrayList<LatLng> kept = new ArrayList<>();
        for (int i = 0; i < keep.length; i++) {
            if (keep[i]) {
                kept.add(points.get(i));
            }
        }
        return kept;
    }

    /** Metres from p to the segment a-b, on a flat projection around a. */
    private static double distance(LatLng p, LatLng a, LatLng b) {
        double cos = Math.cos(Math.toRadians(a.latitude));
        double bx = Math.toRadians(b.longitude - a.longitude) * cos * EARTH_RADIUS;
        double by = Math.toRadians(b.latitude - a.latitude) * EARTH_RADIUS;
        double px = Math.toRadians(p.longitude - a.longitude) * cos * EARTH_RADIUS;
        double py = Math.toRadians(p.latitude - a.latitude) * EARTH_RADIUS;
        double length = bx * bx + by * by;
        // t is where p projects onto a-b, clamped to 0..1 so that points past either end measure
        // to that end; a zero-length a-b gives t = 0, the distance to a.
        double t = length == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / length));
        return Math.hypot(px - t * bx, py - t * by);
    }
}
