/*
 * Stand-in for the update checker's entry (com.allenliu.versionchecklib.core): starts the
 * app's AVersionService with the params.
 */
package com.allenliu.versionchecklib.core;

import android.content.Context;
import android.content.Intent;

public class AllenChecker {
    public static final String PARAMS = "VERSION_PARAMS";

    public static void startVersionCheck(Context context, VersionParams params) {
        Intent intent = new Intent(context, params.service);
        intent.putExtra(PARAMS, params);
        context.startService(intent);
    }
}
