package com.welrotec.ship.ui.model;

/**
 *单页数据
 */
public interface OnSinglePageModel {
    /**
     * The type selects which single page of content the server returns.
     */
    void SinglePage(String type,OnSuccessListener onSuccessListener);
}
