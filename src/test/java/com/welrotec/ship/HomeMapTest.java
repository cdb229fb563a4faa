/*
 * Drives MainActivity's home screen against a fresh ShipServer from Backend. The first test plants
 * a device location and a reported boat position, then checks the news marquee, the map camera,
 * the boat marker's info window, the two radio-button menus and where the marquee links lead. The
 * second gives a role-6 user a boat with an open demand and toggles it from the home button twice.
 * Each test signs in before building the activity, and calls Backend.idle() after any action whose
 * server response the next assertions read.
 */
package com.welrotec.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.SystemNewsActivity;
import com.welrotec.ship.ui.activity.WebViewNewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shipserver.BoatApi;
import shipserver.MarketApi;
import shipserver.ShipServer;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
/**
 * The home tab (OneFragment). Kept out of test compilation with OneFragment, which waits for
 * LoginActivity; both come in together.
 */
public class HomeMapTest {
    /**
     * Reassigned in setUp before every test; tests add boats and demands to it directly and read
     * results back through it.
     */
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Sends a down and an up at the same point and time straight to the view, so the map takes it
     * as a tap on whatever lies under that pixel. The point is a screen position, so callers
     * convert map coordinates through the projection first.
     */
    private static void tap(View view, Point at) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    @Test
    public void homeShowsNewsAndBoatsNearTheDevice() {
        Backend.signIn(3, "13800000001");
        // RADIOGROUP_STATE is a static field and outlives a single test, so it is set to "1"
        // before the activity reads it; the radio buttons later flip it to "2" and back.
        HttpConstants.RADIOGROUP_STATE = "1";
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.06);
        here.setLongitude(118.78);
        here.setTime(System.currentTimeMillis());
        // This simulated position at 32.06, 118.78 is what the camera check below expects as the
        // map target.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Reported 0.04 degrees north of the device, so the latitude match below picks this marker
        // and not one at 32.06.
        server.boats.report("413000001", "长航一号", 32.10, 118.80, System.currentTimeMillis());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        ViewFlipper marquee = (ViewFlipper) main.findViewById(R.id.marqueeView);
        assertEquals(3, marquee.getChildCount());
        // The first child's title is compared as text; three children are expected from the news
        // the fresh server holds.
        assertEquals("清明节期间港口作业安排", ((TextView) marquee.getChildAt(0)).getText().toString());

        MapView map = (MapView) main.findViewById(R.id.map);
        AMap aMap = map.getMap();
        assertEquals(32.06, aMap.getCameraPosition().target.latitude, 1e-6);
        Marker boat = null;
        // Scans every marker on screen and keeps the last one within 1e-6 of latitude 32.10; the
        // tolerance absorbs floating-point drift in the map model.
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (Math.abs(marker.getPosition().latitude - 32.10) < 1e-6) {
                boat = marker;
            }
        }
        assertTrue(boat != null);
        // toScreenLocation turns the boat's latitude and longitude into the pixel that tap needs.
        // Tapping there must open the marker's info window, whose name and status views are then
        // searched under the map view.
        tap(map, aMap.getProjection().toScreenLocation(boat.getPosition()));
        assertTrue(boat.isInfoWindowShown());
        assertEquals("船舶名称:长航一号", ((TextView) map.findViewById(R.id.name)).getText().toString());
        assertEquals("状 态:承载中", ((TextView) map.findViewById(R.id.addr)).getText().toString());

        // The right button sets the state to "2" and swaps the shipper menus: the make entry shows
        // and the new entry is gone. The left button restores "1" and the new entry.
        main.findViewById(R.id.my_ship_radiobtn_right).performClick();
        assertEquals("2", HttpConstants.RADIOGROUP_STATE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_ship_shipper_menu_make_rl).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.my_ship_shipper_menu_new_rl).getVisibility());
        main.findViewById(R.id.my_ship_radiobtn_left).performClick();
        assertEquals("1", HttpConstants.RADIOGROUP_STATE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_ship_shipper_menu_new_rl).getVisibility());

        marquee.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // more button's intent. The first marquee item must pass oid "n3" to the news page.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewNewsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("n3", open.getStringExtra("oid"));
        main.findViewById(R.id.marqueeView_more).performClick();
        assertEquals(SystemNewsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boatAdminSwitchesHisBoatToLoaded() {
        // The signed-in user is both the boat's admin and the owner of demand d1, which refers to
        // the boat by id; both records go straight into the server store.
        UserApi.User admin = Backend.signIn(6, "13800000001");
        BoatApi.Boat boat = new BoatApi.Boat();
        boat.id = "b1";
        boat.adminid = admin.uid;
        boat.idcode = "413000009";
        server.boats.add(boat);
        MarketApi.Demand demand = new MarketApi.Demand();
        demand.id = "d1";
        demand.kind = "boat";
        demand.uid = admin.uid;
        demand.boat_id = boat.id;
        server.market.demands.put(demand.id, demand);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        // First round: confirming through the dialog's left button must cancel d1, as seen on the
        // same demand object the server holds, and toast success.
        main.findViewById(R.id.home_commit_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left_tv).performClick();
        Backend.idle();
        assertEquals(MarketApi.CANCELLED, demand.status);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        // Second round on the same screen must not succeed again; it must give a different toast
        // from the first round.
        main.findViewById(R.id.home_commit_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left_tv).performClick();
        Backend.idle();
        assertEquals("船舶已是承载中", ShadowToast.getTextOfLatestToast());
    }
}
