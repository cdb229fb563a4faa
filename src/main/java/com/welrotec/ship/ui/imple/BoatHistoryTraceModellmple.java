/*
 * Fetches the past track of ship shipid over period from BOAT_HISTORY_TRACE.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatHistoryTraceModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatHistoryTraceModellmple implements OnBoatHistoryTraceModel {
    @Override
    public void BoatHistoryTrace(String shipid, String period, OnSuccessListener listener) {
        // period is a string the caller chooses, and this class builds or checks no time range.
        Requests.post(HttpConstants.BOAT_HISTORY_TRACE, "历史轨迹", listener, "shipid", shipid, "period", period);
    }
}
