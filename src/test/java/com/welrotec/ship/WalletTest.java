/*
 * Robolectric tests of the wallet screens against a ShipServer. Each test signs in a fresh user,
 * sets wallet state straight on the server (credit, pay password, payee, review, settle), drives a
 * screen by typing and clicking, then checks both the text shown and the server's balance and
 * records. open() builds a screen and idles, so its first loads have landed. next() asserts which
 * screen was started and returns its intent, which is then reused to open that screen. Alipay
 * recharges go through PayTask, whose outcome userPaysNext() decides; the answer reaches the
 * screen on another thread, so payAnswer() polls for the toast.
 */
package com.welrotec.ship;

import static com.welrotec.ship.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.welrotec.ship.ui.activity.BindZfbActivity;
import com.welrotec.ship.ui.activity.ModificationPayPasswordActivity;
import com.welrotec.ship.ui.activity.MoneyParticularsActivity;
import com.welrotec.ship.ui.activity.MoneyParticularsInfoActivity;
import com.welrotec.ship.ui.activity.MyAccountActivity;
import com.welrotec.ship.ui.activity.PayActivity;
import com.welrotec.ship.ui.activity.RechargeInfoActivity;
import com.welrotec.ship.ui.activity.RechargeInfoParticularsActivity;
import com.welrotec.ship.ui.activity.WebViewActivity;
import com.welrotec.ship.ui.activity.WithdrawActivity;
import com.welrotec.ship.ui.activity.WithdrawInfoActivity;
import com.welrotec.ship.ui.activity.WithdrawInfoParticularsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shipserver.ShipServer;
import shipserver.UserApi;
import shipserver.WalletApi;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private ShipServer server;
    private Application app;
    /**
     * Every wallet call on the server is keyed by this user's uid, so balances and records set
     * here are the ones the signed-in screens show.
     */
    private UserApi.User user;

    @Before
    public void setUp() {
        server = Backend.fresh();
        app = RuntimeEnvironment.getApplication();
        user = server.users.create("13800000001", "123456", 3);
        // Signed in before any screen is built, so every screen in a test acts as this user.
        Backend.signIn(user);
    }

    /**
     * setup() runs create, start and resume. The following Backend.idle() lets assertions made
     * right after open() see loaded values, such as the balance text.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.idle();
        return activity;
    }

    /**
     * Consumes one started activity per call, so calls must follow the clicks in order; a click
     * that started nothing leaves a null intent and the getComponent() call fails.
     */
    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    /** The list's first row, laid out now rather than on the next frame. */
    private static View firstRow(RecyclerView list) {
        // Measured and laid out at a fixed 480 by 800 pixels. Without this the RecyclerView has no
        // child views yet and getChildAt(0) would be null; it is still null when the adapter is
        // empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    /**
     * Stores a payee for the user directly on the server, bypassing the bind screen. The refusal
     * test shows that, without one, the server answers a withdrawal with the bind-first toast.
     */
    private void bindAlipay() {
        WalletApi.Payee payee = new WalletApi.Payee();
        payee.account = "zs@example.com";
        payee.realname = "张三";
        payee.status = 2;
        server.wallet.payees.put(user.uid, payee);
    }

    /** The Alipay sheet answers on its own thread; waits until the screen has shown its answer. */
    private static String payAnswer() throws InterruptedException {
        // At most 2000 passes of 5 ms sleep plus a main-looper idle each, so roughly ten seconds
        // before it gives up and returns null. Any toast already shown earlier in the test ends
        // the loop at once, so call it before other toasts appear.
        for (int i = 0; i < 2000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void accountShowsBalancePasswordStateAndBindingAndLeadsOn() {
        // Credited before the screen opens, so its first load shows "100.00".
        server.wallet.credit(user.uid, 100);
        server.wallet.setPayPassword(user.uid, "123456");
        MyAccountActivity account = open(MyAccountActivity.class, new Intent());
        assertEquals("100.00", text(account, R.id.account_money));
        // With a pay password already set, the menu offers to change it; the matching intent extra
        // "isset" is "0", while the set-password test opens the screen with "1".
        assertEquals("修改支付密码", text(account, R.id.account_menu1_pay_password));
        assertEquals("未绑定", text(account, R.id.account_menu1_zfb_states));

        account.findViewById(R.id.account_menu1_pay).performClick();
        next(PayActivity.class);
        account.findViewById(R.id.account_menu1_withdrawto).performClick();
        Intent withdraw = next(WithdrawActivity.class);
        assertEquals("100.00", withdraw.getStringExtra("usable_balance"));
        assertEquals("1", withdraw.getStringExtra("zfb_cid"));
        account.findViewById(R.id.account_menu1_change).performClick();
        assertEquals("0", next(ModificationPayPasswordActivity.class).getStringExtra("isset"));
        account.findViewById(R.id.title_right_iv).performClick();
        next(MoneyParticularsActivity.class);
        account.findViewById(R.id.account_menu1_regulation).performClick();
        // The rules entry opens the web screen with the page code "problems".
        assertEquals("problems", next(WebViewActivity.class).getStringExtra("code"));
    }

    @Test
    public void paidRechargeRaisesTheBalanceAndIsListed() throws InterruptedException {
        PayActivity pay = open(PayActivity.class, new Intent());
        type(pay, R.id.pay_money_et, "50");
        // Clicking the checkbox selects Alipay as the way to pay.
        pay.findViewById(R.id.pay_zfb_cb).performClick();
        // Arms the next PayTask.pay to succeed. That call posts a paid notice to the order's
        // notify_url, and this notice is what raises the server balance to 50.
        PayTask.userPaysNext();
        pay.findViewById(R.id.pay_commit).performClick();
        Backend.idle();
        assertEquals("支付成功", payAnswer());
        // The delta of 0 makes this an exact comparison of the stored double.
        assertEquals(50, server.wallet.balance(user.uid), 0);

        pay.findViewById(R.id.tv_right).performClick();
        RechargeInfoActivity records = open(RechargeInfoActivity.class, next(RechargeInfoActivity.class));
        RecyclerView rows = list(records, R.id.recharge_recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        firstRow(rows).performClick();
        RechargeInfoParticularsActivity detail = open(RechargeInfoParticularsActivity.class, next(RechargeInfoParticularsActivity.class));
        // The detail screen shows the amount with a currency sign and two decimals, 50 becoming
        // "￥50.00".
        assertEquals("￥50.00", text(detail, R.id.rechargeinfoparticulars_money));
        assertEquals("支付宝充值", text(detail, R.id.rechargeinfoparticulars_explain));
    }

    @Test
    public void unpaidRechargeLeavesTheBalance() throws InterruptedException {
        PayActivity pay = open(PayActivity.class, new Intent());
        type(pay, R.id.pay_money_et, "50");
        ((CheckBox) pay.findViewById(R.id.pay_xf_cb)).setChecked(true);
        // Only pay_xf_cb is checked and userPaysNext is not called, so a PayTask.pay here would
        // answer cancelled. The test wants the failure toast, an unchanged balance and no recharge
        // record.
        pay.findViewById(R.id.pay_commit).performClick();
        Backend.idle();
        assertEquals("支付失败", payAnswer());
        assertEquals(0, server.wallet.balance(user.uid), 0);
        assertTrue(server.wallet.records.isEmpty());
    }

    @Test
    public void boundAlipayIsReviewedThenShownByName() {
        BindZfbActivity bind = open(BindZfbActivity.class, new Intent().putExtra("zfb_cid", "1"));
        type(bind, R.id.zfb_admin, "zs@example.com");
        type(bind, R.id.zfb_name, "张三");
        // The bind screen finishes once the server accepts the account. Until a review, the
        // account screen shows the pending state instead of a name.
        bind.findViewById(R.id.zfb_commit).performClick();
        Backend.idle();
        assertTrue(bind.isFinishing());
        assertEquals("审核中", text(open(MyAccountActivity.class, new Intent()), R.id.account_menu1_zfb_states));

        // The review is approved on the server; only a reopened account screen shows the real
        // name, as the first one loaded the pending state.
        server.wallet.reviewPayee(user.uid, true);
        assertEquals("张三", text(open(MyAccountActivity.class, new Intent()), R.id.account_menu1_zfb_states));
    }

    @Test
    public void withdrawalTakesTheBalanceAndIsListedUntilPaidOut() {
        server.wallet.credit(user.uid, 100);
        bindAlipay();
        // The label is built from the usable_balance extra, not fetched, which the stale-balance
        // case below relies on.
        WithdrawActivity withdraw = open(WithdrawActivity.class, new Intent().putExtra("zfb_cid", "1").putExtra("usable_balance", "100.00"));
        assertEquals("可提现金额：￥100.00", text(withdraw, R.id.withdraw_money_tv));
        type(withdraw, R.id.withdraw_money_et, "40");
        ((CheckBox) withdraw.findViewById(R.id.withdraw_zfb_cb)).setChecked(true);
        withdraw.findViewById(R.id.withdraw_commit).performClick();
        Backend.idle();
        // The balance drops by 40, from 100 to 60, as soon as the request is made, so the money is
        // held while the withdrawal is still pending.
        assertEquals(60, server.wallet.balance(user.uid), 0);

        WithdrawInfoActivity records = open(WithdrawInfoActivity.class, next(WithdrawInfoActivity.class));
        RecyclerView rows = list(records, R.id.withdraw_recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("提现中", ((TextView) firstRow(rows).findViewById(R.id.withdrawinfo_states_pay)).getText().toString());
        firstRow(rows).performClick();
        Intent detail = next(WithdrawInfoParticularsActivity.class);
        assertEquals("提现中", text(open(WithdrawInfoParticularsActivity.class, detail), R.id.withdrawinfoparticulars_states));

        // Settled by the oid carried in the detail intent. Reopening the same intent then shows
        // the paid amount "40.00" and the success state.
        server.wallet.settle(detail.getStringExtra("oid"), true);
        WithdrawInfoParticularsActivity paid = open(WithdrawInfoParticularsActivity.class, detail);
        assertEquals("40.00", text(paid, R.id.withdrawinfoparticulars_money));
        assertEquals("提现成功", text(paid, R.id.progressbar_states_tv_3));
    }

    @Test
    public void withdrawalOverTheBalanceOrWithoutPayoutWayIsRefused() {
        server.wallet.credit(user.uid, 100);
        WithdrawActivity withdraw = open(WithdrawActivity.class, new Intent().putExtra("zfb_cid", "1").putExtra("usable_balance", "100.00"));
        type(withdraw, R.id.withdraw_money_et, "40");
        // Refused on the screen before any request, which is why no Backend.idle() is needed to
        // read the toast.
        withdraw.findViewById(R.id.withdraw_commit).performClick();
        assertEquals("请勾选提现方式", ShadowToast.getTextOfLatestToast());
        ((CheckBox) withdraw.findViewById(R.id.withdraw_zfb_cb)).setChecked(true);
        withdraw.findViewById(R.id.withdraw_commit).performClick();
        // The payout way is now checked but no payee exists yet, so the refusal comes from the
        // server and needs Backend.idle().
        Backend.idle();
        assertEquals("请先绑定提现账户", ShadowToast.getTextOfLatestToast());

        bindAlipay();
        // 200 is above the 100.00 passed in usable_balance, so the screen rejects it without
        // asking the server.
        type(withdraw, R.id.withdraw_money_et, "200");
        withdraw.findViewById(R.id.withdraw_commit).performClick();
        assertEquals("输入金额不可大于可提现金额", ShadowToast.getTextOfLatestToast());
        // The screen's balance is stale: the server still refuses.
        WithdrawActivity stale = open(WithdrawActivity.class, new Intent().putExtra("zfb_cid", "1").putExtra("usable_balance", "500.00"));
        type(stale, R.id.withdraw_money_et, "200");
        ((CheckBox) stale.findViewById(R.id.withdraw_zfb_cb)).setChecked(true);
        stale.findViewById(R.id.withdraw_commit).performClick();
        Backend.idle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The server refused, so the balance stays at 100 and no withdrawal record is made.
        assertEquals(100, server.wallet.balance(user.uid), 0);
        assertTrue(server.wallet.withdrawals.isEmpty());
    }

    @Test
    public void loneDotAsTheAmountIsRefusedOnTheScreen() {
        server.wallet.credit(user.uid, 100);
        bindAlipay();
        WithdrawActivity withdraw = open(WithdrawActivity.class, new Intent().putExtra("zfb_cid", "1").putExtra("usable_balance", "100.00"));
        // A lone dot is not a number; the screen must show its data-error toast, stay open and
        // send nothing that changes the wallet.
        type(withdraw, R.id.withdraw_money_et, ".");
        ((CheckBox) withdraw.findViewById(R.id.withdraw_zfb_cb)).setChecked(true);
        withdraw.findViewById(R.id.withdraw_commit).performClick();
        Backend.idle();
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
        assertTrue(server.wallet.withdrawals.isEmpty());
        assertEquals(100, server.wallet.balance(user.uid), 0);
    }

    @Test
    public void recordsFilterByTypeAndOpenTheirDetail() throws ShipServer.Refusal {
        server.wallet.credit(user.uid, 100);
        server.wallet.setPayPassword(user.uid, "123456");
        // Debiting 30 from 100 needs the pay password set above and leaves two records, the credit
        // and the debit, with a balance of 70.
        server.wallet.debit(user.uid, "123456", 30);
        MoneyParticularsActivity records = open(MoneyParticularsActivity.class, new Intent());
        RecyclerView rows = list(records, R.id.particulars_recyclerview);
        assertEquals(2, rows.getAdapter().getItemCount());

        // The title opens a popup list of record types. Picking position 3 must relabel the title
        // and filter the list down to the single debit row.
        records.findViewById(R.id.title).performClick();
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        menu.performItemClick(null, 3, 3);
        Backend.idle();
        assertEquals("支付", text(records, R.id.title));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("-30.00", ((TextView) firstRow(rows).findViewById(R.id.particulars_money)).getText().toString());

        firstRow(rows).performClick();
        MoneyParticularsInfoActivity detail = open(MoneyParticularsInfoActivity.class, next(MoneyParticularsInfoActivity.class));
        assertEquals("支付", text(detail, R.id.moneyparticularsinfo_menu2_tv_right));
        assertEquals("-30.00", text(detail, R.id.moneyparticularsinfo_menu7_tv_right));
        // The detail shows the balance after the debit: 100 - 30 = 70.00.
        assertEquals("70.00", text(detail, R.id.moneyparticularsinfo_menu8_tv_right));
    }

    @Test
    public void payPasswordIsSetThenChangedWithTheSmsCode() {
        // With "isset" = "1" the screen sets a first password from two matching entries, with no
        // SMS code.
        ModificationPayPasswordActivity set = open(ModificationPayPasswordActivity.class, new Intent().putExtra("isset", "1"));
        type(set, R.id.pay_password_ed_1, "123456");
        type(set, R.id.pay_password_ed_2, "123456");
        set.findViewById(R.id.pay_password_commit).performClick();
        Backend.idle();
        assertTrue(set.isFinishing());
        assertTrue(server.wallet.isPayPassword(user.uid, "123456"));

        ModificationPayPasswordActivity change = open(ModificationPayPasswordActivity.class, new Intent().putExtra("isset", "0"));
        // Asks the server to send a code; the test then reads it from the server by mobile number
        // and the purpose "changepaypassword".
        change.findViewById(R.id.pay_get_code_tv).performClick();
        Backend.idle();
        type(change, R.id.pay_phone, server.users.code(user.mobile, "changepaypassword"));
        type(change, R.id.pay_password_ed_1, "654321");
        type(change, R.id.pay_password_ed_2, "654321");
        change.findViewById(R.id.pay_password_commit).performClick();
        Backend.idle();
        assertTrue(change.isFinishing());
        assertTrue(server.wallet.isPayPassword(user.uid, "654321"));
    }

    @Test
    public void wrongSmsCodeLeavesThePayPassword() {
        server.wallet.setPayPassword(user.uid, "123456");
        ModificationPayPasswordActivity change = open(ModificationPayPasswordActivity.class, new Intent().putExtra("isset", "0"));
        change.findViewById(R.id.pay_get_code_tv).performClick();
        Backend.idle();
        String code = server.users.code(user.mobile, "changepaypassword");
        // Picks a code that surely differs from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(change, R.id.pay_phone, code.equals("000000") ? "111111" : "000000");
        type(change, R.id.pay_password_ed_1, "654321");
        type(change, R.id.pay_password_ed_2, "654321");
        change.findViewById(R.id.pay_password_commit).performClick();
        Backend.idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // The failed change leaves the first password valid.
        assertTrue(server.wallet.isPayPassword(user.uid, "123456"));
    }
}
