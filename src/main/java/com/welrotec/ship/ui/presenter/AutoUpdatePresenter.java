/*
 * Forwards a version and platform pair to its own AutoUpdateModellmple, registering itself as the
 * callback. It passes every success or failure it receives straight on to the view's
 * OnSuccessListener, unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AutoUpdateModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 版本更新
 */

public class AutoUpdatePresenter implements OnSuccessListener {

    //Model
    private final AutoUpdateModellmple mAutoUpdateModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public AutoUpdatePresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAutoUpdateModellmple = new AutoUpdateModellmple();
    }

    /**
     * 请求数据
     * @param version
     */
    public void loading(String version,String platform) {
        // Only version is documented above, but platform is passed too, in second position.
        // Neither value is checked here.
        mAutoUpdateModellmple.AutoUpdate(version,platform,this);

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
