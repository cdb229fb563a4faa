/*
 * Drives the "my demands" list and the demand detail screen under Robolectric against an
 * in-process ShipServer that Backend.fresh() resets before each test. Each test seeds demands and
 * bids straight into server.market, signs in a user through Backend, builds the screen, and then
 * taps, swipes and presses dialog buttons through the helpers below. It asserts on both the
 * rendered rows and the server's stored state. The helpers share one rhythm: every UI action is
 * followed by settle(), so the replies to queued requests are drawn before the next assertion
 * reads the screen.
 */
package com.welrotec.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.activity.MyNeedActivity;
import com.welrotec.ship.ui.activity.MyOrderActivity;
import com.welrotec.ship.ui.activity.NeedParticularsActivity;
import com.welrotec.ship.ui.activity.OrderParticularsActivity;
import com.welrotec.ship.ui.fragment.NeedParticularsOneBoatFragment;
import com.welrotec.ship.ui.fragment.NeedParticularsOneShipperFragment;
import com.welrotec.ship.ui.fragment.NeedParticularsTwoBoatFragment;
import com.welrotec.ship.ui.fragment.NeedParticularsTwoShipperFragment;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.CancelGoodsDemandPresenter;
import com.welrotec.ship.ui.presenter.DeleteDemandPresenter;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shipserver.BoatApi;
import shipserver.DemandApi;
import shipserver.MarketApi;
import shipserver.OrderApi;
import shipserver.ShipServer;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class DemandsTest {
    /**
     * Rebuilt by setUp for every test, so no demand, bid or user carries over between tests.
     */
    private ShipServer server;

    @Before
    public void setUp() {
        // Each demand made by demand() starts at harbour "h1", so that harbour must exist before
        // any screen asks the server for harbour titles.
        server = Backend.fresh();
        MarketApi.Harbor harbor = new MarketApi.Harbor();
        harbor.id = "h1";
        harbor.title = "南京港";
        server.market.harbors.put(harbor.id, harbor);
    }

    /**
     * Stores a demand with fixed cargo fields (1000 at 50 per unit, loading from h1) and returns
     * the same stored object, so a caller can still change a field such as weight and the server
     * will see it.
     */
    private MarketApi.Demand demand(String id, String kind, String uid, int status) {
        MarketApi.Demand demand = new MarketApi.Demand();
        demand.id = id;
        demand.kind = kind;
        demand.uid = uid;
        demand.status = status;
        demand.name = "煤炭";
        demand.start_harbor_id = "h1";
        demand.weight = 1000;
        demand.unit_price = 50;
        demand.shipment_state = 1;
        demand.addtime = "2026-01-01 10:00:00";
        server.market.demands.put(id, demand);
        return demand;
    }

    /**
     * Stores a bid whose uid is copied from the demand that made it: a "find_boat" bid belongs to
     * the owner of the goods demand, and any other kind belongs to the owner of the boat demand.
     * The demand it names must already be stored, or the lookup returns null and this throws.
     */
    private MarketApi.Bid bid(String id, String kind, String goods, String boat, double price) {
        MarketApi.Bid bid = new MarketApi.Bid();
        bid.id = id;
        bid.kind = kind;
        bid.goods_id = goods;
        bid.boat_id = boat;
        // For "find_boat" the boat argument may be null, because only the goods id is looked up.
        bid.uid = server.market.demands.get("find_boat".equals(kind) ? goods : boat).uid;
        bid.price = price;
        bid.addtime = "2026-01-02 10:00:00";
        server.market.bids.put(id, bid);
        return bid;
    }

    /** Lets the screens lay out, send their requests and show the replies. */
    private static void settle() {
        // Three rounds, each advancing the main looper by 100 ms and then letting Backend deliver
        // replies. This lets a reply that triggers a follow-up request still land before the test
        // reads the screen.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Backend.idle();
        }
    }

    /**
     * Expects the tab strip's first child to be the row of tab views, and clicks the tab at this
     * index.
     */
    private static void tab(View strip, int index) {
        ((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(index).performClick();
        settle();
    }

    /**
     * Reads a row by its child index among the laid-out views, not by adapter position, so the row
     * must be on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void click(RecyclerView list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        settle();
    }

    /** Swipes the row open to the left and taps the button it shows. */
    private static void swipeAndTap(RecyclerView list, int row) {
        // Both gestures run along the row's vertical middle, starting 5 px inside the list's right
        // edge.
        View child = list.getChildAt(row);
        float y = child.getTop() + child.getHeight() / 2f;
        float right = list.getWidth() - 5;
        // Down, two moves and up drag the row 300 px to the left to reveal its button. The second
        // down/up pair then taps where the drag began, which the revealed button now covers.
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        touch(list, MotionEvent.ACTION_MOVE, right - 100, y);
        touch(list, MotionEvent.ACTION_MOVE, right - 300, y);
        touch(list, MotionEvent.ACTION_UP, right - 300, y);
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        touch(list, MotionEvent.ACTION_UP, right, y);
        settle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both set to now, and metaState is 0. The event goes back to
        // the pool after dispatch, so it must not be kept.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Presses a button of the dialog on screen (dialog_left_tv, dialog_right_tv). */
    private static void dialog(int button) {
        // Acts on whichever dialog was shown last, so this must be called after the tap that opens
        // the dialog.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        settle();
    }

    private static void dialogNumber(String number) {
        // Fills the number field (the second child of dialog_4) without confirming it; callers
        // press the dialog's confirm button afterwards with dialog().
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.dialog_4)).getChildAt(1)).setText(number);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent detailIntent(String oid, String states, String price) {
        // The "price" extra may be null, as the boat-side tests pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedParticularsActivity.class);
        intent.putExtra("oid", oid);
        intent.putExtra("states", states);
        intent.putExtra("price", price);
        return intent;
    }

    private static NeedParticularsActivity detail(String oid, String states, String price) {
        // setup() runs the whole create-start-resume sequence, and settle() then lets the detail
        // and list requests finish.
        NeedParticularsActivity activity = Robolectric.buildActivity(NeedParticularsActivity.class, detailIntent(oid, states, price)).setup().get();
        settle();
        return activity;
    }

    @Test
    public void cancelledDemandLeavesGoingListAndShowsUnderCancelled() {
        UserApi.User shipper = Backend.signIn(3, "13800000001");
        demand("g1", "goods", shipper.uid, MarketApi.PUBLISHING);
        MyNeedActivity activity = Robolectric.buildActivity(MyNeedActivity.class).setup().get();
        settle();
        tab(activity.findViewById(R.id.my_need_tablayout), 1);
        RecyclerView going = (RecyclerView) activity.findViewById(R.id.my_need_going_refresh_view);
        assertEquals("发布中", text(going, 0, R.id.item_need_goods_states_type_tv));
        assertEquals("货物名称：煤炭", text(going, 0, R.id.item_need_goods_name_tv));

        swipeAndTap(going, 0);
        // The swipe action must reach the server, not just hide the row.
        assertEquals(MarketApi.CANCELLED, server.market.demands.get("g1").status);
        assertEquals(0, going.getAdapter().getItemCount());

        tab(activity.findViewById(R.id.my_need_tablayout), 3);
        RecyclerView cancelled = (RecyclerView) activity.findViewById(R.id.my_need_repeal_refresh_view);
        assertEquals(1, cancelled.getAdapter().getItemCount());
        assertEquals("已取消", text(cancelled, 0, R.id.item_need_goods_states_type_tv));
    }

    @Test
    public void finishedDemandsLoadMoreAsksForTheNextPage() {
        UserApi.User shipper = Backend.signIn(3, "13800000001");
        // Eleven finished demands, one more than the first page holds, so a second page exists.
        for (int i = 1; i <= 11; i++) {
            demand("g" + i, "goods", shipper.uid, MarketApi.FINISHED);
        }
        MyNeedActivity activity = Robolectric.buildActivity(MyNeedActivity.class).setup().get();
        settle();
        tab(activity.findViewById(R.id.my_need_tablayout), 2);
        RecyclerView finished = (RecyclerView) activity.findViewById(R.id.my_need_finish_refresh_view);
        // The first request returns only 10 rows; loadMore() must fetch the eleventh.
        assertEquals(10, finished.getAdapter().getItemCount());
        ((BaseRecycleViewAdapter<?>) finished.getAdapter()).loadMore();
        settle();
        assertEquals(11, finished.getAdapter().getItemCount());

        // Row 10 is scrolled into view first because findViewByPosition returns null for positions
        // that are not laid out.
        finished.scrollToPosition(10);
        settle();
        View last = finished.getLayoutManager().findViewByPosition(10);
        // A raw down/up inside the row stands in for a tap. The eleventh row is expected to open
        // the detail screen for g1.
        touch(finished, MotionEvent.ACTION_DOWN, 50, last.getTop() + 20);
        touch(finished, MotionEvent.ACTION_UP, 50, last.getTop() + 20);
        Intent next = nextStarted();
        assertEquals(NeedParticularsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("oid"));
    }

    @Test
    public void boatOwnerDeletesCancelledDemandAndOpensAnother() {
        UserApi.User owner = Backend.signIn(1, "13800000002");
        demand("b1", "boat", owner.uid, MarketApi.CANCELLED);
        demand("b2", "boat", owner.uid, MarketApi.PUBLISHING);
        MyNeedActivity activity = Robolectric.buildActivity(MyNeedActivity.class).setup().get();
        settle();
        RecyclerView all = (RecyclerView) activity.findViewById(R.id.my_need_all_refresh_view);
        // Row 1 of the combined list is the cancelled b1, so the swipe deletes it rather than
        // cancelling it.
        assertEquals("已取消", text(all, 1, R.id.item_need_boat_states_type));

        swipeAndTap(all, 1);
        assertFalse(server.market.demands.containsKey("b1"));
        assertEquals(1, all.getAdapter().getItemCount());

        // With b1 gone, the point (50, 20) falls in the only remaining row, b2, and its detail
        // opens with states "1".
        touch(all, MotionEvent.ACTION_DOWN, 50, 20);
        touch(all, MotionEvent.ACTION_UP, 50, 20);
        Intent next = nextStarted();
        assertEquals(NeedParticularsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b2", next.getStringExtra("oid"));
        assertEquals("1", next.getStringExtra("states"));
    }

    @Test
    public void shipperRaisesPriceAndDealsWithOneBoatClosingTheOthers() {
        UserApi.User shipper = Backend.signIn(3, "13800000001");
        demand("g1", "goods", shipper.uid, MarketApi.PUBLISHING);
        demand("b1", "boat", server.users.create("13800000011", "1", 1).uid, MarketApi.PUBLISHING);
        demand("b2", "boat", server.users.create("13800000012", "1", 1).uid, MarketApi.PUBLISHING);
        bid("c1", "find_boat", "g1", null, 50);
        bid("q1", "find_goods", "g1", "b1", 48);
        bid("q2", "find_goods", "g1", "b2", 52);
        NeedParticularsActivity activity = detail("g1", "1", "50.0");
        assertEquals("货物名称：煤炭", ((TextView) activity.findViewById(R.id.item_need_goods_name_tv)).getText().toString());
        RecyclerView calls = (RecyclerView) activity.findViewById(R.id.need_particulars_recycler);
        assertEquals(1, calls.getAdapter().getItemCount());

        // The menu button opens a number dialog. Confirming 60 must update both the demand's unit
        // price and the price of its open call c1.
        activity.findViewById(R.id.need_particulars_menu_3_left).performClick();
        dialogNumber("60");
        dialog(R.id.dialog_right_tv);
        assertEquals(60, server.market.demands.get("g1").unit_price, 0);
        assertEquals(60, server.market.bids.get("c1").price, 0);

        tab(activity.findViewById(R.id.need_particulars_tablayout), 1);
        RecyclerView quotes = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.need_particulars_vp)).getChildAt(1)
                .findViewById(R.id.need_particulars_recycler);
        // The first quote row is q2 at 52, so accepting it deals with b2's owner.
        assertEquals("￥52.0元/吨", text(quotes, 0, R.id.find_boat_unit_price));
        click(quotes, 0, R.id.find_boat_buttom_left);
        dialog(R.id.dialog_left_tv);

        // Accepting one quote deals it and closes every other bid on g1, including the shipper's
        // own call. It finishes both demands of the deal but leaves the losing boat demand b1
        // published.
        assertEquals(MarketApi.DEALT, server.market.bids.get("q2").status);
        assertEquals(DemandApi.CLOSED, server.market.bids.get("q1").status);
        assertEquals(DemandApi.CLOSED, server.market.bids.get("c1").status);
        assertEquals(MarketApi.FINISHED, server.market.demands.get("g1").status);
        assertEquals(MarketApi.FINISHED, server.market.demands.get("b2").status);
        assertEquals(MarketApi.PUBLISHING, server.market.demands.get("b1").status);
        OrderApi.Order order = server.orders.of(shipper.uid).get(0);
        assertEquals(server.market.demands.get("b2").uid, order.boatUid);
        // The order keeps the dealt price of 52, while the order detail below shows the demand's
        // raised unit price of 60.00.
        assertEquals(52, order.dealprice, 0);
        assertEquals(MyOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
        OrderParticularsActivity particulars = Robolectric.buildActivity(OrderParticularsActivity.class,
                new Intent().putExtra("order_oid", order.oid)).setup().get();
        settle();
        assertEquals("60.00/吨", ((TextView) particulars.findViewById(R.id.order_need_goods_price)).getText().toString());
    }

    @Test
    public void boatOwnerRequotesCancelsQuoteAndIgnoresCall() {
        UserApi.User owner = Backend.signIn(1, "13800000002");
        String other = server.users.create("13800000011", "1", 3).uid;
        demand("b1", "boat", owner.uid, MarketApi.PUBLISHING);
        demand("g1", "goods", other, MarketApi.PUBLISHING);
        demand("g2", "goods", other, MarketApi.PUBLISHING);
        demand("g3", "goods", other, MarketApi.PUBLISHING);
        bid("q1", "find_goods", "g1", "b1", 45);
        bid("c2", "find_boat", "g2", null, 55);
        bid("c3", "find_boat", "g3", null, 56);
        NeedParticularsActivity activity = detail("b1", "1", null);
        assertEquals("待运港：南京港", ((TextView) activity.findViewById(R.id.item_need_boat_port)).getText().toString());
        RecyclerView sent = (RecyclerView) activity.findViewById(R.id.need_particulars_recycler);

        // The left button re-quotes: 45 becomes 47 on the same bid q1 rather than on a new bid.
        click(sent, 0, R.id.find_goods_buttom_left);
        dialogNumber("47");
        dialog(R.id.dialog_right_tv);
        assertEquals(47, server.market.bids.get("q1").price, 0);
        // The right button withdraws the quote after confirmation and removes it from the sent
        // page.
        click(sent, 0, R.id.find_goods_buttom_right);
        dialog(R.id.dialog_left_tv);
        assertEquals(MarketApi.WITHDRAWN, server.market.bids.get("q1").status);
        assertEquals(0, sent.getAdapter().getItemCount());

        tab(activity.findViewById(R.id.need_particulars_tablayout), 1);
        RecyclerView got = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.need_particulars_vp)).getChildAt(1)
                .findViewById(R.id.need_particulars_recycler);
        assertEquals(2, got.getAdapter().getItemCount());
        // Ignoring the first received call leaves one row priced 55, so the row ignored was c3 at
        // 56.
        click(got, 0, R.id.find_goods_buttom_right);
        assertEquals(1, got.getAdapter().getItemCount());
        assertEquals("￥55.0元/吨", text(got, 0, R.id.find_goods_unit_price_2));
    }

    /** The list of the detail screen's page that this fragment class shows. */
    private static RecyclerView page(NeedParticularsActivity activity, Class<?> page) {
        // Looks the page up by fragment class instead of by pager child index, since after
        // recreation the pager's children need not follow the tab order.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return (RecyclerView) fragment.getView().findViewById(R.id.need_particulars_recycler);
            }
        }
        // Fails the test outright if no fragment of that class is attached.
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The detail screen on its second page, rebuilt by the system as after a rotation. */
    private static NeedParticularsActivity recreated(String oid, String states, String price) {
        // The same intent is reused for both builds, so the rebuilt screen sees the same oid,
        // states and price extras.
        Intent intent = detailIntent(oid, states, price);
        ActivityController<NeedParticularsActivity> before = Robolectric.buildActivity(NeedParticularsActivity.class, intent).setup();
        settle();
        // The second tab is selected before saving, so the saved state holds that page.
        tab(before.get().findViewById(R.id.need_particulars_tablayout), 1);
        Bundle saved = new Bundle();
        // Saves the state, then takes the first instance through pause, stop and destroy before
        // the second is built from the saved bundle.
        before.saveInstanceState(saved).pause().stop().destroy();
        NeedParticularsActivity after = Robolectric.buildActivity(NeedParticularsActivity.class, intent).setup(saved).get();
        settle();
        return after;
    }

    @Test
    public void recreatedDetailKeepsItsDemandOnBothPagesForEitherSide() {
        UserApi.User owner = Backend.signIn(1, "13800000002");
        String shipper = server.users.create("13800000011", "1", 3).uid;
        demand("b1", "boat", owner.uid, MarketApi.PUBLISHING);
        demand("g1", "goods", shipper, MarketApi.PUBLISHING);
        demand("g2", "goods", shipper, MarketApi.PUBLISHING);
        bid("q1", "find_goods", "g1", "b1", 45);
        bid("c2", "find_boat", "g2", null, 55);
        NeedParticularsActivity boat = recreated("b1", "1", null);
        // Boat side: the first page shows the quote q1 this boat demand sent (45), and the second
        // page shows the call c2 it received (55).
        assertEquals("￥45.0元/吨", text(page(boat, NeedParticularsOneBoatFragment.class), 0, R.id.find_goods_unit_price_2));
        assertEquals("￥55.0元/吨", text(page(boat, NeedParticularsTwoBoatFragment.class), 0, R.id.find_goods_unit_price_2));

        // Switching the signed-in user to the shipper's phone lets the same test open g1 from the
        // goods side.
        Backend.signIn(3, "13800000011");
        demand("b2", "boat", server.users.create("13800000012", "1", 1).uid, MarketApi.PUBLISHING);
        bid("c1", "find_boat", "g1", null, 50);
        bid("q2", "find_goods", "g1", "b2", 52);
        NeedParticularsActivity goods = recreated("g1", "1", "50.0");
        // Goods side: the first page lists g1's call c1. The second page lists the two quotes on
        // g1, q1 and q2.
        assertEquals(1, page(goods, NeedParticularsOneShipperFragment.class).getAdapter().getItemCount());
        assertEquals(2, page(goods, NeedParticularsTwoShipperFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void quotesWhoseEstimateHasCentsAreListedAndShownOnEitherSide() {
        UserApi.User owner = Backend.signIn(1, "13800000002");
        String shipper = server.users.create("13800000011", "1", 3).uid;
        demand("b1", "boat", owner.uid, MarketApi.PUBLISHING);
        // weight is changed after demand() stored the object; the server holds the same reference,
        // so it sees 1000.5.
        demand("g1", "goods", shipper, MarketApi.PUBLISHING).weight = 1000.5;
        bid("c1", "find_boat", "g1", null, 55);
        NeedParticularsActivity boat = detail("b1", "1", null);
        tab(boat.findViewById(R.id.need_particulars_tablayout), 1);
        click(page(boat, NeedParticularsTwoBoatFragment.class), 0, R.id.find_goods_buttom_left);
        // Only the message's ending is compared, so any text placed before the estimate is not
        // part of the check.
        assertTrue(dialogMessage().endsWith("运输费用预计￥55027.5元(含平台服务费10%)"));

        Backend.signIn(3, "13800000011");
        demand("b2", "boat", server.users.create("13800000012", "1", 1).uid, MarketApi.PUBLISHING);
        bid("q2", "find_goods", "g1", "b2", 52.5);
        NeedParticularsActivity goods = detail("g1", "1", "55.0");
        tab(goods.findViewById(R.id.need_particulars_tablayout), 1);
        click(page(goods, NeedParticularsTwoShipperFragment.class), 0, R.id.find_boat_buttom_left);
        assertTrue(dialogMessage().endsWith("运输费用预计￥52526.25元"));
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_2_content)).getText().toString();
    }

    @Test
    public void boatAdminSeesItsDemandAndItsQuotes() {
        UserApi.User admin = Backend.signIn(6, "13800000003");
        BoatApi.Boat ship = new BoatApi.Boat();
        ship.id = "s1";
        ship.name = "长江1号";
        ship.adminid = admin.uid;
        server.boats.add(ship);
        // Without boat_id the row would have no ship to show a name for.
        demand("b1", "boat", admin.uid, MarketApi.PUBLISHING).boat_id = ship.id;
        demand("g1", "goods", server.users.create("13800000011", "1", 3).uid, MarketApi.PUBLISHING);
        bid("q1", "find_goods", "g1", "b1", 45);
        MyNeedActivity activity = Robolectric.buildActivity(MyNeedActivity.class).setup().get();
        settle();
        RecyclerView all = (RecyclerView) activity.findViewById(R.id.my_need_all_refresh_view);
        assertEquals("待运港：南京港", text(all, 0, R.id.item_need_boat_port));
        assertEquals("船舶名称：长江1号", text(all, 0, R.id.item_need_boat_shipname));
        touch(all, MotionEvent.ACTION_DOWN, 50, 20);
        touch(all, MotionEvent.ACTION_UP, 50, 20);
        Intent next = nextStarted();

        // The detail screen is built from the intent the list tap started, so it is checked with
        // exactly the extras the list supplies.
        NeedParticularsActivity detail = Robolectric.buildActivity(NeedParticularsActivity.class, next).setup().get();
        settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.item_need_boat).getVisibility());
        RecyclerView sent = (RecyclerView) detail.findViewById(R.id.need_particulars_recycler);
        assertEquals("￥45.0元/吨", text(sent, 0, R.id.find_goods_unit_price_2));
    }

    @Test
    public void onlyTheOwnerMayCancelOrDelete() {
        // users.create only stores the owner; the owner is never signed in.
        UserApi.User owner = server.users.create("13800000001", "1", 3);
        demand("g1", "goods", owner.uid, MarketApi.PUBLISHING);
        demand("g2", "goods", owner.uid, MarketApi.CANCELLED);
        Backend.signIn(3, "13800000009");
        // Collects every parsed reply. onFailure adds nothing, so a failed request shows up as a
        // missing reply in the size check.
        final List<SuccessBean> replies = new ArrayList<>();
        OnSuccessListener listener = new OnSuccessListener() {
            @Override
            public void onSuccess(String result, String code) {
                replies.add(new Gson().fromJson(result, SuccessBean.class));
            }

            @Override
            public void onFailure(String failure) {
            }
        };
        new CancelGoodsDemandPresenter(listener).loading("g1");
        new DeleteDemandPresenter(listener).loading("g2");
        // One idle delivers both queued replies.
        Backend.idle();
        assertEquals(2, replies.size());
        // A status of 0 in each reply is expected to mean the request was refused, and the
        // assertions below confirm that neither demand changed.
        assertEquals(0, replies.get(0).getStatus());
        assertEquals(0, replies.get(1).getStatus());
        assertEquals(MarketApi.PUBLISHING, server.market.demands.get("g1").status);
        assertTrue(server.market.demands.containsKey("g2"));
    }
}
