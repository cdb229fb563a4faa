/*
 * Covers password reset, password change, logout and the input checks, with each screen driven
 * through Backend's type, click and next helpers against a ShipServer reset before every test.
 * Sign-in is seeded through Backend.signIn rather than the login screen. Outcomes are read from
 * the server's user object and from ShipApplication's stored token and user.
 */
package com.welrotec.ship;

import static com.welrotec.ship.Backend.click;
import static com.welrotec.ship.Backend.next;
import static com.welrotec.ship.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.welrotec.ship.ui.activity.Forget_OneActivity;
import com.welrotec.ship.ui.activity.Forget_TwoActivity;
import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.ModifyPasswordActivity;
import com.welrotec.ship.ui.activity.SettingActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shipserver.ShipServer;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private static final String PHONE = "13800000001";
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Creates a role 1 user with PHONE and this password on the server and stores it in the app as
     * a login would.
     */
    private UserApi.User signIn(String password) {
        return Backend.signIn(server.users.create(PHONE, password, 1));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        UserApi.User user = server.users.create(PHONE, "old123", 1);
        Forget_OneActivity one = Robolectric.buildActivity(Forget_OneActivity.class).setup().get();
        type(one, R.id.forgot_one_phone_et, PHONE);
        // The code must be requested before it is read back for the "findpassword" purpose.
        click(one, R.id.forgot_one_get_code_tv);
        type(one, R.id.forgot_one_code_tv, server.users.code(PHONE, "findpassword"));
        click(one, R.id.forgot_one_next_btn);

        Intent step = next();
        assertEquals(Forget_TwoActivity.class.getName(), step.getComponent().getClassName());
        Forget_TwoActivity two = Robolectric.buildActivity(Forget_TwoActivity.class, step).setup().get();
        type(two, R.id.forgot_two_password_1, "new456");
        type(two, R.id.forgot_two_password_2, "new456");
        click(two, R.id.forgot_two_submit);

        // The server's user object is read after the reset, so its password field must already
        // hold the new value. Both steps must finish and the main screen must open.
        assertEquals("new456", user.password);
        assertTrue(two.isFinishing());
        assertTrue(one.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void signedInUserChangesPasswordAndIsSignedOut() {
        UserApi.User user = signIn("old123");
        // The screen takes the phone from its intent extra.
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class,
                new Intent(app, ModifyPasswordActivity.class).putExtra("phone", PHONE)).setup().get();
        // The get-code click comes first so that the server has issued a "changepassword" code to
        // read.
        click(screen, R.id.modify_password_get_code_tv);
        type(screen, R.id.modify_old_password, "old123");
        type(screen, R.id.modify_old_code, server.users.code(PHONE, "changepassword"));
        type(screen, R.id.modify_new_password_one, "new456");
        type(screen, R.id.modify_new_password_two, "new456");
        click(screen, R.id.modify_new_password_commit);

        assertEquals("new456", user.password);
        // Changing the password signs out: the token becomes the empty string, not null, and the
        // stored user is cleared.
        assertEquals("", ShipApplication.getInstance().getToken());
        assertNull(ShipApplication.getInstance().getUser_2());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void userLogsOutFromSettings() {
        UserApi.User user = signIn("pass123");
        // The alias is bound by hand, since Backend.signIn does not bind one, so that its removal
        // on logout can be checked.
        PushManager.getInstance().bindAlias(app, user.uid);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.setting_explain_rl);
        Intent page = next();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The user guide opens in WebViewActivity, with the page chosen by the "code" extra.
        assertEquals("userguide", page.getStringExtra("code"));
        click(setting, R.id.setting_exit_btn);
        assertEquals("", ShipApplication.getInstance().getToken());
        assertNull(ShipApplication.getInstance().getUser_2());
        // Logging out clears the token, the user and the push alias, then opens the main screen.
        assertNull(PushManager.getInstance().getAlias(app));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        signIn("old123");
        int[] sent = {0};
        // Replaces the edit_password route to count calls; only the old password is filled, so the
        // screen must refuse before sending.
        server.route("/api/edit_password", form -> {
            sent[0]++;
            return null;
        });
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class,
                new Intent(app, ModifyPasswordActivity.class).putExtra("phone", PHONE)).setup().get();
        type(screen, R.id.modify_old_password, "old123");
        click(screen, R.id.modify_new_password_commit);
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sent[0]);
    }

    @Test
    public void wrongCodeIsRefusedAndShown() {
        server.users.create(PHONE, "old123", 1);
        Forget_OneActivity one = Robolectric.buildActivity(Forget_OneActivity.class).setup().get();
        type(one, R.id.forgot_one_phone_et, PHONE);
        click(one, R.id.forgot_one_get_code_tv);
        String code = server.users.code(PHONE, "findpassword");
        // Types a code sure to differ from the issued one: "000000", or "111111" when the issued
        // code is "000000".
        type(one, R.id.forgot_one_code_tv, code.equals("000000") ? "111111" : "000000");
        click(one, R.id.forgot_one_next_btn);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void wrongOldPasswordIsRefusedAndShown() {
        UserApi.User user = signIn("old123");
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class,
                new Intent(app, ModifyPasswordActivity.class).putExtra("phone", PHONE)).setup().get();
        click(screen, R.id.modify_password_get_code_tv);
        type(screen, R.id.modify_old_password, "guess");
        type(screen, R.id.modify_old_code, server.users.code(PHONE, "changepassword"));
        type(screen, R.id.modify_new_password_one, "new456");
        type(screen, R.id.modify_new_password_two, "new456");
        click(screen, R.id.modify_new_password_commit);
        // The wrong old password is reported and the server keeps old123.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("old123", user.password);
    }
}
