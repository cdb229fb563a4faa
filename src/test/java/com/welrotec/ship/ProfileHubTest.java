/*
 * Checks where the profile hub sends each tap, depending on sign-in, role and the certification
 * state held by the in-process server. Each test signs a user in through Backend, builds
 * MeActivity and lets Backend answer its profile request. It then clicks views and reads the
 * intent the shadow application recorded, or the toast and token left by a refusal.
 */
package com.welrotec.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.welrotec.ship.ui.activity.CertificationActivity;
import com.welrotec.ship.ui.activity.IdentificationActivity;
import com.welrotec.ship.ui.activity.LoginActivity;
import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.MeActivity;
import com.welrotec.ship.ui.activity.MessageActivity;
import com.welrotec.ship.ui.activity.MyDatumActivity;
import com.welrotec.ship.ui.activity.MyOrderActivity;
import com.welrotec.ship.ui.activity.SettingActivity;
import com.welrotec.ship.ui.activity.ShipApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shipserver.ProfileApi;
import shipserver.ShipServer;
import shipserver.UserApi;

/** The profile hub (MeActivity): what it shows and opens, by role and certification. */
@RunWith(RobolectricTestRunner.class)
public class ProfileHubTest {
    /**
     * Recreated per test, so a profile changed in one test never reaches another.
     */
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Intent opened(Activity screen, int id, Class<?> expected) {
        screen.findViewById(id).performClick();
        // Robolectric only records started activities; each call consumes the oldest one, so calls
        // must follow their clicks in order.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void profileHubSendsUncertifiedOwnerToCertificationAndOpensScreensOnceCertified() {
        // Role 1 with a fresh profile has no real name and no passed certification, so the hub
        // shows the mobile number instead.
        UserApi.User user = Backend.signIn(1, "13800000001");
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        Backend.idle();
        assertEquals("13800000001", text(me, R.id.me_name_tv));
        // While uncertified, both the ship row and the photo lead to IdentificationActivity.
        opened(me, R.id.me_ship_rl, IdentificationActivity.class);
        opened(me, R.id.me_photo, IdentificationActivity.class);

        // Edited on the server's own profile object; a new screen is then built so its request
        // sees the change.
        ProfileApi.Profile profile = server.profiles.of(user);
        profile.realname = "张三";
        profile.certstatus = ProfileApi.CERT_PASSED;
        me = Robolectric.buildActivity(MeActivity.class).setup().get();
        Backend.idle();
        assertEquals("张三", text(me, R.id.me_name_tv));
        assertEquals("个人船主", text(me, R.id.me_renzheng_left));
        opened(me, R.id.me_renzheng_left, CertificationActivity.class);
        opened(me, R.id.me_photo, MyDatumActivity.class);
        opened(me, R.id.me_message, MessageActivity.class);
        opened(me, R.id.me_setting, SettingActivity.class);
        // The order shortcuts are the first page of the ViewPager; item 1 opens the order list
        // with order_type 2.
        GridView orders = (GridView) ((ViewPager) me.findViewById(R.id.viewpager)).getChildAt(0);
        orders.performItemClick(null, 1, 1);
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("order_type"));
    }

    @Test
    public void profileTabWithoutSignInOpensLogin() {
        // Nobody is signed in, so the hub opened from the tab must start login and finish itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent open = opened(main, R.id.main_tab_me, MeActivity.class);
        MeActivity me = Robolectric.buildActivity(MeActivity.class, open).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(me.isFinishing());
    }

    @Test
    public void shopUserTheServerRefusesIsSignedOutAndSentToLogin() {
        // Role 5 is refused by the server's reply; the hub shows that reason, clears the stored
        // token to an empty string and returns to login.
        Backend.signIn(5, "13800000005");
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        Backend.idle();
        assertEquals("不是门店账号", ShadowToast.getTextOfLatestToast());
        assertEquals("", ShipApplication.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(me.isFinishing());
    }
}
