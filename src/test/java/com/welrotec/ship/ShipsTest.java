package com.welrotec.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.ui.activity.AddEditBoatAdminActivity;
import com.welrotec.ship.ui.activity.BoatAdminListActivity;
import com.welrotec.ship.ui.activity.ShipApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shipserver.ShipServer;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class ShipsTest {
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    private UserApi.User signIn(int role, String mobile) {
        UserApi.User user = server.users.create(mobile, "123456", role);
        LoginBean bean = new Gson().fromJson("{\"status\":1,\"result\":{\"uid\":\"" + user.uid + "\",\"role\":" + role + "}}", LoginBean.class);
        ShipApplication.getInstance().putUser(bean, user.uid, role, mobile);
        return user;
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
        type(edit, R.id.add_edit_boat_admin_password, "newpw99");
        type(edit, R.id.add_edit_boat_admin_mobile, "13900000002");
        edit.findViewById(R.id.add_edit_boat_admin_commit).performClick();
        Backend.idle();
        assertTrue(edit.isFinishing());

        controller.pause().stop().restart().start().resume();
        Backend.idle();
        item = row(recycler, 0);
        assertEquals("czhang01", text(item, R.id.boatadmin_account));
        assertEquals("newpw99", text(item, R.id.boatadmin_password));
    }
}
