/*
 * Part of the backend stand-in: ratings of finished orders, one by each side (shipper, boat
 * owner) of an order.
 */
package shipserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps ratings in memory, keyed by a generated id, with at most one per user per order because
 * add_order_evaluate refuses a second. Only the shipper or boat owner of an order with status 6
 * may rate it. The star value arrives in the field named week and is rounded to a whole number.
 * Lists run newest first because each match is inserted at the front.
 */
public class RatingApi extends Api {

    public static class Rating {
        public String oid;
        public String orderOid;
        public String uid;
        public int score;
        public String remark;
        public String addtime;
    }

    public final Map<String, Rating> byId = new LinkedHashMap<>();

    RatingApi(ShipServer server) {
        super(server);
        server.route("/api/add_order_evaluate", form -> {
            String uid = user(form).uid;
            OrderApi.Order order = server.orders.byId.get(need(form, "eid"));
            if (order == null || !(uid.equals(order.shipperUid) || uid.equals(order.boatUid))) {
                throw new ShipServer.Refusal("订单不存在");
            }
            if (order.status != 6) {
                throw new ShipServer.Refusal("订单完成后才能评价");
            }
            if (of(order.oid, uid) != null) {
                throw new ShipServer.Refusal("您已评价过该订单");
            }
            double score = Double.parseDouble(opt(form, "week", "0"));
            if (score <= 0) {
                throw new ShipServer.Refusal("请选择评价星级");
            }
            if (opt(form, "comments", "").trim().isEmpty()) {
                throw new ShipServer.Refusal("请填写评价内容");
            }
            Rating rating = new Rating();
            rating.oid = newId();
            rating.orderOid = order.oid;
            rating.uid = uid;
            rating.score = (int) Math.round(score);
            rating.remark = form.get("comments").trim();
            rating.addtime = now();
            byId.put(rating.oid, rating);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("oid", rating.oid);
            return result;
        });
        server.route("/api/evaluation_list", form -> {
            String uid = user(form).uid;
            List<Object> rows = new ArrayList<>();
            for (Rating rating : byId.values()) {
                if (uid.equals(rating.uid)) {
                    Map<String, Object> row = server.orders.row(server.orders.byId.get(rating.orderOid), uid);
                    row.put("oid", rating.oid);
                    rows.add(0, row);
                }
            }
            return page(form, rows);
        });
        server.route("/api/evaluation_detail", form -> {
            Rating rating = mine(form);
            OrderApi.Order order = server.orders.byId.get(rating.orderOid);
            Map<String, Object> result = server.orders.row(order, rating.uid);
            result.putAll(fields(rating));
            Rating opposite = of(order.oid, rating.uid.equals(order.shipperUid) ? order.boatUid : order.shipperUid);
            result.put("is_opposite_evaluate", opposite != null);
            result.put("evaluate", opposite == null ? null : fields(opposite));
            return result;
        });
        server.route("/api/delete_evaluation", form -> {
            Rating rating = mine(form);
            byId.remove(rating.oid);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("oid", rating.oid);
            return result;
        });
    }

    /** The rating this user gave the order, or null. */
    public Rating of(String orderOid, String uid) {
        for (Rating rating : byId.values()) {
            if (rating.orderOid.equals(orderOid) && rating.uid.equals(uid)) {
                return rating;
            }
        }
        return null;
    }

    private Rating mine(Map<String, String> form) throws ShipServer.Refusal {
        Rating rating = byId.get(need(form, "oid"));
        if (rating == null || !rating.uid.equals(user(form).uid)) {
            throw new ShipServer.Refusal("评价不存在");
        }
        return rating;
    }

    private static Map<String, Object> fields(Rating rating) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("oid", rating.oid);
        fields.put("score", rating.score);
        fields.put("remark", rating.remark);
        fields.put("addtime", rating.addtime);
        return fields;
    }
}
