/*
 * Stores a name and a point that are given once to the constructor; with no getters or setters,
 * nothing here reads them back.
 */
package com.welrotec.ship.bean;

/**
 * What a marker on the home map stands for: its name and position, kept on the marker.
 */
public class BikeBean {
    private String name;
    private double latitude;
    private double longitude;

    public BikeBean(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
