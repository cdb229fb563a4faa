/*
 * Stand-in for the Getui push SDK (com.igexin.sdk.PushManager): keeps the alias bound on this
 * device; a push for that alias reaches the app's receiver (GeTuiReceiver) as a broadcast of
 * com.igexin.sdk.action.PUSH_MESSAGE with the payload in "data".
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    public static final String ACTION_PUSH_MESSAGE = "com.igexin.sdk.action.PUSH_MESSAGE";
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "igexin";

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Here the alias is only written to local preferences and true is always returned, unlike the
     * Getui SDK, which sends the bind request to its push server.
     */
    public boolean bindAlias(Context context, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        return true;
    }

    /** Unbinds the alias when it is the one bound here (isSeft: only this device; one device here). */
    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (alias == null || !alias.equals(getAlias(context))) {
            return false;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("alias").apply();
        return true;
    }

    /** The alias bound on this device, or null. */
    public String getAlias(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("alias", null);
    }

    /** A push to the alias: delivered to the app's receiver when that alias is bound here. */
    public boolean push(Context context, String alias, String data) {
        if (alias == null || !alias.equals(getAlias(context))) {
            return false;
        }
        context.sendBroadcast(new Intent(ACTION_PUSH_MESSAGE).setPackage(context.getPackageName()).putExtra("data", data));
        return true;
    }
}
