/*
 * Passes an account, a real name and a category id to its own BindAccountApplyModellmple, with
 * itself as the callback. Whatever success or failure comes back is relayed unchanged to the
 * view's OnSuccessListener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BindAccountApplyModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 账户绑定
 */

public class BindAccountApplyPresenter implements OnSuccessListener {
    //Model
    private final BindAccountApplyModellmple mBindAccountApplyModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BindAccountApplyPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBindAccountApplyModellmple = new BindAccountApplyModellmple();
    }

    /**
     *  请求数据
     * @param account
     * @param realname
     * @param categoryid
     */
    public void loading(String account, String realname, String categoryid) {
          // The three strings keep the order account, realname, categoryid. The category id stays
          // text and is not parsed, so any format check has to happen in the caller.
          mBindAccountApplyModellmple.BindAccountApply(account,realname,categoryid,this);
    }

    @Override
    public void onSuccess(String result, String code) {
           onSuccessListener.onSuccess(result,code);
    }

    @Override
    public void onFailure(String failure) {
          onSuccessListener.onFailure(failure);
    }
}
