/*
 * Walks the market flows under Robolectric against the in-process ShipServer from Backend.fresh().
 * These flows are searching boats and cargo, publishing cargo and ship demands, quoting and
 * asking, filtering and paging the market tab, and picking harbours and ships from dialogs. Tests
 * seed demands and ships through demand() and ship(), sign in a role through Backend, build each
 * screen from the intent the previous one started (taken with Backend.next()), and drive it by
 * clicks and field edits. After each click that sends a request, Backend.idle() delivers the reply
 * before the test reads either the views or server.market.
 */
package com.welrotec.ship;

import static com.welrotec.ship.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lzy.okgo.OkGo;
import com.welrotec.ship.ui.activity.FindBoatActivity;
import com.welrotec.ship.ui.activity.FindGoodsActivity;
import com.welrotec.ship.ui.activity.GoodsInformationActivity;
import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.SelectShipActivity;
import com.welrotec.ship.ui.activity.SelectShipPriceActivity;
import com.welrotec.ship.ui.activity.SendGoodsActivity;
import com.welrotec.ship.ui.activity.SettingGoodsActivity;
import com.welrotec.ship.view.BaseRecycleViewAdapter;
import com.welrotec.ship.view.HintSideBar;
import com.welrotec.ship.view.NumberButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import shipserver.BoatApi;
import shipserver.MarketApi;
import shipserver.ShipServer;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    /**
     * Replaced before each test by setUp, so stored demands, bids and boats never leak between
     * tests.
     */
    private ShipServer server;
    private Application app;
    /**
     * One counter shared by demand() and ship(), so their ids and names stay unique within a test:
     * goods1, s2, 煤炭3 and so on.
     */
    private int ids;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Measures and lays the list out at 480 × 4000 before returning it, so rows exist as child
     * views. Without this layout getChildAt would find no rows, and the height lets a full page of
     * rows be created at once.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView list = (RecyclerView) root.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static RecyclerView list(Activity screen, int id) {
        return list(screen.getWindow().getDecorView(), id);
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** An open demand of the owner's, stored as the publish routes store it. */
    private MarketApi.Demand demand(String kind, UserApi.User owner, String harbor) {
        MarketApi.Demand demand = new MarketApi.Demand();
        demand.id = kind + (++ids);
        demand.kind = kind;
        demand.uid = owner.uid;
        demand.start_harbor_id = harbor;
        if ("goods".equals(kind)) {
            demand.end_harbor_id = "1";
            demand.name = "煤炭" + ids;
            demand.weight = 1500;
            demand.shipment_state = 1;
            demand.load_state = 1;
            demand.load_time = "2030-03-01 08:00";
            demand.unit_price = 30;
            demand.tenderno = "G" + ids;
        }
        server.market.demands.put(demand.id, demand);
        return demand;
    }

    /** A certified ship of the owner's, managed by the admin (may be null). */
    private BoatApi.Boat ship(UserApi.User owner, UserApi.User admin) {
        // Every ship gets payload 3000 and status 3. A finder screen shows the payload as
        // "3000.0吨".
        BoatApi.Boat boat = new BoatApi.Boat();
        boat.id = "s" + (++ids);
        boat.owner = owner.uid;
        // A null admin leaves adminid null, so only the owner is linked to the ship.
        boat.adminid = admin == null ? null : admin.uid;
        boat.name = "长江" + ids + "号";
        boat.payload = 3000;
        boat.status = 3;
        server.boats.add(boat);
        return boat;
    }

    /** Picks the row with this title in the list dialog that the view opens. */
    private void pick(Activity screen, int opener, int listId, int titleId, String title) {
        // idle() comes after the click because the dialog's list is fetched from the server when
        // it opens.
        screen.findViewById(opener).performClick();
        Backend.idle();
        RecyclerView rows = list(dialogView(), listId);
        // Only the rows laid out by list() are searched, so the wanted title must be among them.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(text(rows.getChildAt(i), titleId))) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        // Fails the test rather than picking nothing when no row matches.
        throw new AssertionError("no row " + title);
    }

    private void pickHarbor(Activity screen, int opener, String title) {
        pick(screen, opener, R.id.harborlist_recyclerView, R.id.tv_userName, title);
    }

    private void near(double latitude, double longitude) {
        // Both location permissions are granted before the fix is pushed to the shadow
        // LocationManager, so the screen built afterwards can read the position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @Test
    public void shipperFindsBoatsThenPublishesCargoAndAsksThem() {
        Backend.signIn(3, "13800000003");
        UserApi.User owner = server.users.create("13800000001", "x", 1);
        // A boat demand at harbour "4" with a ship attached, which the boat search below must
        // find.
        demand("boat", owner, "4").boat_id = ship(owner, null).id;
        Intent search = new Intent(app, FindBoatActivity.class).putExtra("load_state", "1")
                .putExtra("start_harbor", "南京港").putExtra("start_harbor_id", "4")
                .putExtra("end_harbor", "上海港").putExtra("end_harbor_id", "1");
        FindBoatActivity boats = Robolectric.buildActivity(FindBoatActivity.class, search).setup().get();
        Backend.idle();
        RecyclerView found = list(boats, R.id.find_boat_recyclerview);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("3000.0吨", text(found.getChildAt(0), R.id.pending_boat_weight));
        boats.findViewById(R.id.send_goods_btn).performClick();

        // The cargo form keeps the start harbour passed along from the boat search.
        SendGoodsActivity send = Robolectric.buildActivity(SendGoodsActivity.class, next()).setup().get();
        assertEquals("南京港", text(send, R.id.send_goods_start_harbor_tv));
        pickHarbor(send, R.id.send_goods_stop_harbor, "武汉港");
        assertEquals("武汉港", text(send, R.id.send_goods_stop_harbor_tv));
        send.findViewById(R.id.send_goods_shouzhai_time_ll).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker_date)).updateDate(2030, 2, 15);
        ((TimePicker) picker.findViewById(R.id.date_picker_time)).setHour(9);
        ((TimePicker) picker.findViewById(R.id.date_picker_time)).setMinute(30);
        picker.findViewById(R.id.date_picker_ok).performClick();
        assertEquals("2030-03-15 09:30", text(send, R.id.send_goods_time_message));
        ((EditText) send.findViewById(R.id.send_goods_name)).setText("黄沙");
        ((EditText) send.findViewById(R.id.send_goods_number)).setText("2000");
        ((EditText) send.findViewById(R.id.send_goods_money)).setText("35");
        ((CheckBox) send.findViewById(R.id.send_goods_type1_check)).setChecked(true);
        ((CheckBox) send.findViewById(R.id.send_goods_type_check2)).setChecked(true);
        ((CheckBox) send.findViewById(R.id.send_goods_agreement_check)).setChecked(true);
        send.findViewById(R.id.send_goods_commit_btn).performClick();
        Backend.idle();

        // The cargo is found through the single stored bid's goods_id, which also shows that
        // publishing stored an ask tied to the new cargo.
        MarketApi.Demand cargo = server.market.demands.get(server.market.bids.values().iterator().next().goods_id);
        assertEquals("黄沙", cargo.name);
        // Picking 武汉港 as the stop harbour stores end harbour id "9".
        assertEquals("9", cargo.end_harbor_id);
        assertEquals(2000, cargo.weight, 0);
        assertEquals("2030-03-15 09:30", cargo.load_time);
        assertEquals(1, cargo.shipment_state);
        // The form's price of 35 goes onto the ask, not only onto the cargo.
        assertEquals(35, server.market.bids.values().iterator().next().price, 0);
        assertEquals("提交成功", text(dialogView(), R.id.dialog_title));
        dialogView().findViewById(R.id.dialog_left_tv).performClick();
        Intent home = next();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The success dialog's left button returns to MainActivity with main_type "0".
        assertEquals("0", home.getStringExtra("main_type"));
    }

    @Test
    public void boatOwnerPublishesShipAtNearestHarbour() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        BoatApi.Boat boat = ship(owner, null);
        // The test expects the screen to fill in 南京港, id "4", as the harbour nearest this fix.
        near(32.05, 118.78);
        SelectShipActivity select = Robolectric.buildActivity(SelectShipActivity.class,
                new Intent(app, SelectShipActivity.class).putExtra("type", "首页")).setup().get();
        Backend.idle();
        assertEquals("南京港", text(select, R.id.select_ship_name_port));
        pick(select, R.id.select_ship_my_item, R.id.my_ship_recyclerView, R.id.myship_name, boat.name);
        assertEquals(boat.name, text(select, R.id.select_ship_my_ship_name));
        ((CheckBox) select.findViewById(R.id.select_ship_checkbox)).setChecked(true);
        select.findViewById(R.id.select_ship_commit_btn).performClick();
        Backend.idle();

        MarketApi.Demand published = server.market.demands.values().iterator().next();
        assertEquals(boat.id, published.boat_id);
        assertEquals("4", published.start_harbor_id);
        assertEquals(owner.uid, published.uid);
        // The dialog's right button opens MainActivity. Its market tab is selected and labelled 找货
        // for this user.
        dialogView().findViewById(R.id.dialog_right_tv).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_market)).isChecked());
        assertEquals("找货", text(main, R.id.main_tab_market));
    }

    @Test
    public void pickersShowingWhenTheScreenIsRebuiltCloseAndOpenAgain() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        BoatApi.Boat boat = ship(owner, null);
        Intent intent = new Intent(app, SelectShipActivity.class).putExtra("type", "首页");
        ActivityController<SelectShipActivity> before = Robolectric.buildActivity(SelectShipActivity.class, intent).setup();
        before.get().findViewById(R.id.select_ship_my_item).performClick();
        before.get().findViewById(R.id.select_ship_start_port).performClick();
        Backend.idle();
        Bundle saved = new Bundle();
        before.saveInstanceState(saved).pause().stop().destroy();
        SelectShipActivity select = Robolectric.buildActivity(SelectShipActivity.class, intent).setup(saved).get();
        Backend.idle();
        // Checks the framework FragmentManager (getFragmentManager, not the support one) for
        // restored picker dialogs.
        assertTrue(select.getFragmentManager().getFragments().isEmpty());
        pick(select, R.id.select_ship_my_item, R.id.my_ship_recyclerView, R.id.myship_name, boat.name);
        assertEquals(boat.name, text(select, R.id.select_ship_my_ship_name));
        pickHarbor(select, R.id.select_ship_start_port, "武汉港");
        assertEquals("武汉港", text(select, R.id.select_ship_name_port));
    }

    @Test
    public void boatAdminPublishesTheShipHeManages() {
        UserApi.User admin = Backend.signIn(6, "13800000006");
        BoatApi.Boat boat = ship(server.users.create("13800000001", "x", 1), admin);
        near(32.05, 118.78);
        SelectShipActivity select = Robolectric.buildActivity(SelectShipActivity.class).setup().get();
        Backend.idle();
        pick(select, R.id.select_ship_my_item, R.id.my_ship_recyclerView, R.id.myship_name, boat.name);
        ((CheckBox) select.findViewById(R.id.select_ship_checkbox)).setChecked(true);
        select.findViewById(R.id.select_ship_commit_btn).performClick();
        Backend.idle();

        MarketApi.Demand published = server.market.demands.values().iterator().next();
        assertEquals(boat.id, published.boat_id);
        assertEquals(admin.uid, published.uid);
        assertEquals("提交成功", text(dialogView(), R.id.dialog_title));
    }

    @Test
    public void boatOwnerQuotesForListedCargoWithANewBoatDemand() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        BoatApi.Boat boat = ship(owner, null);
        MarketApi.Demand cargo = demand("goods", server.users.create("13800000003", "x", 3), "4");
        FindGoodsActivity goods = Robolectric.buildActivity(FindGoodsActivity.class,
                new Intent(app, FindGoodsActivity.class).putExtra("start_type", "运他的货").putExtra("start_harbor", "4")).setup().get();
        Backend.idle();
        View row = list(goods, R.id.find_goods_recyclerview).getChildAt(0);
        assertEquals("30.0元/吨", text(row, R.id.pending_goods_moneyt));
        row.findViewById(R.id.pending_goods_commit).performClick();

        GoodsInformationActivity info = Robolectric.buildActivity(GoodsInformationActivity.class, next()).setup().get();
        Backend.idle();
        assertEquals("南京港", text(info, R.id.goodsinformation_start_port1));
        assertEquals("整船", text(info, R.id.goodsinformation_ship_type));
        ((CheckBox) info.findViewById(R.id.goodsinformation_checkbox)).setChecked(true);
        info.findViewById(R.id.goods_information_commit_btn).performClick();

        SelectShipPriceActivity quote = Robolectric.buildActivity(SelectShipPriceActivity.class, next()).setup().get();
        Backend.idle();
        // The owner has no boat demand yet, so the quote screen offers none, and the owner must
        // publish one from here.
        assertEquals(0, list(quote, R.id.recycler_select_ship_price).getAdapter().getItemCount());
        ((NumberButton) quote.findViewById(R.id.number_button)).getChildAt(2).performClick();
        quote.findViewById(R.id.select_ship_price_go_fabu).performClick();

        SelectShipActivity select = Robolectric.buildActivity(SelectShipActivity.class, next()).setup().get();
        // The ship screen opens with the cargo's start harbour filled in.
        assertEquals("南京港", text(select, R.id.select_ship_name_port));
        pick(select, R.id.select_ship_my_item, R.id.my_ship_recyclerView, R.id.myship_name, boat.name);
        ((CheckBox) select.findViewById(R.id.select_ship_checkbox)).setChecked(true);
        select.findViewById(R.id.select_ship_commit_btn).performClick();
        Backend.idle();

        MarketApi.Bid bid = server.market.bids.values().iterator().next();
        assertEquals(cargo.id, bid.goods_id);
        // bid.boat_id names the boat demand just published, and that demand carries the picked
        // ship.
        assertEquals(boat.id, server.market.demands.get(bid.boat_id).boat_id);
        assertEquals(31, bid.price, 0);
    }

    @Test
    public void shipperAsksBoatsForOneOfHisCargoes() {
        // The signed-in shipper's own cargo is the only row on the ask screen.
        MarketApi.Demand cargo = demand("goods", Backend.signIn(3, "13800000003"), "4");
        SettingGoodsActivity setting = Robolectric.buildActivity(SettingGoodsActivity.class).setup().get();
        Backend.idle();
        View row = list(setting, R.id.setting_goods_recyclerview).getChildAt(0);
        row.findViewById(R.id.item_setting_goods_checkbox).performClick();
        ((NumberButton) row.findViewById(R.id.number_button)).getChildAt(2).performClick();
        setting.findViewById(R.id.setting_goods_commit).performClick();
        Backend.idle();

        MarketApi.Bid ask = server.market.bids.values().iterator().next();
        assertEquals(cargo.id, ask.goods_id);
        assertEquals(31, ask.price, 0);
        assertEquals("提交成功", text(dialogView(), R.id.dialog_title));
    }

    /** Filters the market tab's list by this starting harbour. */
    private void filterByHarbour(MainActivity main, String title) {
        // The harbour filter opens a popup window, not a dialog, so its list is taken from the
        // shadow application's latest popup.
        main.findViewById(R.id.find_goods_type_2).performClick();
        Backend.idle();
        RecyclerView harbours = list(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.harborlist_recyclerView);
        // Every row with a matching title is clicked; the loop does not stop at the first match.
        for (int i = 0; i < harbours.getChildCount(); i++) {
            if (title.equals(text(harbours.getChildAt(i), R.id.popup_tv))) {
                harbours.getChildAt(i).performClick();
            }
        }
        Backend.idle();
        // The filter's title shows the chosen harbour once the filtered list has loaded.
        assertEquals(title, text(main, R.id.find_goods_type_title_2));
    }

    @Test
    public void marketTabFollowsTheRoleAndItsHarbourFilterNarrowsTheList() {
        UserApi.User owner = server.users.create("13800000001", "x", 1);
        demand("boat", owner, "4").boat_id = ship(owner, null).id;
        demand("boat", owner, "1").boat_id = ship(owner, null).id;
        // No user is signed in here, and the tab reads 找船 and lists the two boat demands.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("找船", text(main, R.id.main_tab_market));
        main.findViewById(R.id.main_tab_market).performClick();
        Backend.idle();
        assertEquals(2, list(main, R.id.two_fragment_recyclerView).getAdapter().getItemCount());
        filterByHarbour(main, "南京港");
        RecyclerView boats = list(main, R.id.two_fragment_recyclerView);
        assertEquals(1, boats.getAdapter().getItemCount());
        assertEquals("南京港", text(boats.getChildAt(0), R.id.pending_boat_start_port));

        // The controller is kept so the same screen can be paused and resumed after the signed-in
        // user changes.
        UserApi.User shipper = Backend.signIn(3, "13800000003");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        assertEquals("找船", text(main, R.id.main_tab_market));
        main.findViewById(R.id.main_tab_market).performClick();
        Backend.idle();
        // For this user the tab's button leads to choosing one of the user's own cargoes.
        main.findViewById(R.id.send_goods_btn).performClick();
        assertEquals(SettingGoodsActivity.class.getName(), next().getComponent().getClassName());

        demand("goods", shipper, "1");
        MarketApi.Demand nanjing = demand("goods", shipper, "4");
        Backend.signIn(1, "13800000002");
        // Pause and resume, rather than a new screen, must make the tab switch to 找货 and reload as
        // the newly signed-in user.
        controller.pause().resume();
        Backend.idle();
        assertEquals("找货", text(main, R.id.main_tab_market));
        assertEquals(2, list(main, R.id.two_fragment_recyclerView).getAdapter().getItemCount());
        filterByHarbour(main, "南京港");
        RecyclerView cargo = list(main, R.id.two_fragment_recyclerView);
        assertEquals(1, cargo.getAdapter().getItemCount());
        cargo.getChildAt(0).findViewById(R.id.pending_goods_commit).performClick();
        Intent open = next();
        assertEquals(GoodsInformationActivity.class.getName(), open.getComponent().getClassName());
        // The cargo row's button opens the cargo details for that same demand, passed as "gid".
        assertEquals(nanjing.id, open.getStringExtra("gid"));
    }

    @Test
    public void clearingTheMarketFiltersAfterLoadMoreShowsTheFirstPageAgain() {
        Backend.signIn(1, "13800000001");
        UserApi.User shipper = server.users.create("13800000003", "x", 3);
        for (int i = 0; i < 12; i++) {
            demand("goods", shipper, "4");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_market).performClick();
        Backend.idle();
        BaseRecycleViewAdapter<?> cargo = (BaseRecycleViewAdapter<?>) list(main, R.id.two_fragment_recyclerView).getAdapter();
        cargo.loadMore();
        Backend.idle();
        assertEquals(12, cargo.getItemCount());
        main.findViewById(R.id.find_goods_type_1).performClick();
        Backend.idle();
        assertEquals(10, cargo.getItemCount());
    }

    @Test
    public void bookedLoadTimeStaysOnTheCargoForm() {
        Backend.signIn(3, "13800000003");
        // With load_state "2" the load time passed in the intent must be shown as given.
        SendGoodsActivity send = Robolectric.buildActivity(SendGoodsActivity.class, new Intent(app, SendGoodsActivity.class)
                .putExtra("load_state", "2").putExtra("load_time", "2027-01-15 08:30")).setup().get();
        assertEquals("2027-01-15 08:30", text(send, R.id.send_goods_time_message));
    }

    @Test
    public void cargoWithoutWeightIsRefusedAndNothingStored() {
        Backend.signIn(3, "13800000003");
        // No weight is typed, so the server refuses the cargo. Its message is shown in a toast,
        // and no demand is stored.
        SendGoodsActivity send = Robolectric.buildActivity(SendGoodsActivity.class, new Intent(app, SendGoodsActivity.class)
                .putExtra("load_state", "1").putExtra("start_harbor_id", "4").putExtra("end_harbor_id", "1")).setup().get();
        ((EditText) send.findViewById(R.id.send_goods_name)).setText("黄沙");
        ((EditText) send.findViewById(R.id.send_goods_money)).setText("35");
        ((CheckBox) send.findViewById(R.id.send_goods_type1_check)).setChecked(true);
        ((CheckBox) send.findViewById(R.id.send_goods_agreement_check)).setChecked(true);
        send.findViewById(R.id.send_goods_commit_btn).performClick();
        Backend.idle();
        assertEquals("缺少参数: weight", ShadowToast.getTextOfLatestToast());
        assertTrue(server.market.demands.isEmpty());
    }

    @Test
    public void quoteOnClosedCargoIsRefusedAndShown() {
        UserApi.User owner = Backend.signIn(1, "13800000001");
        demand("boat", owner, "4").boat_id = ship(owner, null).id;
        MarketApi.Demand cargo = demand("goods", server.users.create("13800000003", "x", 3), "4");
        // The quote screen loads the owner's boat demand first, and the cargo is cancelled only
        // afterwards. The server must catch the closed state when the quote is sent.
        SelectShipPriceActivity quote = Robolectric.buildActivity(SelectShipPriceActivity.class, new Intent(app, SelectShipPriceActivity.class)
                .putExtra("goods_id", cargo.id).putExtra("start_harbor_id", "4").putExtra("price", "30.0")).setup().get();
        Backend.idle();
        cargo.status = MarketApi.CANCELLED;
        // Row 0 is the owner's only boat demand, checked as the boat to quote with.
        list(quote, R.id.recycler_select_ship_price).getChildAt(0).findViewById(R.id.item_select_ship_price_checkbox).performClick();
        quote.findViewById(R.id.select_ship_price_commit_btn).performClick();
        Backend.idle();
        assertEquals("需求已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(server.market.bids.isEmpty());
    }

    @Test
    public void harboursGroupByFirstLetter() {
        Backend.signIn(1, "13800000001");
        SelectShipActivity select = Robolectric.buildActivity(SelectShipActivity.class).setup().get();
        select.findViewById(R.id.select_ship_start_port).performClick();
        Backend.idle();
        RecyclerView rows = list(dialogView(), R.id.harborlist_recyclerView);
        StringBuilder heads = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            heads.append(text(rows.getChildAt(i), R.id.tv_userName).charAt(0));
        }
        assertEquals("安九南南上苏芜武岳镇", heads.toString());
        ((HintSideBar) dialogView().findViewById(R.id.hintSideBar)).onChooseLetter("W");
        // Relaying out at 100 px high keeps only the rows at the scrolled position, so child 0 is
        // the first row of the W group.
        rows.layout(0, 0, 480, 100);
        assertEquals("芜湖港", text(rows.getChildAt(0), R.id.tv_userName));
    }

    @Test
    public void pagingStopsAtTheLastPage() {
        Backend.signIn(1, "13800000001");
        UserApi.User shipper = server.users.create("13800000003", "x", 3);
        for (int i = 0; i < 12; i++) {
            demand("goods", shipper, "4");
        }
        FindGoodsActivity goods = Robolectric.buildActivity(FindGoodsActivity.class).setup().get();
        Backend.idle();
        RecyclerView rows = list(goods, R.id.find_goods_recyclerview);
        BaseRecycleViewAdapter<?> adapter = (BaseRecycleViewAdapter<?>) rows.getAdapter();
        assertEquals(10, adapter.getItemCount());
        adapter.loadMore();
        Backend.idle();
        assertEquals(12, adapter.getItemCount());
        adapter.loadMore();
        Backend.idle();
        // A loadMore past the end adds no rows.
        assertEquals(12, adapter.getItemCount());
        adapter.loadMore();
        // Checked straight after the third loadMore, with no idle in between, so any request it
        // sent would still be queued or running in OkGo's dispatcher; none may be.
        Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        assertEquals(0, http.runningCallsCount() + http.queuedCallsCount());
        assertEquals(12, adapter.getItemCount());
    }
}
