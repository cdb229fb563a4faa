package com.welrotec.ship.ui.model;

import android.widget.ImageView;

/**
 * 撤销网点申请
 *
 */
public interface OnRepealShopApplyModel {
    /**
     * 撤销网点申请
     *
     */
    void repealshopapply(String oid, ImageView imageView, UpSuccessListener upSuccessListener);
}
