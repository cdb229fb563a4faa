/*
 * Hands feedback text to AddFeedBackModellmple and relays the model's success or failure callback,
 * unchanged, to the listener supplied when the presenter was built.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AddFeedBackModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 意见反馈
 *
 */
public class AddFeedBackPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final AddFeedBackModellmple mAddFeedBackModellmple;

    public AddFeedBackPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAddFeedBackModellmple = new AddFeedBackModellmple();
    }

    /**
     * The content is forwarded as is; an empty or null string is not rejected here.
     */
    public void loading(String content) {
        mAddFeedBackModellmple.AddFeedBack(content, this);
    }

    @Override
    public void onSuccess(String response, String code) {
        onSuccessListener.onSuccess(response, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }

}
