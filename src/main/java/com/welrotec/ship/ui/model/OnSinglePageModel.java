package com.welrotec.ship.ui.model;

/**
 *单页数据
 */
public interface OnSinglePageModel {
    /**
     * The code selects which single page of content the server returns.
     */
    void SinglePage(String code,OnSuccessListener onSuccessListener);
}
