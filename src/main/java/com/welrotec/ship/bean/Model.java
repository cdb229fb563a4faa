/*
 * Pairs a title with an int icon resource; the constructor fixes both, and there are no setters.
 */
package com.welrotec.ship.bean;

/**
 * One entry of the profile hub's order grid: its title and icon.
 */
public class Model {
    private String name;
    private int iconRes;

    public Model(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
