/*
 * Stand-in for the update checker's service (com.allenliu.versionchecklib.core). Nothing is
 * fetched from outside: the check answers onResponses with an empty response, and
 * showVersionDialog opens the app's version dialog activity with the title, details and url.
 */
package com.allenliu.versionchecklib.core;

import android.app.Service;
import android.content.Intent;

public abstract class AVersionService extends Service {
    public static final String TITLE = "title";
    public static final String DETAILS = "text";
    public static final String URL = "downloadUrl";
    protected VersionParams versionParams;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getSerializableExtra(AllenChecker.PARAMS) != null) {
            versionParams = (VersionParams) intent.getSerializableExtra(AllenChecker.PARAMS);
            onResponses(this, "");
        }
        return START_NOT_STICKY;
    }

    public abstract void onResponses(AVersionService service, String response);

    public void showVersionDialog(String downloadUrl, String title, String updateMsg) {
        Intent intent = new Intent(this, versionParams.customDownloadActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TITLE, title);
        intent.putExtra(DETAILS, updateMsg);
        intent.putExtra(URL, downloadUrl);
        startActivity(intent);
    }
}
