package com.welrotec.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.ui.activity.AddEditBoatAdminActivity;
import com.welrotec.ship.ui.activity.AddShipActivity;
import com.welrotec.ship.ui.activity.AddShipConservatorActivity;
import com.welrotec.ship.ui.activity.AttestationShipDetailedActivity;
import com.welrotec.ship.ui.activity.BoatAdminListActivity;
import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.MyShipActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.activity.ShipLocationActivity;
import com.welrotec.ship.ui.utils.Douglas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shipserver.BoatApi;
import shipserver.ShipServer;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class ShipsTest {
    private static final String MMSI = "413000001";
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    private UserApi.User signIn(int role, String mobile) {
        UserApi.User user = server.users.byMobile(mobile);
        if (user == null) {
            user = server.users.create(mobile, "123456", role);
        }
        LoginBean bean = new Gson().fromJson("{\"status\":1,\"result\":{\"uid\":\"" + user.uid + "\",\"role\":" + role + "}}", LoginBean.class);
        ShipApplication.getInstance().putUser(bean, user.uid, role, mobile);
        return user;
    }

    /** A request straight to the server stand-in, for what a test needs stored beforehand. */
    private JsonObject post(String path, String token, String... fields) throws IOException {
        StringBuilder body = new StringBuilder("token=" + token);
        for (int i = 0; i < fields.length; i += 2) {
            body.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server.base() + path).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Gson().fromJson(reply, JsonObject.class).getAsJsonObject("result");
    }

    /** A ship of the owner's, with its captain "c" + captain, in review; answers its id. */
    private String addShip(UserApi.User owner, String name, String idcode, String captain) throws IOException {
        String admin = post("/api/member_add_boat_admin", owner.uid, "account", captain, "password", "pw1234",
                "mobile", "13900000009").get("id").getAsString();
        return post("/api/add_boat", owner.uid, "name", name, "idcode", idcode, "adminid", admin, "company", "长航",
                "tonnage", "1250", "payload", "1000", "boat_image", "/uploads/a.jpg", "transit_cert_image", "/uploads/t.jpg",
                "boat_cert_image", "/uploads/b.jpg", "manning_cert_image", "/uploads/m.jpg").get("id").getAsString();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The list laid out, and the row at the position. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks a fresh picture for the image view through the picker, as a user would. */
    private void pick(Activity screen, int imageView) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "ship" + SystemClock.uptimeMillis() + ".jpg"))) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.findViewById(imageView).performClick();
        Intent intent = next();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();
        ((GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        shadowOf(screen).receiveResult(intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Backend.idle();
    }

    /** A tap on the map view where the marker is. */
    private static void tap(MapView map, Marker marker) {
        Point at = map.getMap().getProjection().toScreenLocation(marker.getPosition());
        map.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    private void track(long hoursAgo, double lat, double lon) {
        server.boats.report(MMSI, "长江之星", lat, lon, System.currentTimeMillis() - hoursAgo * 3600000);
    }

    @Test
    public void memberAddsAndEditsBoatAdmin() {
        signIn(1, "13800000001");
        ActivityController<BoatAdminListActivity> controller = Robolectric.buildActivity(BoatAdminListActivity.class).setup();
        BoatAdminListActivity list = controller.get();
        Backend.idle();
        RecyclerView recycler = list.findViewById(R.id.boat_admin_recycler);
        assertEquals(0, recycler.getAdapter().getItemCount());

        list.findViewById(R.id.tv_right).performClick();
        AddEditBoatAdminActivity add = Robolectric.buildActivity(AddEditBoatAdminActivity.class, next()).setup().get();
        type(add, R.id.add_edit_boat_admin_account, "zhang01");
        type(add, R.id.add_edit_boat_admin_password, "pw1234");
        type(add, R.id.add_edit_boat_admin_mobile, "13900000001");
        add.findViewById(R.id.add_edit_boat_admin_commit).performClick();
        Backend.idle();
        assertTrue(add.isFinishing());

        controller.pause().stop().restart().start().resume();
        Backend.idle();
        assertEquals(1, recycler.getAdapter().getItemCount());
        View item = row(recycler, 0);
        assertEquals("czhang01", text(item, R.id.boatadmin_account));
        assertEquals("001", text(item, R.id.boatadmin_states));

        item.findViewById(R.id.boatadmin_edit_rl).performClick();
        AddEditBoatAdminActivity edit = Robolectric.buildActivity(AddEditBoatAdminActivity.class, next()).setup().get();
        assertEquals("zhang01", text(edit, R.id.add_edit_boat_admin_account));
        type(edit, R.id.add_edit_boat_admin_account, "zhang02");
        type(edit, R.id.add_edit_boat_admin_password, "newpw99");
        edit.findViewById(R.id.add_edit_boat_admin_commit).performClick();
        Backend.idle();
        assertTrue(edit.isFinishing());

        controller.pause().stop().restart().start().resume();
        Backend.idle();
        item = row(recycler, 0);
        assertEquals("czhang02", text(item, R.id.boatadmin_account));
        assertEquals("newpw99", text(item, R.id.boatadmin_password));
        assertEquals("newpw99", server.users.byMobile("czhang02").password);
        assertNull(server.users.byMobile("czhang01"));
    }

    @Test
    public void ownerAddsShipWithCaptainAndFourImages() throws IOException {
        UserApi.User owner = signIn(1, "13800000001");
        AddShipActivity screen = Robolectric.buildActivity(AddShipActivity.class).setup().get();

        screen.findViewById(R.id.add_ship_new_account).performClick();
        AddShipConservatorActivity captain = Robolectric.buildActivity(AddShipConservatorActivity.class, next()).setup().get();
        type(captain, R.id.add_ship_conservator_account, "li0001");
        type(captain, R.id.add_ship_conservator_password, "pw1234");
        type(captain, R.id.add_ship_conservator_phone, "13900000001");
        captain.findViewById(R.id.add_ship_conservator_commit).performClick();
        Backend.idle();
        assertTrue(captain.isFinishing());

        screen.findViewById(R.id.add_ship_account).performClick();
        screen.getFragmentManager().executePendingTransactions();
        Backend.idle();
        DialogFragment chooser = (DialogFragment) screen.getFragmentManager().findFragmentByTag("");
        row((RecyclerView) chooser.getDialog().findViewById(R.id.shipconservator_recyclerView), 0).performClick();
        assertEquals("cli0001", text(screen, R.id.add_ship_account));

        for (int image : new int[]{R.id.add_ship_add_imageview, R.id.add_ship_transit_cert_image,
                R.id.add_ship_boat_cert_image, R.id.add_ship_manning_cert_image}) {
            pick(screen, image);
        }
        type(screen, R.id.add_ship_nameship, "长江之星");
        type(screen, R.id.add_ship_add_ship_number, MMSI);
        type(screen, R.id.add_ship_company, "长航");
        type(screen, R.id.add_ship_weight, "1250");
        type(screen, R.id.add_ship_max_weight, "1000");
        ((CheckBox) screen.findViewById(R.id.add_ship_checkbox)).setChecked(true);
        screen.findViewById(R.id.add_ship_commit).performClick();
        Backend.idle();

        assertTrue(screen.isFinishing());
        BoatApi.Boat boat = server.boats.boat(post("/api/member_boat_list", owner.uid)
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(owner.uid, boat.owner);
        assertEquals(2, boat.status);
        assertEquals(server.users.byMobile("cli0001").uid, boat.adminid);
        List<String> images = Arrays.asList(boat.boat_image, boat.transit_cert_image, boat.ship_cert_image, boat.manning_cert_image);
        for (String image : images) {
            assertTrue(image.startsWith("/uploads/"));
        }
        assertEquals(4, images.stream().distinct().count());
    }
}
