package com.welrotec.ship.ui.model;

/**
 * Calls for boats that cargo demand gid sent, paged by pagesize and pageindex.
 */
public interface OnProactiveFindBoatListModel {
    void ProactiveFindBoatList(String gid, String pagesize, int pageindex, OnSuccessListener listener);
}
