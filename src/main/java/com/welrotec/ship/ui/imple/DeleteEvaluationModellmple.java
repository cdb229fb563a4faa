/*
 * Deletes the evaluation of order oid through DELETE_EVALUATION.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnDeleteEvaluationModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class DeleteEvaluationModellmple implements OnDeleteEvaluationModel {
    @Override
    public void DeleteEvaluation(String oid, OnSuccessListener listener) {
        // The evaluation is addressed by the order id oid, not by an evaluation id of its own.
        Requests.post(HttpConstants.DELETE_EVALUATION, "删除评价", listener, "oid", oid);
    }
}
