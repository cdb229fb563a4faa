/*
 * Exercises the profile screens against the in-process server: certification with uploaded ID
 * images, personal data with a picked and cropped avatar, emergency contact, feedback, the message
 * list and the push receiver. Robolectric runs no other app, so image flows are completed by hand.
 * The test writes real JPEG files, plays the picker or crop result back into the screen with
 * receiveResult, then idles Backend to answer the upload and save requests. Most tests end by
 * building a fresh screen, proving the value came back from the server and not from the edited
 * views.
 */
package com.welrotec.ship;

import static com.welrotec.ship.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welrotec.ship.ui.activity.CertificationActivity;
import com.welrotec.ship.ui.activity.EmergencyContactActivity;
import com.welrotec.ship.ui.activity.FeedBackActivity;
import com.welrotec.ship.ui.activity.IdentificationActivity;
import com.welrotec.ship.ui.activity.MessageActivity;
import com.welrotec.ship.ui.activity.MyDatumActivity;
import com.welrotec.ship.ui.activity.SettingActivity;
import com.welrotec.ship.ui.receiver.GeTuiReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import shipserver.OrderApi;
import shipserver.ProfileApi;
import shipserver.ShipServer;
import shipserver.UserApi;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Recreated per test by Backend.fresh.
     */
    private ShipServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
    }

    private static File picture(File file) throws IOException {
        // Creates missing folders so paths under external storage can be written in a fresh
        // environment.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 600 × 400 ARGB bitmap saved as JPEG at quality 90 gives a real decodable file to
            // pick, crop and upload.
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Taps an image slot, picks the first picture in the picker and uploads it. */
    private void pick(Activity screen, int slot) {
        screen.findViewById(slot).performClick();
        // The slot's click starts the picker. The same intent builds the grid screen and later
        // matches the returned result.
        Intent request = shadowOf(app).getNextStartedActivity();
        // The grid is the first child of the content view, and position 0 is the first picture it
        // lists.
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, request).setup().get();
        ((GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        // The picker's result is handed back to the calling screen as if the picker had returned;
        // the idle answers the upload that follows.
        shadowOf(screen).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Backend.idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Intent opened(Activity screen, int id, Class<?> expected) {
        screen.findViewById(id).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void certificationWithImagesIsAppliedForReviewedAndShown() throws Exception {
        // Role 3 user; the picture is put in the public Pictures folder so the picker has an image
        // to offer for both ID slots.
        UserApi.User user = Backend.signIn(3, "13800000001");
        picture(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "card.jpg"));
        IdentificationActivity screen = Robolectric.buildActivity(IdentificationActivity.class).setup().get();
        type(screen, R.id.personal_name, "张三");
        type(screen, R.id.personal_id_number, "110101199001011234");
        pick(screen, R.id.personal_idcard_positive_img);
        pick(screen, R.id.personal_idcard_opposite_img);
        // The commit sends the typed name and number with both uploads; the server then holds the
        // profile as pending, with image paths under /uploads/.
        screen.findViewById(R.id.personal_commit_btn).performClick();
        Backend.idle();
        assertTrue(screen.isFinishing());
        ProfileApi.Profile profile = server.profiles.of(user);
        assertEquals(ProfileApi.CERT_PENDING, profile.certstatus);
        assertTrue(profile.cert.get("idcard_opposite_img").startsWith("/uploads/"));

        // Review is passed on the server before the info screen opens, and that screen must show
        // the submitted name and number.
        server.profiles.review(user, true);
        CertificationActivity info = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        Backend.idle();
        assertEquals("张三", text(info, R.id.certification_name_et));
        assertEquals("110101199001011234", text(info, R.id.certification_number_id_et));
    }

    @Test
    public void editedProfileWithNewAvatarShowsAfterReopening() throws IOException {
        UserApi.User user = Backend.signIn(1, "13800000001");
        // The avatar flow works with files on external storage, so storage is marked mounted
        // first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MyDatumActivity screen = Robolectric.buildActivity(MyDatumActivity.class).setup().get();
        Backend.idle();
        assertEquals("13800000001", text(screen, R.id.my_datum_menu7_et));

        screen.findViewById(R.id.my_datum_photo_rl).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The chooser's rows sit in the first child of its content view, and row 0 is the gallery
        // choice.
        ViewGroup rows = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("相册", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File photo = picture(new File(Environment.getExternalStorageDirectory(), "DCIM/me.jpg"));
        // The gallery answer is a file Uri to a real JPEG under DCIM, which the screen turns into
        // a crop request.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // No cropper runs, so the test writes the cropped file itself at the EXTRA_OUTPUT path the
        // screen asked for, then returns OK with no data.
        picture(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        // Answers the avatar upload that follows the crop.
        Backend.idle();

        type(screen, R.id.my_datum_menu2_et, "老王");
        type(screen, R.id.my_datum_menu3_et, "wang@example.com");
        // The title-bar right button saves the nickname and email along with the uploaded avatar,
        // then closes the screen.
        screen.findViewById(R.id.tv_right).performClick();
        Backend.idle();
        assertTrue(screen.isFinishing());
        assertTrue(server.profiles.of(user).avatar.startsWith("/uploads/"));

        screen = Robolectric.buildActivity(MyDatumActivity.class).setup().get();
        Backend.idle();
        // The label stays as the field caption while the field itself shows the saved nickname.
        assertEquals("昵称", text(screen, R.id.my_datum_menu2_name_states));
        assertEquals("老王", text(screen, R.id.my_datum_menu2_et));
        assertEquals("wang@example.com", text(screen, R.id.my_datum_menu3_et));
        ImageView avatar = screen.findViewById(R.id.phone_iv);
        // Glide loads off the main thread, so the looper runs in 10 ms steps for up to 5 seconds
        // until a Glide bitmap is set; the assert after it reports a timeout.
        for (long end = System.currentTimeMillis() + 5000; !(avatar.getDrawable() instanceof GlideBitmapDrawable)
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(avatar.getDrawable() instanceof GlideBitmapDrawable);
    }

    @Test
    public void emergencyContactIsSavedAndShownOnReopening() {
        Backend.signIn(3, "13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Opened from Settings to prove the row leads here; the built screen then loads the
        // current contact before typing.
        Intent open = opened(setting, R.id.setting_emergency_contact_rl, EmergencyContactActivity.class);
        EmergencyContactActivity screen = Robolectric.buildActivity(EmergencyContactActivity.class, open).setup().get();
        Backend.idle();
        type(screen, R.id.emergency_name, "王五");
        type(screen, R.id.emergency_phone, "13900000002");
        screen.findViewById(R.id.tv_right).performClick();
        Backend.idle();
        assertTrue(screen.isFinishing());

        // Built without the Settings intent, so the saved values must come from the server.
        screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        Backend.idle();
        assertEquals("王五", text(screen, R.id.emergency_name));
        assertEquals("13900000002", text(screen, R.id.emergency_phone));
    }

    @Test
    public void emptyContactFieldSendsNothing() {
        UserApi.User user = Backend.signIn(3, "13800000001");
        EmergencyContactActivity screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        Backend.idle();
        type(screen, R.id.emergency_name, "王五");
        // A phone of only spaces counts as empty, so saving sends nothing: the screen stays open
        // and the contact name on the server stays null.
        type(screen, R.id.emergency_phone, "  ");
        screen.findViewById(R.id.tv_right).performClick();
        Backend.idle();
        assertTrue(!screen.isFinishing());
        assertNull(server.profiles.of(user).contactName);
    }

    @Test
    public void feedbackIsStored() {
        Backend.signIn(1, "13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent open = opened(setting, R.id.setting_feedback_rl, FeedBackActivity.class);
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class, open).setup().get();
        type(screen, R.id.feed_back_message, "地图加载慢");
        screen.findViewById(R.id.tv_right).performClick();
        Backend.idle();
        assertTrue(screen.isFinishing());
        // Feedback is appended on the server, so on a fresh server the first entry is this one.
        assertEquals("地图加载慢", server.messages.feedback.get(0).content);
    }

    @Test
    public void emptyFeedbackIsRefused() {
        Backend.signIn(1, "13800000001");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Text of only spaces is refused on the client with a toast, and the server's list stays
        // empty.
        type(screen, R.id.feed_back_message, "   ");
        screen.findViewById(R.id.tv_right).performClick();
        Backend.idle();
        assertEquals("提交内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.messages.feedback.isEmpty());
    }

    @Test
    public void messagesWrittenAndFromOrdersAreListedNewestFirst() {
        UserApi.User user = Backend.signIn(3, "13800000001");
        // An order with counterpart uid 99 and no goods or boat; only its orderno and add_time
        // feed the message it yields.
        OrderApi.Order order = server.orders.open(user.uid, "99", null, null, null, 100, 50);
        order.orderno = "SO1";
        order.add_time = "2020-01-01 08:00:00";
        server.messages.add(user, "报价", "船主已报价");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Backend.idle();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.message_recyclerView);
        // Measuring and laying out by hand at 480 × 800 turns the adapter items into child views
        // that can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        // The written message is expected first, and the order's message, built from orderno SO1,
        // second.
        assertEquals("船主已报价", ((TextView) list.getChildAt(0).findViewById(R.id.message_message)).getText().toString());
        assertEquals("订单SO1已成交", ((TextView) list.getChildAt(1).findViewById(R.id.message_message)).getText().toString());
    }

    @Test
    public void pushWithContentOpensMessages() {
        // The receiver parses the JSON in the data extra and passes its content field to
        // MessageActivity under the url key.
        new GeTuiReceiver().onReceive(app, new Intent().putExtra("data", "{\"content\":\"您有新的报价\"}"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("您有新的报价", next.getStringExtra("url"));
    }

    @Test
    public void pushWithoutContentOpensNothing() {
        // A payload without content and an intent without any data extra must both start nothing.
        new GeTuiReceiver().onReceive(app, new Intent().putExtra("data", "{\"title\":\"系统\"}"));
        new GeTuiReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
