/*
 * Robolectric tests of the launch path. With no stored version, the splash screen sends the user
 * to the welcome guide, which stores version "1.0" and returns to the splash. With a stored
 * version, the splash checks the server's version, then opens MainActivity, or starts DemoService
 * when the server seeds a newer version. When coarse location is denied, it first opens
 * PermissionsActivity. Each test takes its server from Backend.fresh() and changes routes or seed
 * data on it, then builds the splash and calls Backend.idle() before it expects the next screen.
 */
package com.welrotec.ship;

import static com.welrotec.ship.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.allenliu.versionchecklib.core.AVersionService;
import com.welrotec.ship.permissions.PermissionsActivity;
import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.SplashActivity;
import com.welrotec.ship.ui.activity.WelcomeActivity;
import com.welrotec.ship.ui.service.DemoService;
import com.welrotec.ship.ui.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shipserver.ShipServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        // Tests change routes and seed data on this instance before they build the splash, so its
        // version check meets those changes.
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
        // Granted here so every test but the last passes the permission step; the last test denies
        // it again to reach PermissionsActivity.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void freshInstallShowsGuideThenChecksVersionAndOpensMain() {
        // No version is stored yet, so setup() alone starts the guide and finishes the splash; no
        // Backend.idle() is needed before reading the next intent.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent guide = next();
        assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, guide).setup().get();
        // The start button stores version "1.0" and sends the user back to the splash, not
        // straight to MainActivity.
        welcome.findViewById(R.id.btn_start).performClick();
        Intent back = next();
        assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("1.0", SpUtil.getString(app, "version"));

        // Rebuilt with the returned intent, the splash now finds the stored version and takes the
        // version-check path instead of the guide.
        Robolectric.buildActivity(SplashActivity.class, back).setup();
        Backend.idle();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void storedVersionSkipsGuide() {
        SpUtil.put(app, "version", "1.0");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Backend.idle();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void refusedVersionCheckStillOpensMain() {
        SpUtil.put(app, "version", "1.0");
        // The version check is made to fail with a Refusal, and the splash must still open
        // MainActivity once Backend.idle() has run.
        server.route("/api/auto_update", form -> {
            throw new ShipServer.Refusal("维护中");
        });
        Robolectric.buildActivity(SplashActivity.class).setup();
        Backend.idle();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void newerVersionStartsUpdateService() {
        SpUtil.put(app, "version", "1.0");
        // The seeded version is raised to "2.0", above the stored "1.0", which is what makes the
        // splash start DemoService here.
        server.seed.getAsJsonObject("version").addProperty("version", "2.0");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Backend.idle();
        // The update check runs as a started service, so it is read from the started services and
        // not from the next activity.
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(DemoService.class.getName(), check.getComponent().getClassName());
        // startCommand(0, 1) hands the captured intent to the service; the update path then starts
        // an activity whose URL extra must be the server's download path.
        Robolectric.buildService(DemoService.class, check).create().startCommand(0, 1);
        Backend.idle();
        // Built from server.address(), so the expected URL does not depend on a fixed host.
        assertEquals(server.address() + "/download/ship.apk", next().getStringExtra(AVersionService.URL));
    }

    @Test
    public void missingLocationPermissionAsksForItThenGoesOnOnceGranted() {
        SpUtil.put(app, "version", "1.0");
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent ask = next();
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(0, shadowOf(splash).getNextStartedActivityForResult().requestCode); // REQUEST_CODE
        // The splash must stay alive to receive the permission result, so it is not finishing yet.
        assertFalse(splash.isFinishing());

        // The permission is granted before the result is delivered, so the splash meets a granted
        // state when it goes on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(splash).receiveResult(ask, PermissionsActivity.PERMISSIONS_GRANTED, null);
        Backend.idle();
        Intent main = next();
        assertNotNull("still on the splash screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
