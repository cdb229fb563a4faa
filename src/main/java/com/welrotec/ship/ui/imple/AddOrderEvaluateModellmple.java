/*
 * Posts an evaluation of the entry eid, with week and comments, to ADD_ORDER_EVALUATE.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddOrderEvaluateModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddOrderEvaluateModellmple implements OnAddOrderEvaluateModel {
    @Override
    public void AddOrderEvaluate(String eid, String week, String comments, OnSuccessListener listener) {
        // The id key here is eid, while DeleteEvaluationModellmple addresses an evaluation by oid.
        Requests.post(HttpConstants.ADD_ORDER_EVALUATE, "订单评价", listener, "eid", eid, "week", week, "comments", comments);
    }
}
