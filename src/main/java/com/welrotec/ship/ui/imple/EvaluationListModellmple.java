/*
 * Loads one page of evaluations and passes the reply to the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnEvaluationListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class EvaluationListModellmple implements OnEvaluationListModel {
    @Override
    public void EvaluationList(String pagesize, int pageindex, OnSuccessListener listener) {
        // The int page index is sent as text, so 2 becomes the field value "2".
        Requests.post(HttpConstants.EVALUATION_LIST, "评价列表", listener, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
