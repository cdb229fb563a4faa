/*
 * Drives the order-rating screens under Robolectric against a freshly reset backend, each test
 * starting from one order between a shipper and an owner, with the owner signed in. Screens are
 * opened through open and settle, which keep running backend work and the main looper until no
 * HTTP call is in flight. Clicks that start another screen are followed by reading the started
 * intent from next. Each test checks both what the screens show and what the server stores in its
 * ratings.
 */
package com.welrotec.ship;

import static com.welrotec.ship.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.welrotec.ship.ui.activity.EvaluateOrderActivity;
import com.welrotec.ship.ui.activity.EvaluateParticularsActivity;
import com.welrotec.ship.ui.activity.MyEvaluateActivity;
import com.welrotec.ship.ui.activity.OrderParticularsActivity;
import com.welrotec.ship.view.StarBarView;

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
public class RatingsTest {
    private ShipServer server;
    private Application app;
    private UserApi.User owner;
    private OrderApi.Order order;

    @Before
    public void setUp() {
        // Every test gets a new server, so ratings and users from earlier tests never carry over;
        // the shipper's mobile is looked up again by
        // onceBothSidesRatedEachRatingShowsUnderItsOwnSide.
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
        UserApi.User shipper = server.users.create("13800000003", "pw", 3);
        owner = server.users.create("13800000001", "pw", 1);
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("name", "钢材");
        goods.put("start_harbor_name", "南京港");
        goods.put("end_harbor_name", "上海港");
        Map<String, Object> boat = new LinkedHashMap<>();
        boat.put("boat_name", "苏货1号");
        order = server.orders.open(shipper.uid, owner.uid, null, goods, boat, 100, 50);
        // The status is set directly on the stored order, so the order page offers the rating
        // button without walking the order through any earlier steps.
        order.status = 6;
        // The owner is signed in last, so every screen opened afterwards acts as the owner until a
        // test signs someone else in.
        Backend.signIn(owner);
    }

    /** Starts the screen and lets it settle. */
    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // setup() runs create, start and resume, so requests the screen sends on opening are
        // already under way when settle runs.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Until no request is left (laying out a reply can ask again), then one more layout pass. */
    private static void settle() {
        // A do-while runs at least one round even when nothing looks pending; a reply being laid
        // out can send a new request, which the loop catches by checking the dispatcher and the
        // looper again.
        do {
            Backend.idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle());
        // The final 100 ms pass lets the layout posted by the last reply run before a test reads
        // views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void rate(float stars, String comments) {
        // Each call opens a new rating screen for the same order, so two calls submit two separate
        // ratings.
        EvaluateOrderActivity rating = open(new Intent().putExtra("order_id", order.oid), EvaluateOrderActivity.class);
        ((StarBarView) rating.findViewById(R.id.starbar)).setStarRating(stars);
        ((EditText) rating.findViewById(R.id.evaluate_input_et)).setText(comments);
        rating.findViewById(R.id.evaluate_commit).performClick();
        // Backend.idle after the click lets the caller's checks of toasts and stored ratings see
        // the outcome of the submission.
        Backend.idle();
    }

    private static void touch(View list, int action, float x, float y) {
        // Down time and event time are both now, and meta state is 0; a gesture is built from
        // separate calls that use matching coordinates.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void finishedOrderIsRatedAndTheRatingShown() {
        OrderParticularsActivity particulars = open(new Intent().putExtra("order_oid", order.oid), OrderParticularsActivity.class);
        // The order page's right button must read as the rating action before it is clicked, and
        // its click starts the intent that next returns.
        assertEquals("去评价", text(particulars, R.id.order_need_commit_menu_1_right));
        particulars.findViewById(R.id.order_need_commit_menu_1_right).performClick();
        EvaluateOrderActivity rating = open(next(), EvaluateOrderActivity.class);
        ((StarBarView) rating.findViewById(R.id.starbar)).setStarRating(4);
        ((EditText) rating.findViewById(R.id.evaluate_input_et)).setText("货主准时付款");
        rating.findViewById(R.id.evaluate_commit).performClick();
        Backend.idle();

        // The dialog shown after submitting is answered with its right button, which starts the
        // list of the user's own ratings.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_tv).performClick();
        MyEvaluateActivity mine = open(next(), MyEvaluateActivity.class);
        RecyclerView list = mine.findViewById(R.id.my_evaluate_refresh_view);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // A down and an up at the same point, 10 px below the first row's top, make a tap that
        // opens that rating's detail.
        touch(list, MotionEvent.ACTION_DOWN, 50, row.getTop() + 10);
        touch(list, MotionEvent.ACTION_UP, 50, row.getTop() + 10);

        EvaluateParticularsActivity detail = open(next(), EvaluateParticularsActivity.class);
        assertEquals("货主准时付款", text(detail, R.id.evaluate_particulars_boat_message));
        // Only the owner has rated, so the other side shows the placeholder text.
        assertEquals("暂无评价", text(detail, R.id.evaluate_particulars_goods_message));
        // A delta of 0 means the stars shown must equal the 4 given, exactly.
        assertEquals(4, ((StarBarView) detail.findViewById(R.id.boat_starbar)).getStarRating(), 0);
        detail.findViewById(R.id.regulation).performClick();
        assertEquals("pay", next().getStringExtra("code"));

        // Delete is confirmed with the dialog's left button; the detail screen then closes and the
        // server keeps no rating.
        detail.findViewById(R.id.evaluate_particulars_order_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left_tv).performClick();
        Backend.idle();
        assertTrue(detail.isFinishing());
        assertTrue(server.ratings.byId.isEmpty());
    }

    @Test
    public void onceBothSidesRatedEachRatingShowsUnderItsOwnSide() {
        rate(3, "货主付款及时");
        // The owner's rating id is read before the users are switched; the shipper then rates the
        // same order.
        String ownerRating = server.ratings.of(order.oid, owner.uid).oid;
        UserApi.User shipper = Backend.signIn(server.users.byMobile("13800000003"));
        rate(4, "船主准时到港，沟通顺畅");
        String shipperRating = server.ratings.of(order.oid, shipper.uid).oid;
        // Each rating is opened while its own author is signed in, and both must show the same
        // layout: the owner's text and 3 stars under the boat fields, the shipper's text under the
        // goods fields.
        for (String rating : new String[]{shipperRating, ownerRating}) {
            Backend.signIn(rating.equals(ownerRating) ? owner : shipper);
            EvaluateParticularsActivity detail = open(new Intent().putExtra("evaluate_id", rating), EvaluateParticularsActivity.class);
            assertEquals("货主付款及时", text(detail, R.id.evaluate_particulars_boat_message));
            assertEquals(3, ((StarBarView) detail.findViewById(R.id.boat_starbar)).getStarRating(), 0);
            assertEquals("船主准时到港，沟通顺畅", text(detail, R.id.evaluate_particulars_goods_message));
        }
    }

    @Test
    public void ratingWithoutStarsOrTextIsRefused() {
        // Zero stars with text, and five stars with empty text, each draw their own toast, and
        // neither reaches the server.
        rate(0, "好");
        assertEquals("请选择评价星级", ShadowToast.getTextOfLatestToast());
        rate(5, "");
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.ratings.byId.isEmpty());
    }

    @Test
    public void secondRatingOfAnOrderIsRefused() {
        rate(5, "好");
        // The repeat with 1 star is refused, and the stored score stays at the first 5.
        rate(1, "再评一次");
        assertEquals("您已评价过该订单", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.ratings.byId.size());
        assertEquals(5, server.ratings.of(order.oid, owner.uid).score);
    }

    @Test
    public void ratingSwipedAwayLeavesTheList() {
        rate(5, "好");
        MyEvaluateActivity mine = open(new Intent(), MyEvaluateActivity.class);
        RecyclerView list = mine.findViewById(R.id.my_evaluate_refresh_view);
        View row = list.getChildAt(0);
        // y is the middle of the first row and right is 10 px inside the list's right edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float right = list.getWidth() - 10;
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        // A 150 px drag to the left, followed by a tap back at the right-hand point, is the
        // gesture that removes the rating from both the server and the list.
        touch(list, MotionEvent.ACTION_MOVE, right - 150, y);
        touch(list, MotionEvent.ACTION_UP, right - 150, y);
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        touch(list, MotionEvent.ACTION_UP, right, y);
        Backend.idle();

        assertTrue(server.ratings.byId.isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
