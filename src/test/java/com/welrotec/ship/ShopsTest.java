package com.welrotec.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import com.google.gson.Gson;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.MapActivity;
import com.welrotec.ship.ui.activity.MyCodeActivity;
import com.welrotec.ship.ui.activity.ShardActiviyt;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.activity.ShopInfoActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import shipserver.ShipServer;
import shipserver.ShopApi;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class ShopsTest {
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
        // QR codes are made in AsyncTasks: run them at once; their results post to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A server user of this role, signed in on the app. */
    private UserApi.User signIn(int role, String mobile) {
        UserApi.User user = server.users.create(mobile, "123456", role);
        LoginBean login = new Gson().fromJson("{\"status\":1,\"result\":{\"uid\":\"" + user.uid + "\",\"role\":" + role + "}}", LoginBean.class);
        ShipApplication.getInstance().putUser(login, user.uid, role, mobile);
        return user;
    }

    /** An approved shop of a new owner in this city. */
    private ShopApi.Shop approvedShop(String name, String province, String city) {
        ShopApi.Shop shop = new ShopApi.Shop();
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
        server.shops.shops.put(shop.oid, shop);
        return shop;
    }

    /** The list laid out, and the row at this position. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs what was posted, letting the clock move on a little (a QR task's result lands just ahead). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void cityFilterNarrowsStoreListThenStoreShowsItsCodeAndPlace() {
        approvedShop("南京门店", "江苏省", "南京市");
        ShopApi.Shop suzhou = approvedShop("苏州门店", "江苏省", "苏州市");
        approvedShop("杭州门店", "浙江省", "杭州市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_five).performClick();
        Backend.idle();
        RecyclerView stores = (RecyclerView) main.findViewById(R.id.five_fragment_recyclerView);
        assertEquals(3, stores.getAdapter().getItemCount());

        main.findViewById(R.id.five_type_2).performClick();
        View cities = shadowOf(app).getLatestPopupWindow().getContentView();
        View city = row((RecyclerView) cities.findViewById(R.id.classify_morelist), 2);
        assertEquals("苏州市", text(city, R.id.id_tv_list_item));
        city.performClick();
        Backend.idle();
        assertEquals(1, stores.getAdapter().getItemCount());
        View store = row(stores, 0);
        assertEquals("苏州门店", text(store, R.id.wharf_name));

        store.performClick();
        Intent detail = next();
        ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class, detail).setup().get();
        Backend.idle();
        assertEquals("苏州门店", text(info.getWindow().getDecorView(), R.id.shop_info_name));
        settle();
        assertTrue(((ImageView) info.findViewById(R.id.shop_info_image_code)).getDrawable() instanceof BitmapDrawable);

        info.findViewById(R.id.map_address_rl).performClick();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, next()).setup().get();
        Backend.idle();
        Marker marker = ((MapView) map.findViewById(R.id.map_view)).getMap().getMapScreenMarkers().get(0);
        assertEquals(31.299, marker.getPosition().latitude, 0.001);
        assertEquals(suzhou.address, marker.getTitle());
    }

    @Test
    public void myCodeShowsQrAndSharesTheLink() {
        UserApi.User user = signIn(1, "13800000001");
        MyCodeActivity code = Robolectric.buildActivity(MyCodeActivity.class).setup().get();
        Backend.idle();
        settle();
        assertTrue(((ImageView) code.findViewById(R.id.code)).getDrawable() instanceof BitmapDrawable);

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
