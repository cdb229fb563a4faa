package com.welrotec.ship.ui.model;

/**
 * The user's referral commissions by classify (1 direct, 2 indirect, 0 all), paged by pageindex.
 */
public interface OnDistributionListModel {
    void DistributionList(String pagesize, int pageindex, String classify, OnSuccessListener listener);
}
