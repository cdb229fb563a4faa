package com.welrotec.ship.ui.model;

/**
 *网络请求成功回调
 */
public interface OnSuccessListener {

    /**
     *成功
     */
   void onSuccess(String response,String url);


    /**
     * Called instead of onSuccess; the url says which request failed.
     */
    void onFailure(String url);
}
