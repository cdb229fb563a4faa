/*
 * Application entry point that, on process start, keeps itself and its context for static access,
 * loads the saved login user and sets up location, networking, crash reporting and activity
 * tracking. Login state lives in memory in login_user and is mirrored to storage through
 * UserLocalData, while token, uid type and account are read back from storage on each call. One
 * pending Intent can be parked with putIntent and launched once by jumpToTargetActivity. Messages
 * posted through the static sendMessage reach a GetuiHandler that appends text payloads to the
 * shared payloadData buffer.
 */
package com.welrotec.ship.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.ui.utils.GDLocationUtil;
import com.welrotec.ship.ui.utils.ToolUtils;
import com.welrotec.ship.ui.utils.UserLocalData;
import com.welrotec.ship.view.ActivityCollector;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.loader.app.TinkerApplication;

import java.util.List;

public class ShipApplication extends TinkerApplication{
    /**
     * Holds one newline-terminated line per what-0 message handled by GetuiHandler while
     * mainActivity is set.
     */
    public static StringBuilder payloadData = new StringBuilder();
    private static final String TAG = "GetuiSdk";
    public static MainActivity mainActivity;
    private static Context context;
    LoginBean login_user;
    private static ShipApplication mInstance;
    private Intent intent;

    public static Context getContext() {
        return context;
    }

    public static ShipApplication getInstance() {
        return mInstance;
    }

    public ShipApplication() {
        // Hands startup to Tinker by passing the flag value 7, the delegate and loader class
        // names, and false for load verification.
        super(7, "com.welrotec.ship.ui.activity.SampleApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        context = getApplicationContext();

        // Runs before anything else reads the user, so getUser_2 reflects the stored login once
        // onCreate returns.
        initUser();
        initView();

        // Built here on the main thread, so the no-argument Handler binds to the main looper and
        // handleMessage runs on the UI thread; sendMessage depends on this having run.
        if (handler == null) {
            handler = new GetuiHandler();
        }
        int pid = android.os.Process.myPid();
        String process_name = "";
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
        // If no running entry matches this pid, process_name stays the empty string.
        for (ActivityManager.RunningAppProcessInfo processInfo : list) {
            if (processInfo.pid == pid) {
                process_name = processInfo.processName;
            }
        }
        Log.i("sss", "applicitn当前进程名称:"+process_name+"pid"+pid);
    }

    private void initView() {
        //高德
        GDLocationUtil.init(this);

        OkGo.getInstance().init(this);

        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = ToolUtils.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the process whose name equals the package name, or whose name could not be found,
        // is set to upload crash reports.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);

        /**
         * 监听activity的生命周期
         */
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityCollector.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityCollector.removeActivity(activity);

            }
        });


    }

    private void initUser() {
        // Loads the persisted login once per process start; later changes go through putUser and
        // clearUser.
        login_user = UserLocalData.getUser(this);
    }

    public LoginBean getUser_2() {
        return login_user;
    }

    /**
     * Sets the cached user and persists all four values together, so later getToken, getUidType
     * and getAccount calls return them.
     */
    public void putUser(LoginBean user, String token, int type, String account) {
        this.login_user = user;
        UserLocalData.putUser(this, user);
        UserLocalData.putToken(this, token);
        UserLocalData.putUidType(this, type);
        UserLocalData.putAccount(this, account);
    }

    /**
     * Counterpart of putUser: drops the cached user and clears each of the four stored values.
     */
    public void clearUser() {
        this.login_user = null;
        UserLocalData.clearUser(this);
        UserLocalData.clearToken(this);
        UserLocalData.clearUidTyoe(this);
        UserLocalData.clearAccount(this);
    }

    public String getToken() {
        return UserLocalData.getToken(this);
    }

    public int getUidType() {
        return UserLocalData.getUidTye(this);
    }

    public String getAccount() {
        return UserLocalData.getAccount(this);
    }

    public void putIntent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * Starts the intent stored by putIntent and then forgets it, so putIntent must come before
     * each call.
     */
    public void jumpToTargetActivity(Context context) {
        context.startActivity(intent);
        intent = null;
    }

    private static GetuiHandler handler;

    /**
     * Only posts the message; it is handled later on the main thread, not during this call.
     */
    public static void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    public static class GetuiHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // For what 0, obj must be a String; it is appended with a newline. Any other what
            // value changes nothing.
            switch (msg.what) {
                case 0:
                    if (null != mainActivity) {
                        payloadData.append((String) msg.obj);
                        payloadData.append("\n");
                        Log.d("sss", "***"+msg.obj);
                    }
                    break;
                case 1:
                    if (null != mainActivity) {
                    }
                    break;
            }
        }
    }
}
