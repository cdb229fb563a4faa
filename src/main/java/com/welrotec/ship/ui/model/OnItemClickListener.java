/*
 * Row callbacks that report an item's id and position, one for a click and one for a delete.
 */
package com.welrotec.ship.ui.model;

public interface OnItemClickListener {
    void onItemClick(String id, int position);
    void onDeleteClick(String id, int position);
}
