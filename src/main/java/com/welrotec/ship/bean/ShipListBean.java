/*
 * Pairs a ship id with its name; both are final and set once by the constructor, so an instance
 * never changes after it is created.
 */
package com.welrotec.ship.bean;

/**
 * A ship to pick: its id and name.
 */
public class ShipListBean {
    private final String shipId;
    private final String shipName;

    public ShipListBean(String shipId, String shipName) {
        this.shipId = shipId;
        this.shipName = shipName;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }
}
