/*
 * Acts as the launch gate: it compares the app's version name with the one saved under "version"
 * in SpUtil and sends a mismatch to WelcomeActivity. On a match it makes sure coarse location
 * permission is granted, going through PermissionsActivity when it is not, and then asks
 * AutoUpdatePresenter whether an update exists. The reply arrives in onSuccess, which either hands
 * control to AllenChecker for the update dialog or opens MainActivity, and a failed request also
 * opens MainActivity. Every path that opens WelcomeActivity or MainActivity finishes this screen;
 * the update path does not.
 */
package com.welrotec.ship.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.UpdateBean;
import com.welrotec.ship.permissions.PermissionsActivity;
import com.welrotec.ship.permissions.PermissionsChecker;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AutoUpdatePresenter;
import com.welrotec.ship.ui.service.DemoService;
import com.welrotec.ship.ui.utils.SpUtil;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.ui.utils.ToolUtils;

public class SplashActivity extends BaseActivity implements OnSuccessListener,DialogInterface.OnDismissListener {


    private Gson mGson;
    private AutoUpdatePresenter mAutoUpdatePresenter;
    private UpdateBean mUpdateBean;
    private PermissionsChecker mPermissionsChecker;

    static final String[] PERMISSIONS = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private boolean mIsforce;
    private Intent mStarter;
    private static final int REQUEST_CODE = 0; // 请求码
    public static final int LOCATION_CODE = 9; // 请求码
    public static SplashActivity mainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initView();
        // The static field is assigned after initView returns, so it points at this instance even
        // when initView has already started another screen and called finish.
        mainActivity = this;
    }

    private void initView() {
        mGson = new Gson();
        mAutoUpdatePresenter = new AutoUpdatePresenter(this);
        mUpdateBean = new UpdateBean();
        mPermissionsChecker = new PermissionsChecker(this);

        //获取当前应用的版本号
        String versionCode = ToolUtils.getVersionName(getApplicationContext());

        //获取版本号过后在跟Sp存储的版本号进行对比
        if (versionCode.equals(SpUtil.getString(getApplicationContext(), "version"))) {
            // 缺少权限时, 进入权限配置页面
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                startPermissionsActivity();
            } else {
                mAutoUpdatePresenter.loading(ToolUtils.getVersionName(getApplicationContext()), "1");
            }
        } else {
            mStarter = new Intent(getApplicationContext(), WelcomeActivity.class);
            startActivity(mStarter);
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void startPermissionsActivity() {
        // Started for a result with REQUEST_CODE so onActivityResult can tell this reply apart.
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 拒绝时, 关闭页面
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            finish();
        } else if (requestCode == REQUEST_CODE) {
            mAutoUpdatePresenter.loading(ToolUtils.getVersionName(getApplicationContext()), "1");
        }
    }


    @Override
    public void onSuccess(String result, String code) {
        // Parsed before the code is checked; a code other than the update code does nothing and
        // leaves the splash open.
        mUpdateBean = mGson.fromJson(result, UpdateBean.class);
        switch (code) {
            case "版本更新":
                if (1 == mUpdateBean.getStatus()) {
                    mIsforce = mUpdateBean.getResult().isIsforce();
                    if (mUpdateBean.getResult().isIsupdate()) {
                        VersionParams.Builder builder = new VersionParams.Builder()
                                .setRequestUrl("https://www.baidu.com")
                                .setService(DemoService.class);
                        // DemoService is stopped before the check starts, and the static fields on
                        // CustomVersionDialogActivity are set before startVersionCheck so they are
                        // in place when that check runs.
                        stopService(new Intent(this, DemoService.class));
                        CustomVersionDialogActivity.customVersionDialogIndex = 2;
                        builder.setCustomDownloadActivityClass(CustomVersionDialogActivity.class);
                        CustomVersionDialogActivity.isCustomDownloading = true;
                        builder.setCustomDownloadActivityClass(CustomVersionDialogActivity.class);
                        CustomVersionDialogActivity.isForceUpdate = mIsforce;
                        builder.setCustomDownloadActivityClass(CustomVersionDialogActivity.class);
                        // The downloading dialog shows only for a forced update; every update
                        // forces a fresh download and shows a notification.
                        builder
                                .setSilentDownload(false)
                                .setForceRedownload(true)
                                .setOnlyDownload(false)
                                .setShowNotification(true)
                                .setShowDownloadingDialog(mIsforce);
                        // This branch neither opens MainActivity nor finishes the splash, leaving
                        // what follows to the version check.
                        AllenChecker.startVersionCheck(getApplication(), builder.build());
                    } else {
                        mStarter = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(mStarter);
                        finish();
                    }
                } else {
                    // A status other than 1 does not stop startup: the server message is shown as
                    // a toast and the app continues to MainActivity.
                    ToastUtil.showToast(getApplicationContext(), mUpdateBean.getMsg());
                    mStarter = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(mStarter);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // A failed update request does not stop startup; the app proceeds to MainActivity.
        mStarter = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mStarter);
        finish();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
