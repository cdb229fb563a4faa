/*
 * Stand-in for AMap's map library (com.amap.api.maps): the look of the own-position dot. The app
 * only declares a field of it.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
}
