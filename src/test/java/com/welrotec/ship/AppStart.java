/*
 * Prints the backend URL, builds SplashActivity, then keeps advancing the main looper and building
 * each activity it starts, until one that is not a splash screen opens.
 */
package com.welrotec.ship;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.welrotec.ship.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * The app's start, run by the README's start command (not part of the test suite): opens the
 * launcher activity under Robolectric against the backend at ship.api.url, follows the screens it
 * opens, and prints the one it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Frames advance only when the loop moves the looper clock.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // Coarse location is granted only when the ship.start.grantLocation system property is
        // "true".
        if (Boolean.getBoolean("ship.start.grantLocation")) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        System.out.println("backend: " + System.getProperty("ship.api.url"));
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Each round moves the looper clock 50 ms and sleeps 10 ms of real time for background
        // replies; 200 rounds with no new screen end the wait.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                System.out.println("opened: " + next.getComponent().getShortClassName());
                // The started class is loaded by name and built with its intent, so its extras
                // reach it.
                screen = Robolectric.buildActivity(screen.getClass().getClassLoader()
                        .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Restarts the round count so each new screen gets the full wait.
                i = 0;
                if (!(screen instanceof SplashActivity)) {
                    break;
                }
            }
            Thread.sleep(10);
        }
        System.out.println("lands on: " + screen.getClass().getSimpleName());
    }
}
