/*
 * Exercises the ship-management screens under Robolectric: adding and editing boat admins, adding
 * and editing ships with four pictures, listing ships by review state, single and batch deletion
 * across pages, and the ship map with its track. Each test starts on a fresh backend. Data a test
 * needs in advance is put in through post, which sends form requests over HTTP to the server's
 * address, or directly through server.boats. Screens are built with Robolectric and followed by
 * Backend.idle or settle before views are read. row forces a list layout so rows exist to be read.
 */
package com.welrotec.ship;

import static com.welrotec.ship.Backend.next;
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

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welrotec.ship.ui.activity.AddEditBoatAdminActivity;
import com.welrotec.ship.ui.activity.AddShipActivity;
import com.welrotec.ship.ui.activity.AddShipConservatorActivity;
import com.welrotec.ship.ui.activity.AttestationShipDetailedActivity;
import com.welrotec.ship.ui.activity.BoatAdminListActivity;
import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.MyShipActivity;
import com.welrotec.ship.ui.activity.ShipLocationActivity;
import com.welrotec.ship.ui.utils.Douglas;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

import android.support.v4.app.Fragment;

import com.welrotec.ship.ui.fragment.FourFragment;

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
    /**
     * MMSI serves both as a ship's idcode and as the key under which track positions are reported,
     * and the detail page passes it on as ship_id to the location screen.
     */
    private static final String MMSI = "413000001";
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        // A new server for each test, so ships, admins and track reports never carry over.
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    /** A request straight to the server stand-in, for what a test needs stored beforehand. */
    private JsonObject post(String path, String token, String... fields) throws IOException {
        // The token is the user's uid, as every caller passes it; fields come in name/value pairs,
        // and only values are URL-encoded, so "account", "a b" becomes &account=a+b, and an odd
        // count fails at fields[i + 1].
        StringBuilder body = new StringBuilder("token=" + token);
        for (int i = 0; i < fields.length; i += 2) {
            body.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // setDoOutput makes this a POST; reading the input stream sends the request and waits for
        // the whole reply.
        HttpURLConnection http = (HttpURLConnection) new URL(server.address() + path).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the reply's result object is returned, from which callers read id or list.
        return new Gson().fromJson(reply, JsonObject.class).getAsJsonObject("result");
    }

    /** A ship of the owner's, with its captain "c" + captain, in review; answers its id. */
    private String addShip(UserApi.User owner, String name, String idcode, String captain) throws IOException {
        // The admin is created first because add_boat takes its id as adminid; every captain gets
        // the same mobile.
        String admin = post("/api/member_add_boat_admin", owner.uid, "account", captain, "password", "pw1234",
                "mobile", "13900000009").get("id").getAsString();
        // The image fields are fixed upload paths, so ships added here have certificates without
        // any picking; the edit test later expects the b.jpg and m.jpg paths to survive.
        return post("/api/add_boat", owner.uid, "name", name, "idcode", idcode, "adminid", admin, "company", "长航",
                "tonnage", "1250", "payload", "1000", "boat_image", "/uploads/a.jpg", "transit_cert_image", "/uploads/t.jpg",
                "boat_cert_image", "/uploads/b.jpg", "manning_cert_image", "/uploads/m.jpg").get("id").getAsString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view covers the whole window, while the View overload serves
        // rows and map overlays.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The list laid out, and the row at the position. */
    private static View row(RecyclerView list, int position) {
        // Measuring at exactly 1080 by 4000 and laying out makes the list bind its rows; a
        // position that is not laid out has no view holder, and the call then throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits twice: a reply (or a first layout) that sends the next request can leave that one's
     * reply for the next wait.
     */
    private static void settle() {
        // Two rounds cover one request and the single follow-up it triggers; a longer chain would
        // need more.
        Backend.idle();
        Backend.idle();
    }

    /** My ships, once its pager has made its pages (on its first layout) and their lists are loaded. */
    private static MyShipActivity myShips() {
        MyShipActivity screen = Robolectric.buildActivity(MyShipActivity.class).setup().get();
        settle();
        return screen;
    }

    /** Picks a fresh picture for the image view through the picker, as a user would. */
    private void pick(Activity screen, int imageView) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is called because the public pictures directory may not exist yet in the test
        // environment.
        pictures.mkdirs();
        // The uptime in the file name makes each call add a new file instead of overwriting the
        // last one.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "ship" + SystemClock.uptimeMillis() + ".jpg"))) {
            // A 1200 by 900 bitmap compressed to JPEG at quality 90 gives the picker a real image
            // file to list.
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.findViewById(imageView).performClick();
        // The click on the image view starts the picker; its intent is taken from next and used
        // both to build the grid and to deliver the grid's result.
        Intent intent = next();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();
        ((GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        // The grid's result code and data are handed back to the screen as the answer to that
        // intent, then Backend.idle lets any upload the screen starts complete.
        shadowOf(screen).receiveResult(intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Backend.idle();
    }

    /** A tap on the map view where the marker is. */
    private static void tap(MapView map, Marker marker) {
        // The projection turns the marker's position into screen pixels, so the event lands on the
        // marker.
        Point at = map.getMap().getProjection().toScreenLocation(marker.getPosition());
        // Only an ACTION_UP is sent, with both times 0.
        map.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    private void track(long hoursAgo, double lat, double lon) {
        // Each report is timestamped hoursAgo hours before now; for example, 30 hours is
        // 108,000,000 ms earlier.
        server.boats.report(MMSI, "长江之星", lat, lon, System.currentTimeMillis() - hoursAgo * 3600000);
    }

    @Test
    public void memberAddsAndEditsBoatAdmin() {
        Backend.signIn(1, "13800000001");
        ActivityController<BoatAdminListActivity> controller = Robolectric.buildActivity(BoatAdminListActivity.class).setup();
        BoatAdminListActivity list = controller.get();
        // The list loads when it opens, so on a fresh server it starts with no items.
        Backend.idle();
        RecyclerView recycler = list.findViewById(R.id.boat_admin_recycler);
        assertEquals(0, recycler.getAdapter().getItemCount());

        list.findViewById(R.id.tv_right).performClick();
        // The right title button opens the add form, whose intent comes from next.
        AddEditBoatAdminActivity add = Robolectric.buildActivity(AddEditBoatAdminActivity.class, next()).setup().get();
        type(add, R.id.add_edit_boat_admin_account, "zhang01");
        type(add, R.id.add_edit_boat_admin_password, "pw1234");
        type(add, R.id.add_edit_boat_admin_mobile, "13900000001");
        add.findViewById(R.id.add_edit_boat_admin_commit).performClick();
        Backend.idle();
        // The form closing shows the server accepted the admin.
        assertTrue(add.isFinishing());

        // Cycling the list screen from pause back to resume, as returning from the form would, is
        // what refreshes the list; the same activity and recycler stay in use.
        controller.pause().stop().restart().start().resume();
        Backend.idle();
        assertEquals(1, recycler.getAdapter().getItemCount());
        View item = row(recycler, 0);
        // The stored account has a "c" in front of what was typed.
        assertEquals("czhang01", text(item, R.id.boatadmin_account));
        assertEquals("001", text(item, R.id.boatadmin_states));

        item.findViewById(R.id.boatadmin_edit_rl).performClick();
        AddEditBoatAdminActivity edit = Robolectric.buildActivity(AddEditBoatAdminActivity.class, next()).setup().get();
        // The edit form opens filled with the account as typed, without the prefix.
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
        // Renaming replaces the account instead of adding one: the new account holds the new
        // password and the old one no longer exists.
        assertEquals("newpw99", server.users.byMobile("czhang02").password);
        assertNull(server.users.byMobile("czhang01"));
    }

    @Test
    public void ownerAddsShipWithCaptainAndFourImages() throws IOException {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        AddShipActivity screen = Robolectric.buildActivity(AddShipActivity.class).setup().get();

        // A captain account is created from the add-ship screen first, so the chooser has one to
        // offer.
        screen.findViewById(R.id.add_ship_new_account).performClick();
        AddShipConservatorActivity captain = Robolectric.buildActivity(AddShipConservatorActivity.class, next()).setup().get();
        type(captain, R.id.add_ship_conservator_account, "li0001");
        type(captain, R.id.add_ship_conservator_password, "pw1234");
        type(captain, R.id.add_ship_conservator_phone, "13900000001");
        captain.findViewById(R.id.add_ship_conservator_commit).performClick();
        Backend.idle();
        assertTrue(captain.isFinishing());

        screen.findViewById(R.id.add_ship_account).performClick();
        // executePendingTransactions attaches the chooser dialog now so it can be looked up, and
        // Backend.idle lets its list load.
        screen.getFragmentManager().executePendingTransactions();
        Backend.idle();
        DialogFragment chooser = (DialogFragment) screen.getFragmentManager().findFragmentByTag("");
        // Clicking the first row picks the only captain, whose prefixed account then fills the
        // field.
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
        // The new ship's id is read from the owner's ship list through post, and the stored boat
        // is then checked for owner, status 2, the chosen captain's uid and four upload paths.
        BoatApi.Boat boat = server.boats.boat(post("/api/member_boat_list", owner.uid)
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(owner.uid, boat.owner);
        assertEquals(2, boat.status);
        assertEquals(server.users.byMobile("cli0001").uid, boat.adminid);
        List<String> images = Arrays.asList(boat.boat_image, boat.transit_cert_image, boat.ship_cert_image, boat.manning_cert_image);
        for (String image : images) {
            assertTrue(image.startsWith("/uploads/"));
        }
        // Four distinct paths show that each picture was uploaded on its own.
        assertEquals(4, images.stream().distinct().count());
    }

    @Test
    public void ownerSeesShipsByStateAndDeletesThem() throws IOException {
        UserApi.User owner = Backend.signIn(2, "13800000001");
        String reviewing = addShip(owner, "长江一号", "413000011", "cap0011");
        String certified = addShip(owner, "长江二号", "413000012", "cap0012");
        // Passing review moves one ship out of the in-review state, while the other stays in
        // review.
        server.boats.review(certified, true);

        MyShipActivity screen = myShips();
        // The tab strip's first child holds the tab views, and index 2 is the certified tab.
        LinearLayout tabs = (LinearLayout) ((ViewGroup) screen.findViewById(R.id.my_ship_tabstrip)).getChildAt(0);
        assertEquals("认证成功", ((TextView) tabs.getChildAt(2)).getText().toString());
        ViewPager pager = screen.findViewById(R.id.my_ship_noviewpager);
        RecyclerView all = pager.findViewById(R.id.my_ship_one_recycler);
        // The first page lists both ships, with the one still in review at row 0.
        assertEquals(2, all.getAdapter().getItemCount());
        assertEquals("认证中", text(row(all, 0), R.id.my_ship_states));

        // Switching tabs makes the new page load, so settle is needed before its list is read.
        tabs.getChildAt(2).performClick();
        settle();
        RecyclerView done = pager.findViewById(R.id.my_ship_six_recycler);
        assertEquals(1, done.getAdapter().getItemCount());
        View item = row(done, 0);
        assertEquals("船舶名称：长江二号", text(item, R.id.my_ship_name));
        assertEquals("船管账号：ccap0012", text(item, R.id.my_ship_admin));

        // Tapping the row opens the detail screen, whose intent comes from next.
        item.performClick();
        AttestationShipDetailedActivity detail = Robolectric.buildActivity(AttestationShipDetailedActivity.class, next()).setup().get();
        Backend.idle();
        assertEquals("您的船舶认证成功", text(detail, R.id.ship_detailed_states));
        assertEquals("413000012", text(detail, R.id.ship_detailed_ship_id));
        // On a certified ship the second menu button deletes, and the dialog's left button
        // confirms.
        detail.findViewById(R.id.ship_detailed_menu_2_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left_tv).performClick();
        Backend.idle();
        assertTrue(detail.isFinishing());
        assertNull(server.boats.boat(certified));

        // Returning to the first tab reloads it with only the ship still in review.
        tabs.getChildAt(0).performClick();
        settle();
        assertEquals(1, all.getAdapter().getItemCount());
        row(all, 0).findViewById(R.id.my_ship_checkbox).performClick();
        ((View) all.getParent().getParent()).findViewById(R.id.my_ship_delete).performClick();
        settle();
        assertNull(server.boats.boat(reviewing));
        assertEquals(0, all.getAdapter().getItemCount());
    }

    @Test
    public void twoRefusedShipsTickedAreBothDeleted() throws IOException {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        String[] ids = {addShip(owner, "长江一号", "413000011", "cap0011"),
                addShip(owner, "长江二号", "413000012", "cap0012"), addShip(owner, "长江三号", "413000013", "cap0013")};
        for (String id : ids) {
            server.boats.review(id, false);
        }
        MyShipActivity screen = myShips();
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.my_ship_tabstrip)).getChildAt(0)).getChildAt(3).performClick();
        settle();
        RecyclerView refused = ((ViewPager) screen.findViewById(R.id.my_ship_noviewpager)).findViewById(R.id.my_ship_three_recycler);
        assertEquals(3, refused.getAdapter().getItemCount());
        // The name at row 2 is kept so the test can check that the unticked ship is the one left.
        String left = text(row(refused, 2), R.id.my_ship_name);
        row(refused, 0).findViewById(R.id.my_ship_checkbox).performClick();
        row(refused, 1).findViewById(R.id.my_ship_checkbox).performClick();
        ((View) refused.getParent().getParent()).findViewById(R.id.my_ship_delete).performClick();
        settle();
        // Only rows 0 and 1 were ticked, so exactly one of the three ids survives, and the list's
        // single row is the ship that was at row 2.
        assertEquals(1, Arrays.stream(ids).filter(id -> server.boats.boat(id) != null).count());
        assertEquals(1, refused.getAdapter().getItemCount());
        assertEquals(left, text(row(refused, 0), R.id.my_ship_name));
    }

    /** Eleven ships of the owner's, in review: a page and one more. */
    private List<String> elevenShips(UserApi.User owner) throws IOException {
        List<String> ids = new ArrayList<>();
        // i runs from 10 to 20, giving eleven ships, with idcodes 413000010 to 413000020 and
        // captains cap0010 to cap0020, so every name and code is distinct.
        for (int i = 10; i <= 20; i++) {
            ids.add(addShip(owner, "长江" + i + "号", "4130000" + i, "cap00" + i));
        }
        return ids;
    }

    @Test
    public void shipTickedOnTheSecondPageIsTheOneDeletedAndNoneAfterIt() throws IOException {
        List<String> ids = elevenShips(Backend.signIn(1, "13800000001"));
        MyShipActivity screen = myShips();
        RecyclerView all = screen.findViewById(R.id.my_ship_one_recycler);
        ((BaseRecycleViewAdapter<?>) all.getAdapter()).loadMore();
        Backend.idle();
        assertEquals(11, all.getAdapter().getItemCount());
        // Scrolling to position 10 and then calling row lays that position out, so its view holder
        // exists.
        all.scrollToPosition(10);
        View last = row(all, 10);
        String name = text(last, R.id.my_ship_name);
        last.findViewById(R.id.my_ship_checkbox).performClick();
        View delete = ((View) all.getParent().getParent()).findViewById(R.id.my_ship_delete);
        delete.performClick();
        settle();
        // Only the ticked eleventh ship is deleted: ten remain on the server and in the list, and
        // no remaining row carries its name.
        assertEquals(10, ids.stream().filter(id -> server.boats.boat(id) != null).count());
        assertEquals(10, all.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            assertFalse(name.equals(text(row(all, i), R.id.my_ship_name)));
        }

        // A second delete with nothing ticked gets the prompt toast and deletes nothing, which
        // shows the tick did not pass to another row after the list shrank.
        delete.performClick();
        settle();
        assertEquals("请勾选任意一条船舶信息", ShadowToast.getTextOfLatestToast());
        assertEquals(10, ids.stream().filter(id -> server.boats.boat(id) != null).count());
    }

    @Test
    public void allTickedAfterLoadMoreInReviewAreAllDeleted() throws IOException {
        List<String> ids = elevenShips(Backend.signIn(1, "13800000001"));
        MyShipActivity screen = myShips();
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.my_ship_tabstrip)).getChildAt(0)).getChildAt(1).performClick();
        settle();
        RecyclerView reviewing = ((ViewPager) screen.findViewById(R.id.my_ship_noviewpager)).findViewById(R.id.my_ship_two_recycler);
        ((BaseRecycleViewAdapter<?>) reviewing.getAdapter()).loadMore();
        Backend.idle();
        assertEquals(11, reviewing.getAdapter().getItemCount());
        View menu = screen.findViewById(R.id.myship_two_button_menu);
        // The checkbox in the page's button menu, not in a row, ticks every row, including those
        // added by loadMore, so all eleven ships are deleted.
        menu.findViewById(R.id.my_ship_checkbox).performClick();
        menu.findViewById(R.id.my_ship_delete).performClick();
        settle();
        assertEquals(0, ids.stream().filter(id -> server.boats.boat(id) != null).count());
        assertEquals(0, reviewing.getAdapter().getItemCount());
    }

    @Test
    public void refusedShipIsEditedAndKeepsItsCertificates() throws IOException {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        String id = addShip(owner, "长江一号", MMSI, "cap0001");
        server.boats.review(id, false);

        Intent open = new Intent(app, AttestationShipDetailedActivity.class).putExtra("ship_id", id);
        AttestationShipDetailedActivity detail = Robolectric.buildActivity(AttestationShipDetailedActivity.class, open).setup().get();
        Backend.idle();
        assertEquals("您的船舶认证未通过", text(detail, R.id.ship_detailed_states));
        detail.findViewById(R.id.ship_detailed_menu_1_edit).performClick();
        // The edit button opens the add screen filled with the stored ship's fields.
        AddShipActivity edit = Robolectric.buildActivity(AddShipActivity.class, next()).setup().get();
        Backend.idle();
        assertEquals("长江一号", text(edit, R.id.add_ship_nameship));
        assertEquals("1250", text(edit, R.id.add_ship_weight));
        // Only the name changes and no picture is picked, yet the stored certificate paths stay as
        // they were added and the status returns to 2.
        type(edit, R.id.add_ship_nameship, "长江新一号");
        ((CheckBox) edit.findViewById(R.id.add_ship_checkbox)).setChecked(true);
        edit.findViewById(R.id.add_ship_commit).performClick();
        Backend.idle();

        assertTrue(edit.isFinishing());
        BoatApi.Boat boat = server.boats.boat(id);
        assertEquals("长江新一号", boat.name);
        assertEquals(2, boat.status);
        assertEquals("/uploads/b.jpg", boat.ship_cert_image);
        assertEquals("/uploads/m.jpg", boat.manning_cert_image);
    }

    @Test
    public void shipMissingAFieldOrAnImageIsRefused() throws IOException {
        Backend.signIn(1, "13800000001");
        AddShipActivity screen = Robolectric.buildActivity(AddShipActivity.class).setup().get();
        // With the agreement box unticked, commit is refused before any field is checked.
        screen.findViewById(R.id.add_ship_commit).performClick();
        assertEquals("请同意汪汪找船添加船舶协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.add_ship_checkbox)).setChecked(true);
        // Every field except the name is filled, so the toast points to the missing name.
        type(screen, R.id.add_ship_add_ship_number, MMSI);
        type(screen, R.id.add_ship_company, "长航");
        type(screen, R.id.add_ship_weight, "1250");
        type(screen, R.id.add_ship_max_weight, "1000");
        screen.findViewById(R.id.add_ship_commit).performClick();
        Backend.idle();
        assertEquals("请填写船舶名称", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.add_ship_nameship, "长江之星");
        // Three of the four pictures are picked and the ship certificate is skipped, so the toast
        // asks for it and the screen stays open.
        pick(screen, R.id.add_ship_add_imageview);
        pick(screen, R.id.add_ship_transit_cert_image);
        pick(screen, R.id.add_ship_manning_cert_image);
        screen.findViewById(R.id.add_ship_commit).performClick();
        Backend.idle();
        assertEquals("请上传船级证书", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void onlyTheOwnerSeesAndDeletesAShip() throws IOException {
        String id = addShip(Backend.signIn(1, "13800000001"), "长江一号", MMSI, "cap0001");
        // The ship belongs to the first owner, and a second account is signed in for the rest of
        // the test.
        Backend.signIn(1, "13800000002");

        MyShipActivity mine = myShips();
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.my_ship_one_recycler)).getAdapter().getItemCount());

        Intent open = new Intent(app, AttestationShipDetailedActivity.class).putExtra("ship_id", id);
        AttestationShipDetailedActivity detail = Robolectric.buildActivity(AttestationShipDetailedActivity.class, open).setup().get();
        Backend.idle();
        // Opened directly by id, the detail screen gets a not-found answer and leaves the name
        // empty; a confirmed delete gets the same answer and the ship stays stored.
        assertEquals("船舶不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(detail, R.id.ship_detailed_ship_name));
        detail.findViewById(R.id.ship_detailed_menu_1_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left_tv).performClick();
        Backend.idle();
        assertEquals("船舶不存在", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.boats.boat(id));
    }

    @Test
    public void captainOpensHisShipAndItsTrack() throws IOException {
        String id = addShip(Backend.signIn(1, "13800000001"), "长江之星", MMSI, "cap0001");
        server.boats.review(id, true);
        // Three reports, 30, 5 and 1 hours old; the marker later sits at the newest one.
        track(30, 30.60, 114.30);
        track(5, 30.62, 114.35);
        track(1, 30.65, 114.40);
        // The captain signs in with the prefixed account that addShip created.
        Backend.signIn(6, "ccap0001");

        // Built without an intent, the detail screen shows the captain's own ship.
        AttestationShipDetailedActivity detail = Robolectric.buildActivity(AttestationShipDetailedActivity.class).setup().get();
        Backend.idle();
        assertEquals("长江之星", text(detail, R.id.ship_detailed_ship_name));
        // For the captain, the second menu button is the location action, not delete.
        assertEquals("船舶定位", text(detail, R.id.ship_detailed_menu_2_delete));
        detail.findViewById(R.id.ship_detailed_menu_2_delete).performClick();
        Intent open = next();
        // The intent carries MMSI as ship_id, not the boat's id.
        assertEquals(MMSI, open.getStringExtra("ship_id"));

        ShipLocationActivity location = Robolectric.buildActivity(ShipLocationActivity.class, open).setup().get();
        Backend.idle();
        MapView map = location.findViewById(R.id.map);
        List<Marker> markers = map.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(30.65, 114.40), markers.get(0).getPosition());

        tap(map, markers.get(0));
        assertEquals("船舶名称:长江之星", text(map, R.id.name));
        map.findViewById(R.id.locotion_left).performClick();
        Backend.idle();
        // The left button draws only the 5-hour and 1-hour reports and leaves out the 30-hour one.
        assertEquals(Arrays.asList(new LatLng(30.62, 114.35), new LatLng(30.65, 114.40)),
                map.getMap().getPolylines().get(0).getPoints());
    }

    /** The ship tab's own map: the home tab holds another view with the same id. */
    private static MapView shipTabMap(MainActivity main) {
        // An AssertionError is thrown when no FourFragment has been created yet.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FourFragment) {
                return fragment.getView().findViewById(R.id.map);
            }
        }
        throw new AssertionError("no ship tab");
    }

    @Test
    public void shipTabFindsShipByNameAndDrawsItsWeek() {
        // Reports 100, 30 and 1 hours old, with no ship added and no one signed in, so the tab's
        // search by name relies on the reports alone.
        track(100, 30.50, 114.20);
        track(30, 30.60, 114.30);
        track(1, 30.65, 114.40);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_four).performClick();
        type(main, R.id.fragment_four_input_name, "长江之星");
        main.findViewById(R.id.fragment_four_ais).performClick();
        Backend.idle();

        MapView map = shipTabMap(main);
        Marker ship = map.getMap().getMapScreenMarkers().get(0);
        assertEquals(new LatLng(30.65, 114.40), ship.getPosition());
        // The camera is centred on the newest position.
        assertEquals(new LatLng(30.65, 114.40), map.getMap().getCameraPosition().target);
        tap(map, ship);
        map.findViewById(R.id.locotion_right).performClick();
        Backend.idle();
        // The right button draws all three reports, the oldest being 100 hours old.
        assertEquals(3, map.getMap().getPolylines().get(0).getPoints().size());
    }

    @Test
    public void unknownShipNameIsAnsweredAndShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_four).performClick();
        type(main, R.id.fragment_four_input_name, "无名船");
        main.findViewById(R.id.fragment_four_ais).performClick();
        Backend.idle();
        // An unknown name gets a toast and leaves the map without markers.
        assertEquals("没有查询到船舶信息", ShadowToast.getTextOfLatestToast());
        assertTrue(shipTabMap(main).getMap().getMapScreenMarkers().isEmpty());
    }

    @Test
    public void douglasKeepsTheEndsAndDropsPointsWithinTheTolerance() {
        // 0.0005 degrees of latitude is about 56 m off the line, 0.002 about 222 m.
        LatLng start = new LatLng(30.0, 114.0);
        LatLng near = new LatLng(30.0005, 114.01);
        LatLng far = new LatLng(30.002, 114.02);
        LatLng end = new LatLng(30.0, 114.04);
        // The fourth point (30.001, 114.03) is exactly the midpoint of far and end, so once far is
        // kept it lies on that segment and is dropped.
        ArrayList<LatLng> line = new ArrayList<>(Arrays.asList(start, near, far, new LatLng(30.001, 114.03), end));
        // At 100, near (about 56 m off) is dropped and far (about 222 m off) is kept; at 300, far
        // also falls within tolerance and only the two ends remain.
        assertEquals(Arrays.asList(start, far, end), new Douglas(line, 100).compress());
        assertEquals(Arrays.asList(start, end), new Douglas(line, 300).compress());
    }
}
