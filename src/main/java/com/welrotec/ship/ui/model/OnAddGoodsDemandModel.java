package com.welrotec.ship.ui.model;

/**
 * Every field, including quantity and price, travels as a String and is not converted here.
 */
public interface OnAddGoodsDemandModel {
    void addgoodsdemand(String goodsId, String departure, String destination, String cargoType, String specialCargo, String quantity, String price, String quotationMode, String remark, OnSuccessListener listener);
}
