package com.welrotec.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.ui.activity.MyCodeActivity;
import com.welrotec.ship.ui.activity.ShardActiviyt;
import com.welrotec.ship.ui.activity.ShipApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import shipserver.ShipServer;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class ShopsTest {
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
        // QR codes are made in AsyncTasks: run them at once, their results post to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A server user of this role, signed in on the app. */
    private UserApi.User signIn(int role, String mobile) {
        UserApi.User user = server.users.create(mobile, "123456", role);
        LoginBean login = new Gson().fromJson("{\"status\":1,\"result\":{\"uid\":\"" + user.uid + "\",\"role\":" + role + "}}", LoginBean.class);
        ShipApplication.getInstance().putUser(login, user.uid, role, mobile);
        return user;
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void myCodeShowsQrAndSharesTheLink() {
        UserApi.User user = signIn(1, "13800000001");
        MyCodeActivity code = Robolectric.buildActivity(MyCodeActivity.class).setup().get();
        Backend.idle();
        assertTrue(((ImageView) code.findViewById(R.id.code)).getDrawable() instanceof BitmapDrawable);

        code.findViewById(R.id.my_code_shard).performClick();
        Intent share = next();
        assertEquals(ShardActiviyt.class.getName(), share.getComponent().getClassName());
        Robolectric.buildActivity(ShardActiviyt.class, share).setup();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("usercode=" + user.uid));
    }
}
