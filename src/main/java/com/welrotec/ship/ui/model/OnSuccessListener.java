package com.welrotec.ship.ui.model;

/**
 *网络请求成功回调
 */
public interface OnSuccessListener {

    /**
     *成功
     */
   void onSuccess(String response,String code);


    /**
     * Called instead of onSuccess; failure is the label of the request that failed, as code is in
     * onSuccess.
     */
    void onFailure(String failure);
}
