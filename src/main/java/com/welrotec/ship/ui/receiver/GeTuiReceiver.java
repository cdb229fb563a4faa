/*
 * Turns a broadcast carrying a JSON string in its "data" extra into navigation: when the parsed
 * "content" field is non-empty, MessageActivity is started with that value as its "url" extra;
 * otherwise nothing happens.
 */
package com.welrotec.ship.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welrotec.ship.ui.activity.MessageActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function:推送服务广播接收器
 */

public class GeTuiReceiver extends BroadcastReceiver {

    private String data;
    private String content;
    private String text;
    private String type;
    private String title;

    @Override
    public void onReceive(Context context, Intent intent) {
        data = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            try {
                // Malformed JSON falls into the catch below, so a bad payload is printed and
                // ignored instead of crashing the receiver.
                JSONObject jsonObject =new JSONObject(data);
                content = jsonObject.optString("content");
                text = jsonObject.optString("text");
                title = jsonObject.optString("title");
                type = jsonObject.optString("type");

                if (!TextUtils.isEmpty(content)) {
                    Intent intent1 = new Intent(context, MessageActivity.class);
                    // A receiver's context is not an Activity, so the new-task flag is required to
                    // start one from here.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("url",content);
                    context.startActivity(intent1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
