package com.welrotec.ship.ui.model;

/**
 *设置常用联系人
 */
public interface OnSetContactsModel {
    /**
     * The id selects the record whose contacts value is replaced.
     */
    void SetContacts(String id,String contacts,OnSuccessListener onSuccessListener);
}
