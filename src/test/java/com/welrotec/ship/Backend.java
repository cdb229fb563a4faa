/*
 * Starts one ShipServer per JVM, points the app at it through the ship.api.url property and resets
 * it for each test. It can also take the server offline and back, store a signed-in user in
 * ShipApplication, and drive views through type, click and next. idle() is the shared wait: it
 * pumps the main looper while watching OkGo's OkHttp dispatcher. This way a click's request, its
 * reply and the main-thread callback have all run before a test asserts.
 */
package com.welrotec.ship;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.ui.activity.ShipApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import okhttp3.Dispatcher;
import shipserver.ShipServer;
import shipserver.UserApi;

/**
 * The server stand-in, in-process for the tests: started once on a free port before the app's
 * HttpConstants is read, and emptied before each test.
 */
public final class Backend {
    private static ShipServer server;
    /**
     * Kept so that online() restarts on the port the published URL already names.
     */
    private static int port;
    /**
     * True between offline() and online(); fresh() uses it to bring the server back for the next
     * test.
     */
    private static boolean down;

    private Backend() {
    }

    /** The stand-in, emptied; the app is pointed at it. Also pauses the choreographer. */
    public static synchronized ShipServer fresh() {
        // Frames then run only when a test moves the clock.
        ShadowChoreographer.setPaused(true);
        if (server == null) {
            try {
                server = new ShipServer();
                // Port 0 asks for any free port; the port actually bound is stored and published
                // as the app's URL.
                port = server.start(0);
                System.setProperty("ship.api.url", "http://127.0.0.1:" + port);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        if (down) {
            online();
        }
        // Runs on every call, clearing what the previous test stored.
        server.reset();
        return server;
    }

    /** Stops the stand-in, as when the network is down: every request fails until online(). */
    public static void offline() {
        server.stop();
        down = true;
    }

    /** Starts the stand-in again where the app looks for it, with what it stored. */
    public static void online() {
        try {
            server.start(port);
            down = false;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs the app in as the server's user with this phone, made with this role (password
     * 123456) if there is none yet, as a successful login stores it.
     */
    public static UserApi.User signIn(int role, String mobile) {
        // An existing user with this phone is reused with its own role and password; otherwise one
        // is created.
        UserApi.User user = server.users.byMobile(mobile);
        return signIn(user != null ? user : server.users.create(mobile, "123456", role));
    }

    /** Signs the app in as this server user, as a successful login stores it. */
    public static UserApi.User signIn(UserApi.User user) {
        // The LoginBean is parsed from the JSON a login reply would carry: for uid u7 and role 3,
        // the text is {"status":1,"result":{"uid":"u7","role":3}}.
        LoginBean bean = new Gson().fromJson("{\"status\":1,\"result\":{\"uid\":\"" + user.uid + "\",\"role\":" + user.role + "}}", LoginBean.class);
        ShipApplication.getInstance().putUser(bean, user.uid, user.role, user.mobile);
        return user;
    }

    /** The next activity that the app started, or null. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Types the text into the screen's field. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks the screen's view, then waits for the replies. */
    public static void click(Activity screen, int id) {
        // idle() after the click lets any request the click sends complete and its reply reach the
        // screen.
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs the main looper until no request is in flight and every reply has been handled; the
     * last pass lets the clock move on a little, since a reply posted from OkHttp's thread can be
     * stamped just past the paused clock, or wait behind a layout's sync barrier until the next
     * frame. That pass must start none of its own (a dialog shown on a frame may send one).
     */
    public static void idle() {
        // The 10 s limit is wall-clock time, not looper time.
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // With no call running or queued, the executor's task count is noted, the clock is
            // moved 50 ms and the count compared again. A pass that sent a new request keeps the
            // loop going.
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                long sent = ((ThreadPoolExecutor) dispatcher.executorService()).getTaskCount();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (dispatcher.runningCallsCount() == 0
                        && ((ThreadPoolExecutor) dispatcher.executorService()).getTaskCount() == sent) {
                    return;
                }
            }
            try {
                // The short real sleep lets OkHttp's threads progress between looper passes.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and idle returns without waiting further.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Reached only when 10 s pass with a call still pending.
        throw new AssertionError("no reply within 10 s");
    }
}
