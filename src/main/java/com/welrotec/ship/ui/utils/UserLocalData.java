/*
 * Keeps the logged-in user's session in preferences through PreferencesUtils. The whole LoginBean
 * is stored as JSON under "user_json", the token under "uid", an int type under "uid_type" and the
 * account name under "account". Each put has a matching get and clear, and clearing overwrites a
 * key with an empty string or 0 instead of removing it.
 */
package com.welrotec.ship.ui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welrotec.ship.bean.LoginBean;

/**
 * 跟用户相关的本地数据
 */
public class UserLocalData {

    /**
     * 存储用户数据
     *
     * @param context
     * @param user
     */
    public static void putUser(Context context, LoginBean user) {
        // getUser deserializes this text again on every call, so later changes to the passed
        // object are not stored until putUser runs again.
        String user_json = JSONUtil.toJSON(user);
        PreferencesUtils.putString(context, "user_json", user_json);
    }


    /**
     * 存储用户Token
     *
     * @param context
     * @param token
     */
    public static void putToken(Context context, String token) {
        // The token lives under the key "uid", the same key getToken and clearToken use.
        PreferencesUtils.putString(context, "uid", token);
    }

    /**
     * 存储用户类型
     * @param context
     */
    public static void putUidType(Context context,int uidtype) {
        PreferencesUtils.putInt(context, "uid_type", uidtype);
    }

    /**
     * 存储账号
     *
     * @param context
     * @param account
     */
    public static void putAccount(Context context, String account) {
        PreferencesUtils.putString(context, "account", account);
    }

    public static LoginBean getUser(Context context) {
        String user_json = PreferencesUtils.getString(context, "user_json");
        // An empty string, as written by clearUser, counts as no user and yields null.
        if (!TextUtils.isEmpty(user_json)) {
            LoginBean fromJson = JSONUtil.fromJson(user_json, LoginBean.class);
            return fromJson;
        }
        return null;
    }

    public static String getToken(Context context) {
        return PreferencesUtils.getString(context, "uid");
    }

    public static int getUidTye(Context context) {
        return PreferencesUtils.getInt(context, "uid_type");
    }

    public static String getAccount(Context context) {
        return PreferencesUtils.getString(context, "account");
    }


    public static void clearUser(Context context) {
        PreferencesUtils.putString(context, "user_json", "");
    }

    public static void clearToken(Context context) {
        PreferencesUtils.putString(context, "uid", "");
    }

    public static void clearUidTyoe(Context context) {
        PreferencesUtils.putInt(context, "uid_type", 0);
    }
    public static void clearAccount(Context context) {
        PreferencesUtils.putString(context, "account", "");
    }


}
