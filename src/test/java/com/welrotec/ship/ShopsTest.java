/*
 * Drives the shop, staff, commission and share screens end to end under Robolectric against a new
 * ship server for each test, checking both what the screens show and what the server stores.
 * Helpers seed state by writing straight into the server's shop, staff, user and order maps. Each
 * test then builds an activity, calls Backend.idle after each step, and follows every tap by
 * taking the intent it started from next() and building the screen that intent names. Rows are
 * read by forcing a RecyclerView layout, and dialogs by walking their view tree for buttons or
 * pickers. Photo picking answers a picker screen's result with a picture written into the device's
 * public pictures folder, and QR images only need settle because AsyncTasks run inline.
 */
package com.welrotec.ship;

import static com.welrotec.ship.Backend.click;
import static com.welrotec.ship.Backend.next;
import static com.welrotec.ship.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welrotec.ship.ui.activity.AddPersonnelActivity;
import com.welrotec.ship.ui.activity.ApplyShopActivity;
import com.welrotec.ship.ui.activity.DistributionActivity;
import com.welrotec.ship.ui.activity.HistoryBrokerageListActivity;
import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.MapActivity;
import com.welrotec.ship.ui.activity.MyCodeActivity;
import com.welrotec.ship.ui.activity.MyShopActivity;
import com.welrotec.ship.ui.activity.PersonnelActivity;
import com.welrotec.ship.ui.activity.ShardActiviyt;
import com.welrotec.ship.ui.activity.ShopInfoActivity;
import com.welrotec.ship.ui.activity.ShopUserInfoActivity;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import shipserver.OrderApi;
import shipserver.ShipServer;
import shipserver.ShopApi;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class ShopsTest {
    /**
     * Replaced in setUp before every test, so shops, users, staff and orders made by one test
     * never reach another; the helpers below write into its maps to seed the state the screens
     * then load.
     */
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
        // QR codes are made in AsyncTasks: run them at once; their results post to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** An approved shop of a new owner in this city. */
    private ShopApi.Shop approvedShop(String name, String province, String city) {
        ShopApi.Shop shop = new ShopApi.Shop();
        // Both oid and the owner's mobile take the current shop count, so each call gets a new key
        // as long as shops are only added; the owner is created with role 1, the same role the
        // tests sign owners in with.
        shop.oid = "s" + server.shops.shops.size();
        shop.uid = server.users.create("1390000000" + server.shops.shops.size(), "123456", 1).uid;
        shop.name = name;
        shop.province = province;
        shop.city = city;
        shop.address = "长江路1号";
        shop.contact_user = "王经理";
        shop.mobile = "025-8888888";
        shop.summary = name + "简介";
        shop.status = 3;
        // The shop is put straight into the map, so no review step runs; tests that need another
        // state overwrite status and uid on the returned object afterwards.
        server.shops.shops.put(shop.oid, shop);
        return shop;
    }

    /** The list laid out, and the row at this position. */
    private static View row(RecyclerView list, int position) {
        // Measuring at exactly 1080 wide and at most 4000 high, then laying out, makes the list
        // bind rows without a window; findViewHolderForAdapterPosition gives null for a position
        // that did not fit, so asking for such a row fails with a NullPointerException on
        // itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the row has no view with that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs what was posted, letting the clock move on a little (a QR task's result lands just ahead). */
    private static void settle() {
        // idleFor moves the paused main looper's clock forward 50 ms and runs every task due by
        // then, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Every view of this type under root, in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        // Walks depth first and adds a match before its children, so results come in pre-order; a
        // ViewGroup that matches is both added and searched further.
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Taps the dialog's button that shows this text. */
    private static void press(Dialog dialog, String label) {
        // Compares the whole label with contentEquals against the button's CharSequence and clicks
        // only the first match; if no button shows that text, the test fails with AssertionError
        // instead of going on silently.
        for (Button button : views(dialog.getWindow().getDecorView(), Button.class)) {
            if (label.contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** Picks the newest picture of the device's picture store for the image slot tapped. */
    private void pickPhoto(Activity screen, int slot) {
        // The tap must start the picker; the intent it started is taken from next() and serves
        // both to build the grid screen and as the request that the result answers.
        screen.findViewById(slot).performClick();
        Intent pick = next();
        // The grid is the first child of the content frame, and clicking position 0 picks the
        // first picture shown, so photoInStore must have written a file beforehand.
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        ((GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        // Hands the grid's result code and data back to the calling screen as the answer to the
        // pick intent, the same path a real result would take.
        shadowOf(screen).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Backend.idle();
    }

    private static void photoInStore() throws Exception {
        // The public pictures folder may not exist on the test device, so mkdirs creates it; the
        // file name is fixed, so a second call overwrites the same picture rather than adding one.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "card.jpg"))) {
            // A blank 900 by 600 bitmap saved as JPEG at quality 90; try-with-resources closes the
            // stream, so the file is complete before any picker reads it.
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Fills every text field of the form but leaves the region picker, the three photos and the
     * agreement box alone, so each test chooses which of those to set or leave missing.
     */
    private static void fillApplication(Activity apply) {
        type(apply, R.id.apply_shop_name, "南通码头门店");
        type(apply, R.id.apply_shop_id, "91320600MA1234567X");
        type(apply, R.id.apply_shop_address_2, "港闸路8号");
        type(apply, R.id.apply_shop_people_name, "张三");
        type(apply, R.id.apply_shop_id_number, "320602199001011234");
        type(apply, R.id.apply_shop_people, "李四");
        type(apply, R.id.apply_shop_phone, "13800000009");
        type(apply, R.id.apply_shop_message, "船员补给");
    }

    /** A member of this shop's staff, with their own sign-in. */
    private ShopApi.Staff staff(ShopApi.Shop shop, String name) {
        ShopApi.Staff member = new ShopApi.Staff();
        // The account name counts the staff map, so it stays unique while members are only added;
        // its sign-in gets role 5, the role the add-staff test expects staff accounts to have.
        member.account = "staff" + server.shops.staff.size();
        member.uid = server.users.create(member.account, "123456", 5).uid;
        member.shop = shop.oid;
        member.username = name;
        member.password = "123456";
        member.birthday = "1990-01-01";
        // Keyed by the member's user uid, the same key the deletion tests check through keySet and
        // staffOf.
        server.shops.staff.put(member.uid, member);
        return member;
    }

    /** A user brought in by the referrer's share code. */
    private UserApi.User referred(String referrer, String mobile, int role, String name) {
        UserApi.User user = server.users.create(mobile, "123456", role);
        // usercode holds the referrer's uid; chaining these calls builds the referral levels the
        // commission tests count, and the share text in the last test ends with the same key.
        user.info.put("usercode", referrer);
        user.info.put("realname", name);
        return user;
    }

    /** A finished order between these two users for this amount. */
    private OrderApi.Order finishedOrder(String shipper, String boatOwner, double amount) {
        // amount / 100 is passed as the last argument to open; the stored total is then
        // overwritten with the full amount, which the commission assertions scale from.
        OrderApi.Order order = server.orders.open(shipper, boatOwner, null, null, null, 100, amount / 100);
        order.total_amount = amount;
        // Status and finish time are set after open, so the order counts as finished without
        // passing through any screen; callers may still overwrite finish_time.
        order.status = 6;
        order.finish_time = "2026-12-01 10:00:00";
        return order;
    }

    @Test
    public void cityFilterNarrowsStoreListThenStoreShowsItsCodeAndPlace() {
        approvedShop("南京门店", "江苏省", "南京市");
        ShopApi.Shop suzhou = approvedShop("苏州门店", "江苏省", "苏州市");
        approvedShop("杭州门店", "浙江省", "杭州市");
        // Three shops in two provinces and three cities; all three must be listed before any
        // filter is applied.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_five).performClick();
        Backend.idle();
        RecyclerView stores = (RecyclerView) main.findViewById(R.id.five_fragment_recyclerView);
        assertEquals(3, stores.getAdapter().getItemCount());

        // The second filter button opens a popup of cities; the row at position 2 is checked to be
        // the second shop's city before it is tapped, so a change in list order fails here rather
        // than at the count.
        main.findViewById(R.id.five_type_2).performClick();
        View cities = shadowOf(app).getLatestPopupWindow().getContentView();
        View city = row((RecyclerView) cities.findViewById(R.id.classify_morelist), 2);
        assertEquals("苏州市", text(city, R.id.id_tv_list_item));
        city.performClick();
        Backend.idle();
        assertEquals(1, stores.getAdapter().getItemCount());
        View store = row(stores, 0);
        assertEquals("苏州门店", text(store, R.id.wharf_name));

        // The detail screen is built from the intent the row tap started; its QR image comes from
        // an AsyncTask whose result posts to the main looper, so settle must run before the image
        // view holds a BitmapDrawable.
        store.performClick();
        Intent detail = next();
        ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class, detail).setup().get();
        Backend.idle();
        assertEquals("苏州门店", text(info.getWindow().getDecorView(), R.id.shop_info_name));
        settle();
        assertTrue(((ImageView) info.findViewById(R.id.shop_info_image_code)).getDrawable() instanceof BitmapDrawable);

        // Tapping the address row starts the map screen; its first on-screen marker must sit at
        // the expected latitude within 0.001 and carry the shop's street address as its title.
        info.findViewById(R.id.map_address_rl).performClick();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, next()).setup().get();
        Backend.idle();
        Marker marker = ((MapView) map.findViewById(R.id.map_view)).getMap().getMapScreenMarkers().get(0);
        assertEquals(31.299, marker.getPosition().latitude, 0.001);
        assertEquals(suzhou.address, marker.getTitle());
    }

    @Test
    public void ownerAppliesForShopSeesItUnderReviewAndEditsIt() throws Exception {
        // Role 1 signs in an owner; the picture is stored before the form opens so every photo
        // slot can pick it.
        UserApi.User owner = Backend.signIn(1, "13800000001");
        photoInStore();
        ApplyShopActivity apply = Robolectric.buildActivity(ApplyShopActivity.class,
                new Intent().putExtra("shop_type", "申请")).setup().get();
        fillApplication(apply);
        // The region dialog's NumberPickers come in layout order; setting the second one to 1 and
        // confirming must write the joined region text into the address field.
        apply.findViewById(R.id.apply_shop_address).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        views(picker.getWindow().getDecorView(), NumberPicker.class).get(1).setValue(1);
        press(picker, "确定");
        assertEquals("江苏省南通市崇川区", ((TextView) apply.findViewById(R.id.apply_shop_address)).getText().toString());
        // All three photo slots pick the same stored picture, which is enough for the server to
        // accept the application.
        pickPhoto(apply, R.id.apply_shop_imageview_1);
        pickPhoto(apply, R.id.apply_shop_imageview_2);
        pickPhoto(apply, R.id.apply_shop_imageview_3);
        // The agreement box must be ticked before commit, as
        // applicationWithoutAgreementOrLicencePhotoIsRefused shows.
        apply.findViewById(R.id.apply_shop_checkbox).performClick();
        click(apply, R.id.apply_shop_commit_btn);

        // The submission is stored with status 2, the state the panel is later opened with, and
        // with the city taken from the chosen region.
        ShopApi.Shop shop = server.shops.shopOf(owner.uid);
        assertEquals(2, shop.status);
        assertEquals("南通市", shop.city);
        // Fetching the stored licence path from the server's own address proves the photo bytes
        // were uploaded, not only a path saved.
        try (InputStream licence = new URL(server.address() + shop.charte_image).openStream()) {
            assertTrue(licence.readAllBytes().length > 0);
        }
        // Confirming the success dialog starts the shop panel, passing the stored status as the
        // string extra shop_states.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_tv).performClick();
        Intent panel = next();
        assertEquals("2", panel.getStringExtra("shop_states"));
        MyShopActivity myShop = Robolectric.buildActivity(MyShopActivity.class, panel).setup().get();
        Backend.idle();
        assertEquals("南通码头门店", ((TextView) myShop.findViewById(R.id.my_shop_name)).getText().toString());

        // The panel's edit button reopens the form filled from the stored shop, so the street
        // field shows what was typed at apply time.
        myShop.findViewById(R.id.my_shop_states_2_2_commit).performClick();
        ApplyShopActivity edit = Robolectric.buildActivity(ApplyShopActivity.class, next()).setup().get();
        Backend.idle();
        assertEquals("港闸路8号", ((EditText) edit.findViewById(R.id.apply_shop_address_2)).getText().toString());
        type(edit, R.id.apply_shop_name, "南通港门店");
        edit.findViewById(R.id.apply_shop_checkbox).performClick();
        click(edit, R.id.apply_shop_commit_btn);
        // The test still holds the same Shop object, so these checks show the edit changed the
        // stored shop in place rather than adding a second one, and the city survives an edit that
        // leaves the region alone.
        assertEquals("南通港门店", shop.name);
        assertEquals("南通市", shop.city);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void refusedShopOpensInEditAndIsSentAgain() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        ShopApi.Shop shop = approvedShop("南京门店", "江苏省", "南京市");
        // The seeded shop is given to the signed-in owner with status 4 and every licence field
        // and photo path filled, so a resubmission has nothing missing.
        shop.uid = owner.uid;
        shop.status = 4;
        shop.charte_no = "91320100MA1234567X";
        shop.legal_user = "张三";
        shop.idcard_no = "320602199001011234";
        shop.charte_image = shop.idcard_positive_image = shop.idcard_opposite_image = "/uploads/1.jpg";
        // Only the panel is built and no tap follows, yet the next started intent is the edit
        // form, so opening a shop in state 4 goes straight to editing.
        Robolectric.buildActivity(MyShopActivity.class, new Intent().putExtra("shop_states", "4")).setup();
        ApplyShopActivity edit = Robolectric.buildActivity(ApplyShopActivity.class, next()).setup().get();
        Backend.idle();
        assertEquals("长江路1号", ((EditText) edit.findViewById(R.id.apply_shop_address_2)).getText().toString());
        edit.findViewById(R.id.apply_shop_checkbox).performClick();
        click(edit, R.id.apply_shop_commit_btn);
        // Sending it again moves status from 4 back to 2.
        assertEquals(2, shop.status);
    }

    @Test
    public void applicationWithoutAgreementOrLicencePhotoIsRefused() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        ApplyShopActivity apply = Robolectric.buildActivity(ApplyShopActivity.class,
                new Intent().putExtra("shop_type", "申请")).setup().get();
        fillApplication(apply);
        // Without the agreement, commit stops at a toast; with it, the missing licence photo gives
        // a toast naming charte_image, and either way no shop is stored.
        click(apply, R.id.apply_shop_commit_btn);
        assertEquals("请阅读并同意示例平台申请店铺协议", ShadowToast.getTextOfLatestToast());
        apply.findViewById(R.id.apply_shop_checkbox).performClick();
        click(apply, R.id.apply_shop_commit_btn);
        assertEquals("缺少参数: charte_image", ShadowToast.getTextOfLatestToast());
        assertNull(server.shops.shopOf(owner.uid));
    }

    @Test
    public void repealedApplicationShowsItsState() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        ShopApi.Shop shop = approvedShop("南京门店", "江苏省", "南京市");
        shop.uid = owner.uid;
        // Status 2 with a matching shop_states extra shows the pending panel that holds the cancel
        // button.
        shop.status = 2;
        MyShopActivity myShop = Robolectric.buildActivity(MyShopActivity.class,
                new Intent().putExtra("shop_states", "2")).setup().get();
        Backend.idle();
        myShop.findViewById(R.id.my_shop_states_2_2_cancel).performClick();
        // The dialog's left button confirms the cancel; the panel closes and the server records
        // status 7.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left_tv).performClick();
        Backend.idle();
        assertTrue(myShop.isFinishing());
        assertEquals(7, shop.status);

        // Reopened with the status the server now reports, state 7 shows the states_1 layout and
        // hides the pending states_2 one.
        MyShopActivity again = Robolectric.buildActivity(MyShopActivity.class,
                new Intent().putExtra("shop_states", String.valueOf(server.shops.statusOf(owner.uid)))).setup().get();
        Backend.idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.my_shop_states_1).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.my_shop_states_2).getVisibility());
    }

    @Test
    public void distributionListsCommissionsOnReferredUsersOrders() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        // Referral chain: the owner referred the shipper, and the shipper referred the boat owner;
        // the stranger has no referrer, so each order has exactly one referred party.
        UserApi.User shipper = referred(owner.uid, "13800000002", 3, "李四");
        UserApi.User boatOwner = referred(shipper.uid, "13800000003", 1, "王五");
        UserApi.User stranger = server.users.create("13800000004", "123456", 1);
        // The 10000 order involves a direct referral and the 20000 order an indirect one; the
        // asserted 200.00 earned and 30000.00 turnover fit 1% of 10000 plus 0.5% of 20000, each
        // giving 100.00.
        finishedOrder(shipper.uid, stranger.uid, 10000);
        finishedOrder(stranger.uid, boatOwner.uid, 20000);
        DistributionActivity distribution = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        Backend.idle();
        assertEquals("200.00", ((TextView) distribution.findViewById(R.id.distribution_profit)).getText().toString());
        assertEquals("￥30000.00", ((TextView) distribution.findViewById(R.id.distribution_sum_money)).getText().toString());
        RecyclerView records = (RecyclerView) distribution.findViewById(R.id.distribution_recycler);
        assertEquals(2, records.getAdapter().getItemCount());
        // Row 0 is checked to be the indirect commission: named after the boat owner and worth
        // 100.00 from the 20000 order.
        View indirect = row(records, 0);
        assertEquals("间接分销获得佣金", text(indirect, R.id.distribution_states));
        assertEquals("王五", text(indirect, R.id.distribution_corporation));
        assertEquals("100.00", text(indirect, R.id.distribution_money));
    }

    @Test
    public void ownerAddsStaffWithBirthdayAndPhotoThenViewsAndEditsThem() throws Exception {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        ShopApi.Shop shop = approvedShop("南京门店", "江苏省", "南京市");
        shop.uid = owner.uid;
        // shop_states 3 shows the approved panel, whose staff entry opens the personnel list.
        MyShopActivity myShop = Robolectric.buildActivity(MyShopActivity.class,
                new Intent().putExtra("shop_states", "3")).setup().get();
        Backend.idle();
        myShop.findViewById(R.id.my_shop_personnel_3).performClick();
        // The controller is kept so the list screen can be cycled through stop and restart after a
        // member is added, which reloads its rows.
        ActivityController<PersonnelActivity> list = Robolectric.buildActivity(PersonnelActivity.class, next()).setup();
        Backend.idle();
        list.get().findViewById(R.id.tv_right).performClick();

        photoInStore();
        AddPersonnelActivity add = Robolectric.buildActivity(AddPersonnelActivity.class, next()).setup().get();
        type(add, R.id.add_personnel_name, "赵六");
        type(add, R.id.add_personnel_account, "zhaoliu");
        type(add, R.id.add_personnel_password, "abc123");
        add.findViewById(R.id.add_personnel_check_woman).performClick();
        add.findViewById(R.id.add_personnel_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month index 4 is stored as month 05 in the
        // birthday.
        views(picker.getWindow().getDecorView(), DatePicker.class).get(0).updateDate(1990, 4, 1);
        press(picker, "确定");
        pickPhoto(add, R.id.add_personnel_photo);
        // Commit must store the member with sex set for the woman option and create a sign-in
        // under the account name with role 5, which byMobile finds by that account.
        click(add, R.id.add_personnel_commit_btn);
        assertTrue(add.isFinishing());
        ShopApi.Staff member = server.shops.staff.values().iterator().next();
        assertEquals("1990-05-01", member.birthday);
        assertTrue(member.sex);
        assertEquals(5, server.users.byMobile("zhaoliu").role);

        // Pausing, stopping and resuming the kept list screen makes it fetch again, so the new
        // member appears.
        list.pause().stop().restart().start().resume();
        Backend.idle();
        View row = row((RecyclerView) list.get().findViewById(R.id.personnel_recycler), 0);
        assertEquals("赵六", text(row, R.id.item_personne_name));
        row.performClick();
        ShopUserInfoActivity info = Robolectric.buildActivity(ShopUserInfoActivity.class, next()).setup().get();
        Backend.idle();
        assertEquals("女", ((TextView) info.findViewById(R.id.shopuserinfo_userSex)).getText().toString());
        // The money entry passes the member's uid as shopuid; a new member has no finished orders,
        // so the history list is empty.
        info.findViewById(R.id.shopuserinfo_userMoney).performClick();
        Intent brokerage = next();
        assertEquals(member.uid, brokerage.getStringExtra("shopuid"));
        HistoryBrokerageListActivity none = Robolectric.buildActivity(HistoryBrokerageListActivity.class, brokerage).setup().get();
        Backend.idle();
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.history_recyclerView)).getAdapter().getItemCount());

        // Changing only the account must rename the sign-in: the old account finds no user, the
        // new one keeps the password set when the member was added, and the info screen closes.
        info.findViewById(R.id.shopuserinfo_userEdit).performClick();
        AddPersonnelActivity edit = Robolectric.buildActivity(AddPersonnelActivity.class, next()).setup().get();
        Backend.idle();
        assertEquals("zhaoliu", ((EditText) edit.findViewById(R.id.add_personnel_account)).getText().toString());
        type(edit, R.id.add_personnel_account, "zhaoliu2");
        click(edit, R.id.add_personnel_commit_btn);
        assertTrue(info.isFinishing());
        assertEquals("abc123", server.users.byMobile("zhaoliu2").password);
        assertNull(server.users.byMobile("zhaoliu"));
    }

    @Test
    public void staffBrokerageHistoryListsEachMonthNewestFirstAPageAtATime() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        ShopApi.Shop shop = approvedShop("南京门店", "江苏省", "南京市");
        shop.uid = owner.uid;
        ShopApi.Staff member = staff(shop, "甲");
        UserApi.User shipper = referred(member.uid, "13800000002", 3, "李四");
        String boatOwner = server.users.create("13800000004", "123456", 1).uid;
        // Eleven months with one 10000 order each, plus a second order of 20000 in month 11, so
        // month 11 totals 30000 and earns 300.00 while every other month earns 100.00 at the 1%
        // rate.
        for (int month = 1; month <= 11; month++) {
            finishedOrder(shipper.uid, boatOwner, 10000).finish_time = String.format("2026-%02d-05 10:00:00", month);
        }
        finishedOrder(shipper.uid, boatOwner, 20000).finish_time = "2026-11-20 10:00:00";
        MyShopActivity myShop = Robolectric.buildActivity(MyShopActivity.class,
                new Intent().putExtra("shop_states", "3")).setup().get();
        Backend.idle();
        myShop.findViewById(R.id.my_shop_personnel_3).performClick();
        PersonnelActivity personnel = Robolectric.buildActivity(PersonnelActivity.class, next()).setup().get();
        Backend.idle();
        row((RecyclerView) personnel.findViewById(R.id.personnel_recycler), 0).performClick();
        ShopUserInfoActivity info = Robolectric.buildActivity(ShopUserInfoActivity.class, next()).setup().get();
        Backend.idle();
        info.findViewById(R.id.shopuserinfo_userMoney).performClick();
        HistoryBrokerageListActivity history = Robolectric.buildActivity(HistoryBrokerageListActivity.class, next()).setup().get();
        Backend.idle();

        // Months come newest first and a page holds ten, so the first load shows months 11 down to
        // 2, and loadMore adds month 1 as the eleventh row.
        RecyclerView months = (RecyclerView) history.findViewById(R.id.history_recyclerView);
        assertEquals(10, months.getAdapter().getItemCount());
        assertEquals("2026-11", text(row(months, 0), R.id.history_month));
        assertEquals("300.00", text(row(months, 0), R.id.history_amount));
        ((BaseRecycleViewAdapter<?>) months.getAdapter()).loadMore();
        Backend.idle();
        assertEquals(11, months.getAdapter().getItemCount());
        assertEquals("2026-01", text(row(months, 10), R.id.history_month));
        assertEquals("100.00", text(row(months, 10), R.id.history_amount));
    }

    @Test
    public void deletingTwoStaffRemovesBothAndOnlyThem() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        ShopApi.Shop shop = approvedShop("南京门店", "江苏省", "南京市");
        shop.uid = owner.uid;
        // Three members of one shop, each with its own sign-in, so the test can check that
        // deleting a member also removes their account.
        ShopApi.Staff first = staff(shop, "甲");
        ShopApi.Staff second = staff(shop, "乙");
        ShopApi.Staff third = staff(shop, "丙");
        PersonnelActivity personnel = Robolectric.buildActivity(PersonnelActivity.class,
                new Intent().putExtra("oid", shop.oid)).setup().get();
        Backend.idle();
        RecyclerView list = (RecyclerView) personnel.findViewById(R.id.personnel_recycler);
        // Ticking rows 0 and 2 picks the first and last of three, so whatever order the list uses,
        // the middle member is the one that stays.
        row(list, 0).findViewById(R.id.item_personne_check).performClick();
        row(list, 2).findViewById(R.id.item_personne_check).performClick();
        click(personnel, R.id.personnel_delete);
        Backend.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("乙", text(row(list, 0), R.id.item_personne_name));
        assertEquals(Collections.singleton(second.uid), server.shops.staff.keySet());
        assertNull(server.users.byMobile(first.account));
        assertNull(server.users.byMobile(third.account));
    }

    @Test
    public void deletingStaffOnTheSecondPageRemovesThemAndSelectAllCoversEveryPage() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        ShopApi.Shop shop = approvedShop("南京门店", "江苏省", "南京市");
        shop.uid = owner.uid;
        List<ShopApi.Staff> members = new ArrayList<>();
        // Eleven members make two pages of ten; after loadMore the first one added is row 10, so
        // the list runs newest first.
        for (int i = 1; i <= 11; i++) {
            members.add(staff(shop, "员工" + i));
        }
        ActivityController<PersonnelActivity> screen = Robolectric.buildActivity(PersonnelActivity.class,
                new Intent().putExtra("oid", shop.oid)).setup();
        Backend.idle();
        PersonnelActivity personnel = screen.get();
        RecyclerView list = (RecyclerView) personnel.findViewById(R.id.personnel_recycler);
        ((BaseRecycleViewAdapter<?>) list.getAdapter()).loadMore();
        Backend.idle();
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("员工1", text(row(list, 10), R.id.item_personne_name));
        row(list, 10).findViewById(R.id.item_personne_check).performClick();
        // Deleting from the second page updates both the list and the server without a reload.
        click(personnel, R.id.personnel_delete);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(10, server.shops.staff.size());
        assertNull(server.shops.staffOf(members.get(0).uid));

        // A twelfth member is added outside the screen; the restart reloads page one, loadMore
        // brings the count back to 11, and the select-all box must tick rows on both pages for the
        // delete to empty the server.
        staff(shop, "员工12");
        screen.pause().stop().restart().start().resume();
        Backend.idle();
        ((BaseRecycleViewAdapter<?>) list.getAdapter()).loadMore();
        Backend.idle();
        assertEquals(11, list.getAdapter().getItemCount());
        personnel.findViewById(R.id.personnel_check).performClick();
        click(personnel, R.id.personnel_delete);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(server.shops.staff.isEmpty());
    }

    @Test
    public void shopUserSeesTheirShopAndWhatTheyBroughtIn() {
        ShopApi.Shop shop = approvedShop("南京门店", "江苏省", "南京市");
        ShopApi.Staff member = staff(shop, "甲");
        // Signs in as the staff member's own user, the uid the shipper's usercode points to.
        Backend.signIn(server.users.byMobile(member.account));
        UserApi.User shipper = referred(member.uid, "13800000002", 3, "李四");
        finishedOrder(shipper.uid, server.users.create("13800000004", "123456", 1).uid, 10000);
        // shop_states 6 shows the staff view of the shop: its name, but not the staff entry an
        // owner sees.
        MyShopActivity myShop = Robolectric.buildActivity(MyShopActivity.class,
                new Intent().putExtra("shop_states", "6")).setup().get();
        Backend.idle();
        assertEquals("南京门店", ((TextView) myShop.findViewById(R.id.my_shop_name_3)).getText().toString());
        assertEquals(View.GONE, myShop.findViewById(R.id.my_shop_personnel_3).getVisibility());

        // The staff member referred the shipper directly, so the 10000 order gives 100.00 as a
        // direct commission.
        DistributionActivity distribution = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        Backend.idle();
        assertEquals("100.00", ((TextView) distribution.findViewById(R.id.distribution_profit)).getText().toString());
        assertEquals("直接分销获得佣金", text(row((RecyclerView) distribution.findViewById(R.id.distribution_recycler), 0), R.id.distribution_states));
    }

    @Test
    public void myCodeShowsQrAndSharesTheLink() {
        UserApi.User user = Backend.signIn(1, "13800000001");
        MyCodeActivity code = Robolectric.buildActivity(MyCodeActivity.class).setup().get();
        Backend.idle();
        // The QR is drawn in an AsyncTask; settle runs its posted result before the image is
        // checked.
        settle();
        assertTrue(((ImageView) code.findViewById(R.id.code)).getDrawable() instanceof BitmapDrawable);

        // Sharing goes through ShardActiviyt, which on start opens a chooser; the wrapped send
        // intent's text ends with usercode and the user's uid, the key referred() sets.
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
