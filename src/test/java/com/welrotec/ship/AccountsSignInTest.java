/*
 * Drives the registration and login screens under Robolectric against the in-process ShipServer,
 * which Backend.fresh() empties before each test. Each test then checks both what the server
 * stored and what ShipApplication holds. Steps type into views, click, and read the next started
 * activity through Backend's static helpers. click() already waits for replies, so explicit
 * Backend.idle() calls follow only work a click does not cover, such as a result handed back by
 * hand. One test replaces server routes to count requests.
 */
package com.welrotec.ship;

import static com.welrotec.ship.Backend.click;
import static com.welrotec.ship.Backend.next;
import static com.welrotec.ship.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.igexin.sdk.PushManager;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welrotec.ship.ui.activity.LoginActivity;
import com.welrotec.ship.ui.activity.MainActivity;
import com.welrotec.ship.ui.activity.RegisterActivity;
import com.welrotec.ship.ui.activity.Register_TwoActivity;
import com.welrotec.ship.ui.activity.ShipApplication;
import com.welrotec.ship.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import shipserver.ShipServer;
import shipserver.UserApi;

/** Register and log in: the screens that lead on to MeActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountsSignInTest {
    private static final String PHONE = "13800000001";
    /**
     * The profile screen is matched by its class-name string, as the started intent's component
     * reports it.
     */
    private static final String ME = "com.welrotec.ship.ui.activity.MeActivity";
    /**
     * The same server object serves every test, but it is reset and handed back by Backend.fresh()
     * each time.
     */
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void newBoatOwnerRegistersWithIdCardPhotoAndIsSignedIn() throws Exception {
        RegisterActivity one = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(one, R.id.register_phone_et, PHONE);
        click(one, R.id.register_get_code_tv);
        // The code can be read from the server only after the get-code click has made it issue one
        // for this phone and the "register" purpose.
        type(one, R.id.register_code_et, server.users.code(PHONE, "register"));
        type(one, R.id.register_password_ed_1, "pass123");
        type(one, R.id.register_password_ed_2, "pass123");
        click(one, R.id.register_next_btn);
        // next() takes the next activity start not yet read, so each call sees a new screen or
        // null.
        Intent step = next();
        assertEquals(Register_TwoActivity.class.getName(), step.getComponent().getClassName());

        Register_TwoActivity two = Robolectric.buildActivity(Register_TwoActivity.class, step).setup().get();
        click(two, R.id.checkbox_1_2);
        click(two, R.id.checkbox_2_2);
        type(two, R.id.cg_name_et, "张三");
        type(two, R.id.cg_id_number, "110101199001011234");

        // A 1200×900 JPEG is written to the public pictures folder so that the image picker grid
        // has a picture at position 0 to pick as the id card photo.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "card.jpg"))) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(two, R.id.cg_company_top_left_iv);
        Intent pick = next();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        // The picker grid is the first child of the content view.
        GridView images = (GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        images.performItemClick(null, 0, 0);
        // The picker's result code and intent are handed to the registration screen by hand, and
        // idle() then lets the photo handling and any request it sends finish.
        shadowOf(two).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Backend.idle();

        click(two, R.id.agreement);
        Intent agreement = next();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        Backend.idle();
        WebView web = (WebView) page.findViewById(R.id.webview);
        // The agreement page is checked through the HTML it loaded with a base URL, which must
        // contain the terms heading.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("服务条款"));

        click(two, R.id.confirm_checkbox);
        click(two, R.id.register_two_commit_left);
        Backend.idle();

        // The server record must show role 1, the typed real name, and an id card image path that
        // serves a non-empty file when joined to the server address.
        UserApi.User user = server.users.byMobile(PHONE);
        assertEquals(1, user.role);
        assertEquals("张三", user.info.get("realname"));
        try (InputStream photo = new URL(server.address() + user.info.get("idcard_positive_img")).openStream()) {
            assertTrue(photo.readAllBytes().length > 0);
        }
        // Registration also signs the user in: the app token equals the server uid, the profile
        // screen opens and step two finishes.
        assertEquals(user.uid, ShipApplication.getInstance().getToken());
        assertEquals(ME, next().getComponent().getClassName());
        assertTrue(two.isFinishing());
    }

    @Test
    public void userLogsIn() {
        // A role 1 user lands on MainActivity and gets the push alias bound to the uid; the role 5
        // user in the next test lands on the profile screen instead.
        UserApi.User user = server.users.create(PHONE, "pass123", 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_ed, PHONE);
        type(login, R.id.password_ed, "pass123");
        click(login, R.id.loging_btn);
        assertEquals(user.uid, ShipApplication.getInstance().getToken());
        assertEquals(user.uid, PushManager.getInstance().getAlias(app));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void shopStaffLogsInToTheProfileScreen() {
        UserApi.User user = server.users.create(PHONE, "pass123", 5);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_ed, PHONE);
        type(login, R.id.password_ed, "pass123");
        click(login, R.id.loging_btn);
        assertEquals(user.uid, ShipApplication.getInstance().getToken());
        assertEquals(ME, next().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // getLatestDialog is dereferenced directly, so a dialog must have been shown during login;
        // it must be closed once the profile screen opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        // A one-element array is a counter the lambdas can change; both replaced routes bump it,
        // so 0 at the end proves neither endpoint was called.
        int[] sent = {0};
        server.route("/api/check_code", form -> {
            sent[0]++;
            return null;
        });
        server.route("/api/login", form -> {
            sent[0]++;
            return null;
        });
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_phone_et, PHONE);
        type(register, R.id.register_code_et, "123456");
        // Phone and code are filled but both passwords are empty, so step one must refuse locally.
        click(register, R.id.register_next_btn);
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_ed, PHONE);
        click(login, R.id.loging_btn);
        assertEquals("账号或密码输入不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sent[0]);
    }

    @Test
    public void wrongPasswordIsRefusedAndShown() {
        server.users.create(PHONE, "pass123", 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_ed, PHONE);
        type(login, R.id.password_ed, "guess");
        click(login, R.id.loging_btn);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login leaves no stored user and starts no screen.
        assertNull(ShipApplication.getInstance().getUser_2());
        assertNull(next());
    }

    @Test
    public void secondRegistrationOfOnePhoneIsRefused() {
        // The phone is already taken, so the get-code request is refused at step one.
        server.users.create(PHONE, "pass123", 3);
        RegisterActivity one = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(one, R.id.register_phone_et, PHONE);
        click(one, R.id.register_get_code_tv);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        // Step two is opened directly, with the phone and a different password in its intent. This
        // shows that the final commit is refused too and the stored password stays pass123.
        Register_TwoActivity two = Robolectric.buildActivity(Register_TwoActivity.class, new Intent(app, Register_TwoActivity.class)
                .putExtra("phone", PHONE).putExtra("password", "other")).setup().get();
        click(two, R.id.checkbox_1_1);
        click(two, R.id.checkbox_2_1);
        click(two, R.id.confirm_checkbox);
        click(two, R.id.register_two_commit_right);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertEquals("pass123", server.users.byMobile(PHONE).password);
    }
}
