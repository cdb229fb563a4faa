/*
 * The static shard() starts this activity with text extras. onCreate turns them into an
 * ACTION_SEND chooser and finishes at once, with no layout of its own.
 */
package com.welrotec.ship.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's share step: shard() opens this screen with what to share, which hands it on as text
 * (title, summary and link) to Android's share chooser and closes. The logo is a path on the
 * server, not a file to attach, so it is not sent.
 */
public class ShardActiviyt extends BaseActivity {

    public static void shard(String title, String url, String summary, String logo) {
        // The application context means callers need not pass one. Starting an activity from a
        // context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, which is added below.
        Context context = ShipApplication.getContext();
        Intent intent = new Intent(context, ShardActiviyt.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("summary", summary);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, getIntent().getStringExtra("title"));
        // The text puts title, summary and url on three lines. A missing extra shows up as the
        // word null.
        send.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("title") + "\n"
                + getIntent().getStringExtra("summary") + "\n" + getIntent().getStringExtra("url"));
        startActivity(Intent.createChooser(send, "分享到"));
        finish();
    }
}
