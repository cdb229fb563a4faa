/*
 * Part of the backend stand-in: each user's account: balance, pay password, the bound Alipay
 * account, recharges (paid through the billing stand-in), withdrawals, and the finance records
 * that every payment, refund, recharge and withdrawal writes.
 */
package shipserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WalletApi extends Api {

    /** Kinds of finance record, numbered as the records screen filters them. */
    static final int RECHARGE = 1, WITHDRAW = 2, PAYMENT = 3, INCOME = 4, REFUND = 5;
    static final String[] TITLES = {"", "充值", "提现", "支付", "收入", "退款", "佣金"};
    static final String ALIPAY = "1";
    static final double MIN_WITHDRAW = 1, MAX_WITHDRAW = 50000, RECHARGE_LIMIT = 50000;

    /** The payout account: status 0 unbound, 1 under review, 2 bound, 3 refused. */
    public static class Payee {
        public String account;
        public String realname;
        public int status;
    }

    public static class Recharge {
        public String oid;
        public String tradeno;
        public double amount;
        public int status;
        public String remark = "支付宝充值";
        public String addtime;
        transient String uid;
    }

    /** status 1 pending, 2 paid out, 3 failed (the money went back). */
    public static class Withdrawal {
        public String oid;
        public String orderno;
        public double amount;
        public int status = 1;
        public String status_title = "提现中";
        public String remark;
        public String addtime;
        public String audittime;
        transient String uid;
    }

    public static class Record {
        public String oid;
        public String tradeno;
        public String title;
        public String payment;
        public String amount;
        public double totalamount;
        public double servicefee;
        public String balance;
        public String remark;
        public String addtime;
        transient String uid;
        transient int type;
    }

    final Map<String, Double> balances = new HashMap<>();
    final Map<String, String> payPasswords = new HashMap<>();
    public final Map<String, Payee> payees = new HashMap<>();
    public final Map<String, Recharge> recharges = new LinkedHashMap<>();
    public final Map<String, Withdrawal> withdrawals = new LinkedHashMap<>();
    public final List<Record> records = new ArrayList<>();

    WalletApi(ShipServer server) {
        super(server);
        server.route("/api/account_info", form -> {
            String uid = user(form).uid;
            Payee payee = payee(uid);
            Map<String, Object> alipay = new LinkedHashMap<>();
            alipay.put("categoryid", ALIPAY);
            alipay.put("code", "alipay");
            alipay.put("status", payee.status);
            alipay.put("account", payee.account);
            alipay.put("realname", payee.realname);
            List<Object> accounts = new ArrayList<>();
            accounts.add(alipay);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("balance", balance(uid));
            result.put("usable_balance", balance(uid));
            result.put("min_limit", MIN_WITHDRAW);
            result.put("max_limit", MAX_WITHDRAW);
            result.put("isset", hasPayPassword(uid));
            result.put("accounts", accounts);
            return result;
        });
        server.route("/api/set_pay_password", form -> {
            String uid = user(form).uid;
            if (hasPayPassword(uid)) {
                throw new ShipServer.Refusal("支付密码已设置");
            }
            setPayPassword(uid, sixDigits(form));
            return null;
        });
        server.route("/api/edit_pay_password", form -> {
            UserApi.User user = user(form);
            if (!need(form, "code").equals(server.users.code(user.mobile, "changepaypassword"))) {
                throw new ShipServer.Refusal("验证码错误");
            }
            setPayPassword(user.uid, sixDigits(form));
            return null;
        });
        server.route("/api/bind_account_apply", form -> {
            Payee payee = payee(user(form).uid);
            if (!ALIPAY.equals(need(form, "categoryid"))) {
                throw new ShipServer.Refusal("账户类型有误");
            }
            payee.account = need(form, "account");
            payee.realname = need(form, "realname");
            payee.status = 1;
            return null;
        });
        server.route("/api/ali_recharge", form -> {
            Recharge recharge = new Recharge();
            recharge.uid = user(form).uid;
            recharge.amount = amount(form, "money");
            if (recharge.amount <= 0) {
                throw new ShipServer.Refusal("请输入正确的充值金额");
            }
            recharge.oid = newId();
            recharge.tradeno = "R" + System.currentTimeMillis() % 100000000 + recharge.oid;
            recharge.addtime = now();
            recharges.put(recharge.tradeno, recharge);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("isover", recharge.amount > RECHARGE_LIMIT);
            result.put("paylimit", String.valueOf((long) RECHARGE_LIMIT));
            // Unlike a real Alipay app-payment order string, this one has no app_id, method,
            // sign_type, timestamp or sign fields, only the trade number, amount, subject and
            // notify URL.
            result.put("orderinfo", "out_trade_no=" + recharge.tradeno
                    + "&total_amount=" + String.format("%.2f", recharge.amount)
                    + "&subject=" + URLEncoder.encode("账户充值", StandardCharsets.UTF_8)
                    + "&notify_url=" + URLEncoder.encode(server.address() + "/api/ali_recharge_notify", StandardCharsets.UTF_8));
            return result;
        });
        // Alipay's server telling of a paid recharge: the money goes onto the balance once.
        server.route("/api/ali_recharge_notify", form -> {
            // Unlike Alipay's real notifications, which are signed, no sign field is checked here:
            // a known trade number, a TRADE_SUCCESS status and a total within 0.001 of the
            // recharge amount are enough to credit it.
            Recharge recharge = recharges.get(need(form, "out_trade_no"));
            if (recharge == null || !"TRADE_SUCCESS".equals(form.get("trade_status"))
                    || Math.abs(amount(form, "total_amount") - recharge.amount) > 0.001) {
                throw new ShipServer.Refusal("unknown trade");
            }
            if (recharge.status == 0) {
                recharge.status = 1;
                record(recharge.uid, RECHARGE, recharge.amount, "支付宝", recharge.tradeno, recharge.remark);
            }
            return "success";
        });
        server.route("/api/recharge_record_list", form -> {
            String uid = user(form).uid;
            List<Recharge> list = new ArrayList<>();
            for (Recharge recharge : recharges.values()) {
                if (recharge.uid.equals(uid) && recharge.status == 1) {
                    list.add(0, recharge);
                }
            }
            return page(form, list);
        });
        server.route("/api/recharge_record_detail", form -> {
            String uid = user(form).uid;
            String oid = need(form, "oid");
            for (Recharge recharge : recharges.values()) {
                if (recharge.oid.equals(oid) && recharge.uid.equals(uid) && recharge.status == 1) {
                    return recharge;
                }
            }
            throw new ShipServer.Refusal("记录不存在");
        });
        server.route("/api/add_withdraw_apply", form -> {
            String uid = user(form).uid;
            Payee payee = payee(uid);
            if (!ALIPAY.equals(form.get("card")) || payee.status != 2) {
                throw new ShipServer.Refusal("请先绑定提现账户");
            }
            double amount = amount(form, "amount");
            if (amount < MIN_WITHDRAW || amount > MAX_WITHDRAW) {
                throw new ShipServer.Refusal("提现金额须在" + (long) MIN_WITHDRAW + "至" + (long) MAX_WITHDRAW + "元之间");
            }
            if (amount > balance(uid)) {
                throw new ShipServer.Refusal("余额不足");
            }
            Withdrawal withdrawal = new Withdrawal();
            withdrawal.uid = uid;
            withdrawal.oid = newId();
            withdrawal.orderno = "W" + System.currentTimeMillis() % 100000000 + withdrawal.oid;
            withdrawal.amount = amount;
            withdrawal.remark = "提现到支付宝 " + payee.account;
            withdrawal.addtime = now();
            withdrawals.put(withdrawal.oid, withdrawal);
            record(uid, WITHDRAW, -amount, "支付宝", withdrawal.orderno, withdrawal.remark);
            return null;
        });
        server.route("/api/withdraw_record_list", form -> {
            String uid = user(form).uid;
            List<Withdrawal> list = new ArrayList<>();
            for (Withdrawal withdrawal : withdrawals.values()) {
                if (withdrawal.uid.equals(uid)) {
                    list.add(0, withdrawal);
                }
            }
            return page(form, list);
        });
        server.route("/api/withdraw_record_detail", form -> {
            Withdrawal withdrawal = withdrawals.get(need(form, "oid"));
            if (withdrawal == null || !withdrawal.uid.equals(user(form).uid)) {
                throw new ShipServer.Refusal("记录不存在");
            }
            return withdrawal;
        });
        server.route("/api/finance_record_list", form -> {
            String uid = user(form).uid;
            int type = Integer.parseInt(opt(form, "classify", "0"));
            List<Record> list = new ArrayList<>();
            for (Record record : records) {
                if (record.uid.equals(uid) && (type == 0 || record.type == type)) {
                    list.add(0, record);
                }
            }
            return page(form, list);
        });
        server.route("/api/finance_record_detail", form -> {
            String uid = user(form).uid;
            String oid = need(form, "oid");
            for (Record record : records) {
                if (record.oid.equals(oid) && record.uid.equals(uid)) {
                    return record;
                }
            }
            throw new ShipServer.Refusal("记录不存在");
        });
    }

    private Payee payee(String uid) {
        Payee payee = payees.get(uid);
        if (payee == null) {
            payee = new Payee();
            payees.put(uid, payee);
        }
        return payee;
    }

    private static String sixDigits(Map<String, String> form) throws ShipServer.Refusal {
        String password = need(form, "password");
        if (!password.matches("\\d{6}")) {
            throw new ShipServer.Refusal("支付密码须为6位数字");
        }
        return password;
    }

    private static double amount(Map<String, String> form, String field) throws ShipServer.Refusal {
        try {
            return Math.round(Double.parseDouble(need(form, field)) * 100) / 100.0;
        } catch (NumberFormatException e) {
            throw new ShipServer.Refusal("金额有误");
        }
    }

    /** Moves the amount (signed) on the balance and writes the finance record of it. */
    private void record(String uid, int type, double amount, String payment, String tradeno, String remark) {
        balances.put(uid, Math.round((balance(uid) + amount) * 100) / 100.0);
        write(uid, type, amount, payment, tradeno, remark);
    }

    private void write(String uid, int type, double amount, String payment, String tradeno, String remark) {
        Record record = new Record();
        record.oid = newId();
        record.uid = uid;
        record.type = type;
        record.title = TITLES[type];
        record.payment = payment;
        record.tradeno = tradeno;
        record.remark = remark;
        record.amount = String.format("%+.2f", amount);
        record.totalamount = Math.abs(amount);
        record.balance = String.format("%.2f", balance(uid));
        record.addtime = now();
        records.add(record);
    }

    public double balance(String uid) {
        return balances.getOrDefault(uid, 0.0);
    }

    /** Money back onto the account (an order's overpayment refunded), recorded as a refund. */
    public void credit(String uid, double amount) {
        record(uid, REFUND, amount, "余额", "", "订单退款");
    }

    /** What an order earned, onto the boat side's balance, recorded as income. */
    public void income(String uid, double amount) {
        record(uid, INCOME, amount, "余额", "", "订单收入");
    }

    public void setPayPassword(String uid, String password) {
        payPasswords.put(uid, password);
    }

    public boolean hasPayPassword(String uid) {
        return payPasswords.containsKey(uid);
    }

    public boolean isPayPassword(String uid, String password) {
        return password.equals(payPasswords.get(uid));
    }

    /** Takes the amount from the balance; refused without the right pay password or enough money. */
    public void debit(String uid, String password, double amount) throws ShipServer.Refusal {
        if (!hasPayPassword(uid)) {
            throw new ShipServer.Refusal("请先设置支付密码");
        }
        if (!isPayPassword(uid, password)) {
            throw new ShipServer.Refusal("支付密码错误");
        }
        if (balance(uid) < amount) {
            throw new ShipServer.Refusal("余额不足");
        }
        record(uid, PAYMENT, -amount, "余额", "", "订单支付");
    }

    /** A payment made outside the balance (Alipay), recorded without touching the balance. */
    public void paidOutside(String uid, double amount, String tradeno, String remark) {
        write(uid, PAYMENT, -amount, "支付宝", tradeno, remark);
    }

    /** The back office's review of a payout account. */
    public void reviewPayee(String uid, boolean approved) {
        payee(uid).status = approved ? 2 : 3;
    }

    /** The back office pays a withdrawal out, or fails it and the money goes back. */
    public void settle(String oid, boolean paid) {
        Withdrawal withdrawal = withdrawals.get(oid);
        withdrawal.status = paid ? 2 : 3;
        withdrawal.status_title = paid ? "提现成功" : "提现失败";
        withdrawal.audittime = now();
        if (!paid) {
            record(withdrawal.uid, REFUND, withdrawal.amount, "余额", withdrawal.orderno, "提现失败退回");
        }
    }
}
