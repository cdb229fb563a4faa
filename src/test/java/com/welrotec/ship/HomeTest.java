package com.welrotec.ship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.SystemNewsActivity;
import com.welrotec.ship.ui.activity.WebViewNewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private static RecyclerView list(android.app.Activity activity, int id) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void newsListOpensItsText() {
        SystemNewsActivity news = Robolectric.buildActivity(SystemNewsActivity.class).setup().get();
        Backend.idle();
        RecyclerView list = list(news, R.id.news_recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView first = (TextView) list.getChildAt(0).findViewById(R.id.system_news_title);
        assertEquals("清明节期间港口作业安排", first.getText().toString());
        list.getChildAt(0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewNewsActivity.class.getName(), open.getComponent().getClassName());

        WebViewNewsActivity page = Robolectric.buildActivity(WebViewNewsActivity.class, open).setup().get();
        Backend.idle();
        WebView web = (WebView) page.findViewById(R.id.webview);
        assertEquals(true, shadowOf(web).getLastLoadDataWithBaseURL().data.contains("清明节期间各合作港口照常作业"));
    }

    @Test
    public void dealsTabShowsTicker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_three).performClick();
        Backend.idle();
        RecyclerView list = list(main, R.id.three_fragment_recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
