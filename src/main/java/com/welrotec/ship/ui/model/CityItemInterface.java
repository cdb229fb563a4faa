/*
 * Callback an implementer receives with a clicked item's code, position and name.
 */
package com.welrotec.ship.ui.model;

public interface CityItemInterface {
    void onItemClick(String code, int position, String name);
}
