/*
 * Asks the backend for one evaluation's details by oid and hands the reply body and label to the
 * listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnEvaluationDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class EvaluationDetailModellmple implements OnEvaluationDetailModel {
    @Override
    public void EvaluationDetail(String oid, OnSuccessListener listener) {
        Requests.post(HttpConstants.EVALUATION_DETAIL, "评价详情", listener, "oid", oid);
    }
}
