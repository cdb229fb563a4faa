/*
 * Loads a page of messages through a MessageListModellmple, standing in as that model's callback.
 * Each success result and code, or failure text, is passed on to the listener provided at
 * construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.MessageListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MessageListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final MessageListModellmple mMessageListModellmple;

    public MessageListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        // Each presenter builds its own model instance, so repeated loading calls reuse this one
        // model and no model is shared between presenters.
        mMessageListModellmple = new MessageListModellmple();
    }

    public void loading(String pagesize, int pageindex) {
        mMessageListModellmple.MessageList(pagesize,pageindex,this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
