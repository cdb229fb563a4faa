/*
 * Part of the backend stand-in: orders between a shipper and a boat side and their states.
 * Status: 1 awaiting the first payment, 2 paid and under way, 3 arrived (awaiting the final
 * payment), 4 awaiting the port check, 5 port-checked (awaiting the difference), 6 finished,
 * 7 repealed. The shipper pays by balance (with the pay password) or through Alipay, whose
 * notification comes back to /api/ali_notify.
 */
package shipserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class OrderApi extends Api {

    /** The largest single Alipay payment. */
    static final double ALIPAY_LIMIT = 50000;

    public static class Order {
        public String oid;
        public String orderno;
        public String shipperUid;
        public String boatUid;
        public String adminUid;
        public Map<String, Object> goods;
        public Map<String, Object> boat;
        public double weight;
        public double check_weight;
        public double dealprice;
        public double prerate = 30;
        public double finalrate = 70;
        public int status = 1;
        public int spread_status;
        public double fill_amount;
        public double total_amount;
        public String remark;
        public String add_time;
        public String pay_time;
        public String arrive_time;
        public String check_time;
        public String finish_time;
        public String cancel_time;
        final Set<String> deletedBy = new HashSet<>();

        public double payable() {
            return cents(dealprice * weight);
        }

        public double preAmount() {
            return cents(payable() * prerate / 100);
        }

        public double finalAmount() {
            return cents(payable() - preAmount());
        }

        /** What the shipper owes now: the first payment, the final payment or the difference. */
        public double due() {
            return status == 1 ? preAmount() : status == 3 ? finalAmount() : status == 5 ? fill_amount : 0;
        }
    }

    /** An Alipay trade waiting for its notification: the order and the status it pays. */
    static class Trade {
        String orderOid;
        int status;
        double amount;
    }

    public final Map<String, Order> byId = new LinkedHashMap<>();
    final Map<String, Trade> trades = new LinkedHashMap<>();

    OrderApi(ShipServer server) {
        super(server);
        server.route("/api/shipper_order_list", form -> list(form, o -> o.shipperUid));
        server.route("/api/captain_order_list", form -> list(form, o -> o.boatUid));
        server.route("/api/boat_admin_captain_order_list", form -> list(form, o -> o.adminUid));
        server.route("/api/order_detail", form -> {
            Order order = order(form, o -> o.shipperUid, o -> o.boatUid);
            return row(order, user(form).uid);
        });
        server.route("/api/boat_admin_order_detail", form -> row(order(form, o -> o.adminUid), user(form).uid));
        server.route("/api/shipper_repeal_order", this::repeal);
        server.route("/api/captain_repeal_order", this::repeal);
        server.route("/api/delete_order", form -> {
            Order order = order(form, o -> o.shipperUid, o -> o.boatUid, o -> o.adminUid);
            if (order.status != 6 && order.status != 7) {
                throw new ShipServer.Refusal("只能删除已完成或已取消的订单");
            }
            order.deletedBy.add(user(form).uid);
            return reply(order);
        });
        server.route("/api/boat_arrived_harbor", form -> arrive(order(form, o -> o.boatUid)));
        server.route("/api/boat_admin_arrived_harbor", form -> arrive(order(form, o -> o.adminUid)));
        server.route("/api/add_check_harbor", form -> check(order(form, o -> o.boatUid), form));
        server.route("/api/boat_admin_add_check_harbor", form -> check(order(form, o -> o.adminUid), form));
        server.route("/api/order_info", form -> {
            Order order = payable(form);
            String uid = user(form).uid;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("isset", server.wallet.hasPayPassword(uid));
            result.put("order_amount", order.due());
            result.put("category_title", order.status == 1 ? "支付首款" : order.status == 3 ? "支付尾款" : "支付差额");
            result.put("balance", server.wallet.balance(uid));
            return result;
        });
        server.route("/api/balance_order", form -> {
            Order order = payable(form);
            server.wallet.debit(user(form).uid, need(form, "password"), order.due());
            paid(order);
            return reply(order);
        });
        server.route("/api/ali_pre_order", form -> {
            Order order = payable(form);
            Trade trade = new Trade();
            trade.orderOid = order.oid;
            trade.status = order.status;
            trade.amount = order.due();
            String tradeNo = "T" + newId();
            trades.put(tradeNo, trade);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("isover", trade.amount > ALIPAY_LIMIT);
            result.put("paylimit", String.valueOf((long) ALIPAY_LIMIT));
            result.put("orderinfo", "out_trade_no=" + tradeNo
                    + "&total_amount=" + String.format("%.2f", Math.min(trade.amount, ALIPAY_LIMIT))
                    + "&subject=" + URLEncoder.encode("运费" + order.orderno, StandardCharsets.UTF_8)
                    + "&notify_url=" + URLEncoder.encode(server.address() + "/api/ali_notify", StandardCharsets.UTF_8));
            return result;
        });
        // Alipay's server telling of a paid trade; a part payment (over the limit) is kept until
        // the whole amount is in.
        server.route("/api/ali_notify", form -> {
            Trade trade = trades.get(need(form, "out_trade_no"));
            if (trade == null || !"TRADE_SUCCESS".equals(form.get("trade_status"))) {
                throw new ShipServer.Refusal("unknown trade");
            }
            Order order = byId.get(trade.orderOid);
            trade.amount = cents(trade.amount - Double.parseDouble(need(form, "total_amount")));
            server.wallet.paidOutside(order.shipperUid, Double.parseDouble(need(form, "total_amount")), need(form, "out_trade_no"), "订单支付 " + order.orderno);
            if (trade.amount <= 0 && order.status == trade.status) {
                trades.remove(need(form, "out_trade_no"));
                paid(order);
            }
            return "success";
        });
    }

    /**
     * Opens an order (status 1, awaiting the first payment) when a deal is made. goods: the cargo
     * demand's fields as the order screens read them (oid, name, weight, load_state, load_time,
     * shipment_state, shipment_require, start_harbor_oid, start_harbor_name, end_harbor_oid,
     * end_harbor_name, transit_weight, total_weight, unit_price); boat: oid, boat_oid, boat_name,
     * boat_idcode, boat_payload, harbor_oid, harbor_name, admin_mobile. adminUid: the boat's admin
     * (a role 6 user), or null.
     */
    public Order open(String shipperUid, String boatUid, String adminUid, Map<String, Object> goods,
                      Map<String, Object> boat, double weight, double dealprice) {
        Order order = new Order();
        order.oid = newId();
        order.orderno = "SO" + System.currentTimeMillis() % 100000000 + order.oid;
        order.shipperUid = shipperUid;
        order.boatUid = boatUid;
        order.adminUid = adminUid;
        order.goods = goods == null ? new LinkedHashMap<>() : goods;
        order.boat = boat == null ? new LinkedHashMap<>() : boat;
        order.weight = weight;
        order.dealprice = dealprice;
        order.add_time = now();
        byId.put(order.oid, order);
        return order;
    }

    /** The orders this user takes part in, newest first. */
    public List<Order> of(String uid) {
        List<Order> list = new ArrayList<>();
        for (Order order : byId.values()) {
            if (uid.equals(order.shipperUid) || uid.equals(order.boatUid) || uid.equals(order.adminUid)) {
                list.add(0, order);
            }
        }
        return list;
    }

    static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** One page of the orders where the user is on the given side, of one status (0: all). */
    private Object list(Map<String, String> form, Function<Order, String> side) throws ShipServer.Refusal {
        String uid = user(form).uid;
        int status = Integer.parseInt(opt(form, "status", "0"));
        List<Object> rows = new ArrayList<>();
        for (Order order : of(uid)) {
            if (uid.equals(side.apply(order)) && !order.deletedBy.contains(uid) && (status == 0 || order.status == status)) {
                rows.add(row(order, uid));
            }
        }
        Map<String, Object> result = page(form, rows);
        int shown = (Integer) result.get("page") * Integer.parseInt(opt(form, "pagesize", "10"));
        result.put("have_next", shown < rows.size() ? 1 : 0);
        return result;
    }

    /** The form's order, when the signed-in user is on one of the given sides of it. */
    @SafeVarargs
    private final Order order(Map<String, String> form, Function<Order, String>... sides) throws ShipServer.Refusal {
        String uid = user(form).uid;
        Order order = byId.get(need(form, "oid"));
        if (order != null) {
            for (Function<Order, String> side : sides) {
                if (uid.equals(side.apply(order))) {
                    return order;
                }
            }
        }
        throw new ShipServer.Refusal("订单不存在");
    }

    /** The form's order when its shipper has something to pay now. */
    private Order payable(Map<String, String> form) throws ShipServer.Refusal {
        Order order = order(form, o -> o.shipperUid);
        if (order.due() <= 0) {
            throw new ShipServer.Refusal("该订单当前无需支付");
        }
        return order;
    }

    private Object repeal(Map<String, String> form) throws ShipServer.Refusal {
        Order order = order(form, o -> o.shipperUid, o -> o.boatUid, o -> o.adminUid);
        if (order.status != 1) {
            throw new ShipServer.Refusal("订单已支付，不能撤销");
        }
        order.status = 7;
        order.cancel_time = now();
        return reply(order);
    }

    private Object arrive(Order order) throws ShipServer.Refusal {
        if (order.status != 2) {
            throw new ShipServer.Refusal("订单不在托运中，不能确认到港");
        }
        order.status = 3;
        order.arrive_time = now();
        return reply(order);
    }

    /** The weighed cargo: the amount it comes to against the amount paid decides what follows. */
    private Object check(Order order, Map<String, String> form) throws ShipServer.Refusal {
        if (order.status != 4) {
            throw new ShipServer.Refusal("订单不在待验港状态");
        }
        double weight;
        try {
            weight = Double.parseDouble(need(form, "weight"));
        } catch (NumberFormatException e) {
            weight = 0;
        }
        if (weight <= 0) {
            throw new ShipServer.Refusal("请输入验港货物重量");
        }
        order.check_weight = weight;
        order.remark = opt(form, "remark", "");
        order.check_time = now();
        order.total_amount = cents(order.dealprice * weight);
        double difference = cents(order.total_amount - order.payable());
        if (difference > 0) {
            order.spread_status = 3;
            order.fill_amount = difference;
            order.status = 5;
        } else {
            order.spread_status = difference < 0 ? 2 : 1;
            if (difference < 0) {
                server.wallet.credit(order.shipperUid, -difference);
            }
            finish(order);
        }
        Map<String, Object> result = reply(order);
        result.put("spreadstatus", order.spread_status);
        return result;
    }

    /** The amount due is in: the order moves on. */
    private void paid(Order order) {
        if (order.status == 1) {
            order.status = 2;
            order.pay_time = now();
        } else if (order.status == 3) {
            order.status = 4;
        } else if (order.status == 5) {
            finish(order);
        }
    }

    /** The order is done: the boat side is paid what the cargo came to. */
    private void finish(Order order) {
        order.status = 6;
        order.finish_time = now();
        server.wallet.income(order.boatUid, order.total_amount);
    }

    private static Map<String, Object> reply(Order order) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("oid", order.oid);
        return result;
    }

    /** An order as the screens read it: the other side, the cargo, the boat and the order. */
    Map<String, Object> row(Order order, String viewer) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user", person(viewer.equals(order.shipperUid) ? order.boatUid : order.shipperUid));
        row.put("goods", order.goods);
        row.put("boat", order.boat);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("oid", order.oid);
        o.put("orderno", order.orderno);
        o.put("weight", order.weight);
        o.put("check_weight", order.check_weight);
        o.put("dealprice", order.dealprice);
        o.put("status", order.status);
        o.put("prerate", order.prerate);
        o.put("finalrate", order.finalrate);
        o.put("payable_amount", order.payable());
        o.put("pre_amount", order.preAmount());
        o.put("final_amount", order.finalAmount());
        o.put("spread_status", order.spread_status);
        o.put("isfill", order.spread_status == 3);
        o.put("isrefund", order.spread_status == 2);
        o.put("fill_amount", order.fill_amount);
        o.put("total_amount", order.total_amount);
        o.put("add_time", order.add_time);
        o.put("pay_time", order.pay_time);
        o.put("arrive_time", order.arrive_time);
        o.put("check_time", order.check_time);
        o.put("finish_time", order.finish_time);
        o.put("cancel_time", order.cancel_time);
        RatingApi.Rating rating = server.ratings.of(order.oid, viewer);
        o.put("isevaluate", rating != null);
        o.put("evaluate_oid", rating == null ? null : rating.oid);
        row.put("order", o);
        return row;
    }

    /** A user as the order screens show the other side. */
    Map<String, Object> person(String uid) {
        Map<String, Object> person = new LinkedHashMap<>();
        UserApi.User user = uid == null ? null : server.users.byId.get(uid);
        person.put("oid", uid);
        if (user != null) {
            ProfileApi.Profile profile = server.profiles.of(user);
            person.put("mobile", user.mobile);
            person.put("realname", profile.realname);
            person.put("avatar", profile.avatar);
        }
        return person;
    }
}
