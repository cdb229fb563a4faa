package com.welrotec.ship.ui.model;

/**
 *设置常用联系人
 */
public interface OnSetContactsModel {
    /**
     * Sets the user's contact person to the given name and mobile number.
     */
    void SetContacts(String name,String mobile,OnSuccessListener onSuccessListener);
}
