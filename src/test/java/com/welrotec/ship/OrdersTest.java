/*
 * Drives the order screens against an in-process ShipServer under Robolectric. Each test seeds
 * users and orders on the server and signs one side in through Backend. It then opens a real
 * activity, clicks its views and checks both the screen and the server's order, wallet or toast.
 * Orders are shared by reference, so a test can change a status after a screen has loaded it and
 * so force a server refusal. Replies and UI work only move when pumped by hand with Backend.idle,
 * settle or awaitToast, so every click must be followed by one of them before asserting.
 */
package com.welrotec.ship;

import static com.welrotec.ship.Backend.click;
import static com.welrotec.ship.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.welrotec.ship.ui.activity.InputCheckPortInfoActivity;
import com.welrotec.ship.ui.activity.MyOrderActivity;
import com.welrotec.ship.ui.activity.OrderParticularsActivity;
import com.welrotec.ship.ui.activity.PayOrderActivity;
import com.welrotec.ship.view.BaseRecycleViewAdapter;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shipserver.OrderApi;
import shipserver.ShipServer;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Rebuilt before every test by Backend.fresh, so orders, users and wallets never carry over
     * between tests.
     */
    private ShipServer server;
    private Application app;
    private UserApi.User shipper;
    private UserApi.User owner;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
        // The shipper (role 3) is the side that repeals and pays; the owner (role 1) confirms
        // arrival and weighs cargo. order() always links these two.
        shipper = server.users.create("13800000003", "pw", 3);
        owner = server.users.create("13800000001", "pw", 1);
    }

    /** 100 t of steel at 50 a ton: 5000 in all, 1500 first, 3500 after arrival. */
    private OrderApi.Order order(int status) {
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("name", "钢材");
        goods.put("load_state", 1);
        goods.put("shipment_state", 1);
        goods.put("total_weight", 100);
        goods.put("start_harbor_name", "南京港");
        goods.put("end_harbor_name", "上海港");
        Map<String, Object> boat = new LinkedHashMap<>();
        boat.put("boat_name", "苏货1号");
        boat.put("harbor_name", "南京港");
        // The returned object is the server's own record, so tests read and change its status,
        // weights and dues directly.
        OrderApi.Order order = server.orders.open(shipper.uid, owner.uid, null, goods, boat, 100, 50);
        // Status is forced after opening, so any starting state can be set up without walking
        // through the earlier steps.
        order.status = status;
        return order;
    }

    /** Starts the screen and lets it settle. */
    private static <T extends Activity> T open(Class<T> screen, String key, String oid) {
        // setup() runs create, start and resume, so requests the screen sends while starting are
        // already in flight when settle() runs.
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra(key, oid)).setup().get();
        settle();
        return activity;
    }

    /** Until no request is left (laying out a reply can ask again), then one more layout pass. */
    private static void settle() {
        // Both exit conditions are needed: OkHttp can still hold a running call after the looper
        // is idle, and a delivered reply can post more looper work while no call runs.
        do {
            Backend.idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle());
        // The extra 100 ms lets the RecyclerView lay out rows added by the last reply; row() reads
        // them through getChildAt and finds nothing without it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Presses the latest dialog's button (left: CommonDialog's confirm, CallDialog's call). */
    private static void press(int id) {
        // Works only while the dialog to press is the latest one shown; the idle then answers
        // whatever request the button sent.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        Backend.idle();
    }

    /** The only row of a tab's order list. */
    private static View row(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // Checking the adapter count first stops getChildAt(0) from reading some other row, but
        // the child view itself exists only after a layout pass.
        assertEquals(1, list.getAdapter().getItemCount());
        return list.getChildAt(0);
    }

    /** Runs the main looper until the toast shows (the billing sheet answers on its own thread). */
    private static void awaitToast(String text) throws InterruptedException {
        // Polls every 5 ms for at most 10 seconds, idling the main looper each time so the result
        // posted from the other thread can show its toast. Past the deadline the assertion fails
        // with the expected text in its message.
        long end = System.currentTimeMillis() + 10000;
        while (!text.equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue("no toast " + text, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static void typePayPassword(FragmentActivity screen, String digits) {
        // The password pad is a DialogFragment tagged Pay, so the commit click must already have
        // shown it.
        Dialog pay = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Pay")).getDialog();
        for (char digit : digits.toCharArray()) {
            // Digit keys are looked up by resource name btn_0 to btn_9 and clicked once per
            // character, in order.
            pay.findViewById(screen.getResources().getIdentifier("btn_" + digit, "id", screen.getPackageName())).performClick();
        }
        // One idle after the last digit answers the payment request that follows the full
        // password.
        Backend.idle();
    }

    private PayOrderActivity payByBalance(OrderApi.Order order, String password) {
        // order_states 1 asks for the first payment, which is 1500 of the 5000 total.
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, new Intent()
                .putExtra("order_id", order.oid).putExtra("order_states", "1")).setup().get();
        // Lets the screen load the order before a payment method is chosen.
        Backend.idle();
        // Balance must be selected before commit; the commit then shows the pad that
        // typePayPassword types into.
        click(pay, R.id.pay_order_balance_rl);
        click(pay, R.id.pay_order_commit);
        typePayPassword(pay, password);
        return pay;
    }

    @Test
    public void boatSideListsOrdersByStateAndConfirmsArrival() {
        // A status-1 order is created too, so the owner's order_type 2 list is shown to hold only
        // the status-2 order, in my_order_three_recycler.
        order(1);
        OrderApi.Order underWay = order(2);
        Backend.signIn(owner);
        MyOrderActivity orders = open(MyOrderActivity.class, "order_type", "2");
        View row = row(orders, R.id.my_order_three_recycler);
        assertEquals("托运中", ((TextView) row.findViewById(R.id.item_order_boat_states)).getText().toString());

        row.findViewById(R.id.item_order_boat).performClick();
        // next() takes the intent the row click started. The detail screen is built from it by
        // hand because Robolectric does not launch activities itself.
        Intent detail = next();
        assertEquals(underWay.oid, detail.getStringExtra("order_oid"));
        OrderParticularsActivity particulars = Robolectric.buildActivity(OrderParticularsActivity.class, detail).setup().get();
        Backend.idle();
        assertEquals("托运中", text(particulars, R.id.order_particulars_states));

        // The right menu button opens a dialog whose left button starts a tel: intent with the
        // shipper's mobile.
        click(particulars, R.id.order_need_commit_menu_1_right);
        press(R.id.dialog_left_tv);
        assertEquals("tel:" + shipper.mobile, next().getDataString());

        assertEquals("确认到港", text(particulars, R.id.order_need_commit_menu_1_left));
        // Confirming arrival moves the server order from 2 to 3 and closes the detail screen.
        click(particulars, R.id.order_need_commit_menu_1_left);
        press(R.id.dialog_left_tv);
        assertEquals(3, underWay.status);
        assertTrue(particulars.isFinishing());
    }

    @Test
    public void repealedOrderLeavesItsTab() {
        OrderApi.Order order = order(1);
        Backend.signIn(shipper);
        MyOrderActivity orders = open(MyOrderActivity.class, "order_type", "1");
        // On the shipper's order_type 1 tab, the status-1 order is the only row of the second
        // list, with repeal in button slot 4.
        Button repeal = row(orders, R.id.my_order_two_recycler).findViewById(R.id.item_order_goods_button_4);
        assertEquals("撤单", repeal.getText().toString());
        repeal.performClick();
        // Once the repeal succeeds, the order is at status 7 and no longer listed on this tab.
        press(R.id.dialog_left_tv);
        assertEquals(7, order.status);
        assertEquals(0, ((RecyclerView) orders.findViewById(R.id.my_order_two_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void refusedListActionsShowTheServersReason() {
        OrderApi.Order order = order(1);
        Backend.signIn(shipper);
        MyOrderActivity all = open(MyOrderActivity.class, "order_type", "0");
        Button repeal = row(all, R.id.my_order_one_recycler).findViewById(R.id.item_order_goods_button_4);
        // Changed only on the server after the list was drawn, so the button still shows and the
        // refusal toast must come from the server's reply.
        order.status = 2;
        repeal.performClick();
        press(R.id.dialog_left_tv);
        assertEquals("订单已支付，不能撤销", ShadowToast.getTextOfLatestToast());

        Backend.signIn(owner);
        MyOrderActivity underWay = open(MyOrderActivity.class, "order_type", "2");
        Button arrive = row(underWay, R.id.my_order_three_recycler).findViewById(R.id.item_order_boat_button_1);
        assertEquals("确认到港", arrive.getText().toString());
        // Same trick on the owner's side: the row still offers arrival, but the server already
        // holds status 3.
        order.status = 3;
        arrive.performClick();
        press(R.id.dialog_left_tv);
        assertEquals("订单不在托运中，不能确认到港", ShadowToast.getTextOfLatestToast());
        // The refused confirm leaves the status as the server had it.
        assertEquals(3, order.status);
    }

    @Test
    public void repealedRowOnTheAllTabKeepsNoActions() {
        OrderApi.Order order = order(1);
        Backend.signIn(shipper);
        MyOrderActivity all = open(MyOrderActivity.class, "order_type", "0");
        // On the all tab (order_type 0) the repealed row stays listed, unlike on its own tab, but
        // it must show no action buttons.
        row(all, R.id.my_order_one_recycler).findViewById(R.id.item_order_goods_button_4).performClick();
        press(R.id.dialog_left_tv);
        assertEquals(7, order.status);
        View row = row(all, R.id.my_order_one_recycler);
        assertEquals("已取消", ((TextView) row.findViewById(R.id.item_order_goods_states)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.item_order_goods_button_1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item_order_goods_button_4).getVisibility());
    }

    @Test
    public void failedLoadMoreIsAskedForAgain() {
        // Eleven orders fill one page of 10 and leave one, so a single successful load-more is
        // needed to reach 11.
        for (int i = 0; i < 11; i++) {
            order(2);
        }
        Backend.signIn(owner);
        MyOrderActivity underWay = open(MyOrderActivity.class, "order_type", "2");
        RecyclerView list = underWay.findViewById(R.id.my_order_three_recycler);
        assertEquals(10, list.getAdapter().getItemCount());
        // The first load-more fails while offline. The second, back online, must still be sent and
        // bring the 11th order, so a failed page must not end paging.
        Backend.offline();
        ((BaseRecycleViewAdapter<?>) list.getAdapter()).loadMore();
        Backend.idle();
        Backend.online();
        ((BaseRecycleViewAdapter<?>) list.getAdapter()).loadMore();
        Backend.idle();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void arrivalIsConfirmedOnlyWhileUnderWay() {
        OrderApi.Order order = order(2);
        Backend.signIn(owner);
        OrderParticularsActivity first = open(OrderParticularsActivity.class, "order_oid", order.oid);
        // Two screens on one order: the second still offers arrival after the first has confirmed
        // it.
        OrderParticularsActivity second = open(OrderParticularsActivity.class, "order_oid", order.oid);
        click(first, R.id.order_need_commit_menu_1_left);
        press(R.id.dialog_left_tv);
        assertEquals(3, order.status);

        click(second, R.id.order_need_commit_menu_1_left);
        press(R.id.dialog_left_tv);
        // The second confirm reaches a server that already holds status 3 and is refused.
        assertEquals("订单不在托运中，不能确认到港", ShadowToast.getTextOfLatestToast());
        assertEquals(3, order.status);
    }

    @Test
    public void portCheckWeighsTheCargoAndShowsTheAmount() {
        OrderApi.Order order = order(4);
        Backend.signIn(owner);
        InputCheckPortInfoActivity check = open(InputCheckPortInfoActivity.class, "order_id", order.oid);
        // Planned amount is 100 t × 50 = 5000.
        assertEquals("5000.00元", text(check, R.id.input_port_goods_plan_price));

        ((EditText) check.findViewById(R.id.input_port_goods_weight_et)).setText("110");
        // Typing 110 t updates the view with no click: 110 × 50 = 5500 actual, 5500 − 5000 = +500
        // difference.
        assertEquals("5500.00元", text(check, R.id.input_port_goods_reality_price));
        assertEquals("+500.00元", text(check, R.id.input_port_goods_balance_price));
        click(check, R.id.input_port_commit);
        press(R.id.dialog_left_tv);

        // Submitting the check moves status 4 to 5, stores 110 as the checked weight and leaves
        // 500 due; the screen then opens the order_type 5 list.
        assertEquals(5, order.status);
        assertEquals(110, order.check_weight, 0);
        assertEquals(500, order.due(), 0);
        assertEquals("5", next().getStringExtra("order_type"));
    }

    @Test
    public void shipperPaysTheFirstPaymentFromTheBalance() {
        OrderApi.Order order = order(1);
        // 2000 covers the 1500 first payment, leaving 500 after it.
        server.wallet.credit(shipper.uid, 2000);
        server.wallet.setPayPassword(shipper.uid, "123456");
        Backend.signIn(shipper);
        PayOrderActivity pay = payByBalance(order, "123456");

        assertEquals(2, order.status);
        assertEquals(500, server.wallet.balance(shipper.uid), 0);
        assertTrue(pay.isFinishing());
        Intent list = next();
        assertEquals(MyOrderActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("2", list.getStringExtra("order_type"));
    }

    @Test
    public void wrongPayPasswordAndShortBalanceAreRefused() {
        OrderApi.Order order = order(1);
        // 1000 is short of the 1500 first payment, so even the right password is refused later.
        server.wallet.credit(shipper.uid, 1000);
        server.wallet.setPayPassword(shipper.uid, "123456");
        Backend.signIn(shipper);
        // Wrong password first: refused, and the screen still shows 1500.00 to pay.
        PayOrderActivity pay = payByBalance(order, "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("1500.00", text(pay, R.id.pay_order_money));

        payByBalance(order, "123456");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // Neither attempt changed the order or the wallet.
        assertEquals(1, order.status);
        assertEquals(1000, server.wallet.balance(shipper.uid), 0);
    }

    @Test
    public void alipayLeavesTheOrderUnpaidUntilTheUserPays() throws InterruptedException {
        OrderApi.Order order = order(1);
        Backend.signIn(shipper);
        PayOrderActivity pay = open(PayOrderActivity.class, "order_id", order.oid);
        // The first attempt must fail and leave status 1; only after PayTask.userPaysNext() does
        // the next commit succeed and move it to 2.
        click(pay, R.id.pay_order_zfb_rl);
        click(pay, R.id.pay_order_commit);
        awaitToast("支付失败");
        assertEquals(1, order.status);

        PayTask.userPaysNext();
        click(pay, R.id.pay_order_commit);
        awaitToast("支付成功");
        assertEquals(2, order.status);
    }
}
