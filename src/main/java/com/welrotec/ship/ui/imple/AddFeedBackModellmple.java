/*
 * Sends the user's feedback text to ADD_FEED_BACK as a single content field.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddFeedBackModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddFeedBackModellmple implements OnAddFeedBackModel {
    @Override
    public void AddFeedBack(String content, OnSuccessListener listener) {
        // The method returns nothing, so the caller learns the outcome through listener.
        Requests.post(HttpConstants.ADD_FEED_BACK, "意见反馈", listener, "content", content);
    }
}
