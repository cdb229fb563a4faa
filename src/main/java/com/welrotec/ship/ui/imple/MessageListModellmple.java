/*
 * Loads one page of messages.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnMessageListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MessageListModellmple implements OnMessageListModel {
    @Override
    public void MessageList(String pagesize, int pageindex, OnSuccessListener listener) {
        // The paging values go under the keys size and page, not pagesize and pageindex as in the
        // other list models.
        Requests.post(HttpConstants.MESSAGE_LIST, "消息列表", listener, "size", pagesize, "page", String.valueOf(pageindex));
    }
}
