/*
 * Runs an update check as a version-check service. When the library delivers its response, the
 * service asks AutoUpdatePresenter for update info using the installed version name. The presenter
 * reports back through onSuccess, which parses the JSON into UpdateBean and shows the version
 * dialog. onResponses must run before onSuccess, because it creates the Gson instance that
 * onSuccess uses.
 */
package com.welrotec.ship.ui.service;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.allenliu.versionchecklib.core.AVersionService;
import com.google.gson.Gson;
import com.welrotec.ship.bean.UpdateBean;
import com.welrotec.ship.permissions.PermissionsChecker;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AutoUpdatePresenter;
import com.welrotec.ship.ui.utils.ToolUtils;

/**
 * 服务方式更新
 * 如果实现监听回调，使用服务的onResponses方法
 */

public class DemoService extends AVersionService implements OnSuccessListener {
    private Gson mGson;
    private AutoUpdatePresenter mAutoUpdatePresenter;
    private UpdateBean mUpdateBean;
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private boolean mIsforce;

    public DemoService() {

    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; any bind attempt throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onResponses(AVersionService service, String response) {

        // The library's response is only logged; the update data comes from the presenter request
        // issued below.
        Log.e("sss",response);
        mGson = new Gson();
        mAutoUpdatePresenter = new AutoUpdatePresenter(this);
        mUpdateBean = new UpdateBean();
        mAutoUpdatePresenter.loading(ToolUtils.getVersionName(getApplicationContext()),"1");
    }

    @Override
    public void onSuccess(String result, String code) {

        mUpdateBean = mGson.fromJson(result, UpdateBean.class);
        // Only the "版本更新" code is handled, and the dialog appears only when status equals 1; any
        // other code or status leaves the service silent.
        switch (code) {
            case "版本更新":
                if (1 == mUpdateBean.getStatus()) {
                    showVersionDialog(mUpdateBean.getResult().getUrl(),
                            mUpdateBean.getResult().getTitle(),
                            mUpdateBean.getResult().getDetails());
                }
                break;
        }

    }

    @Override
    public void onFailure(String failure) {

    }
}
