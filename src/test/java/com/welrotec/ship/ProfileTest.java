package com.welrotec.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.ui.activity.EmergencyContactActivity;
import com.welrotec.ship.ui.activity.FeedBackActivity;
import com.welrotec.ship.ui.activity.MessageActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.receiver.GeTuiReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shipserver.ShipServer;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    private UserApi.User signIn(int role) {
        UserApi.User user = server.users.create("13800000001", "123456", role);
        LoginBean login = new Gson().fromJson("{\"status\":1,\"result\":{\"uid\":\"" + user.uid + "\",\"role\":" + role + "}}", LoginBean.class);
        ShipApplication.getInstance().putUser(login, user.uid, role, user.mobile);
        return user;
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void emergencyContactIsSavedAndShownOnReopening() {
        signIn(3);
        EmergencyContactActivity screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        Backend.idle();
        type(screen, R.id.emergency_name, "王五");
        type(screen, R.id.emergency_phone, "13900000002");
        screen.findViewById(R.id.tv_right).performClick();
        Backend.idle();
        assertTrue(screen.isFinishing());

        screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        Backend.idle();
        assertEquals("王五", text(screen, R.id.emergency_name));
        assertEquals("13900000002", text(screen, R.id.emergency_phone));
    }

    @Test
    public void emptyContactFieldSendsNothing() {
        UserApi.User user = signIn(3);
        EmergencyContactActivity screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        Backend.idle();
        type(screen, R.id.emergency_name, "王五");
        type(screen, R.id.emergency_phone, "  ");
        screen.findViewById(R.id.tv_right).performClick();
        Backend.idle();
        assertTrue(!screen.isFinishing());
        assertNull(server.profiles.of(user).contactName);
    }

    @Test
    public void feedbackIsStored() {
        signIn(1);
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        type(screen, R.id.feed_back_message, "地图加载慢");
        screen.findViewById(R.id.tv_right).performClick();
        Backend.idle();
        assertTrue(screen.isFinishing());
        assertEquals("地图加载慢", server.messages.feedback.get(0).content);
    }

    @Test
    public void emptyFeedbackIsRefused() {
        signIn(1);
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        type(screen, R.id.feed_back_message, "   ");
        screen.findViewById(R.id.tv_right).performClick();
        Backend.idle();
        assertEquals("提交内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.messages.feedback.isEmpty());
    }

    @Test
    public void messagesAreListedNewestFirst() {
        UserApi.User user = signIn(3);
        server.messages.add(user, "报价", "船主已报价");
        server.messages.add(user, "成交", "订单已生成");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Backend.idle();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.message_recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("订单已生成", ((TextView) list.getChildAt(0).findViewById(R.id.message_message)).getText().toString());
    }

    @Test
    public void pushWithContentOpensMessages() {
        new GeTuiReceiver().onReceive(app, new Intent().putExtra("data", "{\"content\":\"您有新的报价\"}"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("您有新的报价", next.getStringExtra("url"));
    }

    @Test
    public void pushWithoutContentOpensNothing() {
        new GeTuiReceiver().onReceive(app, new Intent().putExtra("data", "{\"title\":\"系统\"}"));
        new GeTuiReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
