/*
 * Exercises the news list and page, the deals ticker on the third tab with its paging, and
 * MainActivity's restoring of its tab fragments, each against a fresh ShipServer from Backend.
 * Screens are built with Robolectric, and each started intent is fed into the next screen, so
 * extras travel as the app passes them. RecyclerViews are measured and laid out by hand because
 * nothing draws them in the test; only then do their child rows exist to read and click.
 */
package com.welrotec.ship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.SystemNewsActivity;
import com.welrotec.ship.ui.activity.WebViewNewsActivity;
import com.welrotec.ship.ui.fragment.ThreeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shipserver.ShipServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Measures with spec 0, which is UNSPECIFIED with no size, then lays out at 480 pixels wide
     * and the given height. The height decides how many rows get bound as children: 2000 holds all
     * three news rows, while 300 leaves ticker rows off screen for scrolling to reach.
     */
    private static RecyclerView list(android.app.Activity activity, int id, int height) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 480, height);
        return list;
    }

    @Test
    public void newsListOpensItsText() {
        SystemNewsActivity news = Robolectric.buildActivity(SystemNewsActivity.class).setup().get();
        Backend.idle();
        RecyclerView list = list(news, R.id.news_recyclerView, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView first = (TextView) list.getChildAt(0).findViewById(R.id.system_news_title);
        assertEquals("清明节期间港口作业安排", first.getText().toString());
        list.getChildAt(0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewNewsActivity.class.getName(), open.getComponent().getClassName());

        // Building the page from the list's own intent means the extras the list chose decide
        // which text loads; the WebView shadow records the last loadDataWithBaseURL call.
        WebViewNewsActivity page = Robolectric.buildActivity(WebViewNewsActivity.class, open).setup().get();
        Backend.idle();
        WebView web = (WebView) page.findViewById(R.id.webview);
        assertEquals(true, shadowOf(web).getLastLoadDataWithBaseURL().data.contains("清明节期间各合作港口照常作业"));
    }

    @Test
    public void dealsTickerPagesUntilTheLastPage() {
        // Opens eleven orders with weights 101 to 111. The last one opened, i = 11, must head the
        // ticker, so the first row reads 煤炭11, 长航11 and 111/吨.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("name", "煤炭" + i);
            Map<String, Object> boat = new LinkedHashMap<>();
            boat.put("boat_name", "长航" + i);
            server.orders.open("1", "2", null, goods, boat, 100 + i, 50);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_three).performClick();
        Backend.idle();
        RecyclerView list = list(main, R.id.three_fragment_recyclerView, 300);
        // The first page holds ten of the eleven orders.
        assertEquals(10, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("煤炭11", ((TextView) first.findViewById(R.id.transactpublicity_goods_name)).getText().toString());
        assertEquals("长航11", ((TextView) first.findViewById(R.id.transactpublicity_boat_name)).getText().toString());
        assertEquals("111/吨", ((TextView) first.findViewById(R.id.transactpublicity_goods_weight)).getText().toString());

        // Scrolling far past the end of a 300-pixel list makes the adapter fetch the next page,
        // which adds the one remaining order: 10 + 1 = 11. Two more scrolls must keep 11, neither
        // repeating rows nor adding any.
        list.scrollBy(0, 5000);
        Backend.idle();
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollBy(0, 5000);
        Backend.idle();
        list.scrollBy(0, 5000);
        Backend.idle();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void recreatedMainKeepsOneFragmentPerOpenedTabAndShowsOne() {
        ActivityController<MainActivity> before = Robolectric.buildActivity(MainActivity.class).setup();
        // Opening tab three before saving means two fragments exist: the starting tab's and
        // ThreeFragment.
        before.get().findViewById(R.id.main_tab_three).performClick();
        Backend.idle();
        Bundle saved = new Bundle();
        before.saveInstanceState(saved).pause().stop().destroy();
        // Recreated from the saved bundle, the fragment manager restores both fragments. The
        // activity must reuse them rather than add new ones, which would make more than two, and
        // must leave only the tab that was open visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        Backend.idle();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        List<Fragment> shown = new ArrayList<>();
        for (Fragment tab : tabs) {
            if (!tab.isHidden()) {
                shown.add(tab);
            }
        }
        assertEquals(1, shown.size());
        assertEquals(ThreeFragment.class, shown.get(0).getClass());
    }
}
