/*
 * Part of the backend stand-in: my demands (a user's own cargo and boat demands by state, their
 * detail, cancel, delete, raising the price asked) and the bids on them, both ways: the bids a
 * demand sent (requote, cancel) and the bids it received (ignore, make the deal). A deal finishes
 * both demands, closes their other bids and opens an order. Works on MarketApi's data.
 */
package shipserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shipserver.MarketApi.Bid;
import shipserver.MarketApi.Demand;

public class DemandApi extends Api {

    /** A bid closed because a demand it joins was cancelled or dealt with another bid. */
    public static final int CLOSED = 5;
    /** The lists' kinds (classify): bids my boat sent, bids my boat got, my cargo sent, got. */
    private static final int BOAT_SENT = 1, BOAT_GOT = 2, GOODS_SENT = 3, GOODS_GOT = 4;

    /** Per boat demand, the shippers' open calls for boats (find_boat bids) it ignored. */
    private final Map<String, Set<String>> ignored = new HashMap<>();

    DemandApi(ShipServer server) {
        super(server);
        server.route("/api/goods_demand_list", form -> mine(form, true));
        server.route("/api/boat_demand_list", form -> mine(form, false));
        server.route("/api/boat_admin_demand_list", form -> mine(form, false));
        server.route("/api/goods_demand_detail", form -> goodsRow(own(form, "did", true)));
        server.route("/api/boat_demand_detail", form -> boatRow(own(form, "did", false)));
        server.route("/api/boat_admin_demand_detail", form -> boatRow(own(form, "did", false)));
        server.route("/api/cancel_goods_demand", form -> cancel(own(form, "gid", true)));
        server.route("/api/cancel_boat_demand", form -> cancel(own(form, "bid", null)));
        server.route("/api/boat_admin_cancel_boat_demand", form -> cancel(own(form, "bid", false)));
        server.route("/api/delete_demand", this::delete);
        server.route("/api/add_find_boat_bid_price", this::addPrice);

        server.route("/api/proactive_find_goods_list", form -> bids(form, "bid", BOAT_SENT));
        server.route("/api/boat_admin_proactive_find_goods_list", form -> bids(form, "bid", BOAT_SENT));
        server.route("/api/reactive_find_boat_list", form -> bids(form, "bid", BOAT_GOT));
        server.route("/api/boat_admin_reactive_find_boat_list", form -> bids(form, "bid", BOAT_GOT));
        server.route("/api/proactive_find_boat_list", form -> bids(form, "gid", GOODS_SENT));
        server.route("/api/reactive_find_goods_list", form -> bids(form, "gid", GOODS_GOT));

        server.route("/api/find_goods_requote", this::requote);
        server.route("/api/boat_admin_find_goods_requote", this::requote);
        server.route("/api/cancel_find_goods_bid", form -> withdraw(form, false));
        server.route("/api/boat_admin_cancel_find_goods_bid", form -> withdraw(form, false));
        server.route("/api/cancel_find_boat_bid", form -> withdraw(form, true));
        server.route("/api/ignore_find_boat_bid", this::ignoreCall);
        server.route("/api/boat_admin_ignore_find_boat_bid", this::ignoreCall);
        server.route("/api/ignore_find_goods_bid", this::ignoreQuote);
        server.route("/api/make_goods_deal", this::takeCall);
        server.route("/api/boat_admin_make_goods_deal", this::takeCall);
        server.route("/api/make_boat_deal", this::takeQuote);
    }

    private MarketApi market() {
        return server.market;
    }

    /**
     * The signed-in user's demand named by the form's field; goods: true a cargo demand, false a
     * boat demand, null either.
     */
    private Demand own(Map<String, String> form, String field, Boolean goods) throws ShipServer.Refusal {
        UserApi.User user = user(form);
        Demand demand = market().demands.get(need(form, field));
        if (demand == null || goods != null && goods != demand.goods()) {
            throw new ShipServer.Refusal("需求不存在");
        }
        if (!user.uid.equals(demand.uid)) {
            throw new ShipServer.Refusal("不是您的需求");
        }
        return demand;
    }

    private static void publishing(Demand demand) throws ShipServer.Refusal {
        if (demand.status != MarketApi.PUBLISHING) {
            throw new ShipServer.Refusal("需求不在发布中");
        }
    }

    /** An action's reply: an empty result, which the screens parse like any other. */
    private static Map<String, Object> done() {
        return new LinkedHashMap<>();
    }

    /** The user's cargo (goods) or boat demands in the state asked (0: all), newest first. */
    private Object mine(Map<String, String> form, boolean goods) throws ShipServer.Refusal {
        UserApi.User user = user(form);
        int status = MarketApi.whole(form, "status");
        List<Object> rows = new ArrayList<>();
        for (Demand demand : market().demands.values()) {
            if (user.uid.equals(demand.uid) && goods == demand.goods() && (status == 0 || demand.status == status)) {
                rows.add(0, goods ? goodsRow(demand) : boatRow(demand));
            }
        }
        return page(form, rows);
    }

    private String harbor(String id) {
        MarketApi.Harbor harbor = id == null ? null : market().harbors.get(id);
        return harbor == null ? "" : harbor.title;
    }

    private Map<String, Object> goodsRow(Demand goods) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", goods.id);
        row.put("status", goods.status);
        row.put("name", goods.name);
        row.put("start_harbor_title", harbor(goods.start_harbor_id));
        row.put("end_harbor_title", harbor(goods.end_harbor_id));
        row.put("weight", goods.weight);
        row.put("unit_price", goods.unit_price);
        row.put("shipment_state", goods.shipment_state);
        row.put("load_time", goods.load_time);
        row.put("addtime", goods.addtime);
        return row;
    }

    private Map<String, Object> boatRow(Demand boat) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("oid", boat.id);
        row.put("status", boat.status);
        row.put("harbor_title", harbor(boat.start_harbor_id));
        row.put("boat_name", boatName(boat));
        row.put("boat_payload", boatPayload(boat));
        row.put("addtime", boat.addtime);
        return row;
    }

    /** Withdraws a demand still publishing; the open bids it sent or got close with it. */
    private Object cancel(Demand demand) throws ShipServer.Refusal {
        publishing(demand);
        demand.status = MarketApi.CANCELLED;
        closeBids(demand, null);
        return done();
    }

    private void closeBids(Demand demand, Bid except) {
        for (Bid bid : market().bids.values()) {
            if (bid != except && bid.status == MarketApi.BIDDING
                    && (demand.id.equals(bid.goods_id) || demand.id.equals(bid.boat_id))) {
                bid.status = CLOSED;
            }
        }
    }

    /** Removes a finished or cancelled demand of the user's. */
    private Object delete(Map<String, String> form) throws ShipServer.Refusal {
        Demand demand = own(form, "did", null);
        if (demand.status != MarketApi.FINISHED && demand.status != MarketApi.CANCELLED) {
            throw new ShipServer.Refusal("发布中的需求请先取消");
        }
        market().demands.remove(demand.id);
        return done();
    }

    /** A new price asked for the user's cargo, also on its open calls for boats. */
    private Object addPrice(Map<String, String> form) throws ShipServer.Refusal {
        Demand goods = own(form, "deid", true);
        publishing(goods);
        double price = price(form);
        goods.unit_price = price;
        for (Bid bid : market().bids.values()) {
            if ("find_boat".equals(bid.kind) && goods.id.equals(bid.goods_id) && bid.status == MarketApi.BIDDING) {
                bid.price = price;
            }
        }
        return done();
    }

    private static double price(Map<String, String> form) throws ShipServer.Refusal {
        return MarketApi.number(form, "price", "运价不正确");
    }

    /**
     * The bids on one of the user's demands, of one kind: a boat demand's quotes sent (find_goods
     * bids it made) or calls got (shippers' open find_boat bids for cargo loading at its harbour,
     * unless ignored); a cargo demand's calls for boats sent or quotes got. Open and dealt bids
     * only.
     */
    private Object bids(Map<String, String> form, String field, int classify) throws ShipServer.Refusal {
        Demand mine = own(form, field, classify >= GOODS_SENT);
        Set<String> skip = skipped(mine);
        List<Object> rows = new ArrayList<>();
        for (Bid bid : market().bids.values()) {
            boolean live = bid.status == MarketApi.BIDDING || bid.status == MarketApi.DEALT;
            if (live && shows(mine, bid, classify, skip)) {
                Demand goods = market().demands.get(bid.goods_id);
                Demand boat = bid.boat_id == null || bid.boat_id.isEmpty() ? null : market().demands.get(bid.boat_id);
                if (goods != null) {
                    rows.add(0, classify <= BOAT_GOT ? goodsBidRow(bid, goods, boat) : boatBidRow(bid, goods, boat));
                }
            }
        }
        Map<String, Object> result = page(form, rows);
        result.put("classify", classify);
        return result;
    }

    private boolean shows(Demand mine, Bid bid, int classify, Set<String> skip) {
        switch (classify) {
            case BOAT_SENT:
                return "find_goods".equals(bid.kind) && mine.id.equals(bid.boat_id);
            case BOAT_GOT:
                if (!"find_boat".equals(bid.kind)) {
                    return false;
                }
                if (bid.status == MarketApi.DEALT) {
                    return mine.id.equals(bid.boat_id);
                }
                Demand goods = market().demands.get(bid.goods_id);
                return goods != null && (bid.boat_id == null || bid.boat_id.isEmpty()) && !skip.contains(bid.id)
                        && !mine.uid.equals(goods.uid) && goods.start_harbor_id != null
                        && goods.start_harbor_id.equals(mine.start_harbor_id);
            case GOODS_SENT:
                return "find_boat".equals(bid.kind) && mine.id.equals(bid.goods_id);
            default:
                return "find_goods".equals(bid.kind) && mine.id.equals(bid.goods_id);
        }
    }

    /** A bid row as FindGoodsBean reads it: the cargo, and the bid's price and state. */
    private Map<String, Object> goodsBidRow(Bid bid, Demand goods, Demand boat) {
        Map<String, Object> row = bidRow(bid, goods, boat);
        row.put("goods_oid", goods.id);
        row.put("goods_name", goods.name);
        row.put("shipper_uid", goods.uid);
        row.put("shipper_realname", name(goods.uid));
        row.put("start_harbor_oid", goods.start_harbor_id);
        row.put("start_harbor_title", harbor(goods.start_harbor_id));
        row.put("end_harbor_oid", goods.end_harbor_id);
        row.put("end_harbor_title", harbor(goods.end_harbor_id));
        row.put("load_state", goods.load_state);
        row.put("load_time", goods.load_time);
        row.put("shipment_state", goods.shipment_state);
        row.put("shipment_require", goods.shipment_require);
        row.put("weight", goods.weight);
        row.put("total_weight", goods.weight);
        row.put("transit_weight", bid.status == MarketApi.DEALT ? goods.weight : 0);
        row.put("goods_unit_price", goods.unit_price);
        row.put("bid_unit_price", bid.price);
        return row;
    }

    /** A bid row as FindShipBean reads it: the boat (if one has taken part), the bid. */
    private Map<String, Object> boatBidRow(Bid bid, Demand goods, Demand boat) {
        Map<String, Object> row = bidRow(bid, goods, boat);
        row.put("harbor_oid", boat == null ? goods.start_harbor_id : boat.start_harbor_id);
        row.put("harbor_title", harbor(boat == null ? goods.start_harbor_id : boat.start_harbor_id));
        row.put("captain_uid", boat == null ? "" : boat.uid);
        row.put("captain_realname", boat == null ? "" : name(boat.uid));
        row.put("boat_oid", boat == null ? "" : boat.boat_id);
        row.put("boat_name", boat == null ? "" : boatName(boat));
        row.put("bid_price", bid.price);
        return row;
    }

    /**
     * What both rows share. bid_status as the screens read it: 1 open, 2 dealt. boat_demand_status:
     * the state of the boat demand in the bid, or of the cargo while no boat has taken part.
     * predict_price: the bid's price times the cargo's weight, to the cent.
     */
    private Map<String, Object> bidRow(Bid bid, Demand goods, Demand boat) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("bid_oid", bid.id);
        row.put("bid_status", bid.status == MarketApi.DEALT ? 2 : 1);
        row.put("bid_time", bid.addtime);
        row.put("predict_price", Math.round(bid.price * goods.weight * 100) / 100.0);
        row.put("goods_demand_status", goods.status);
        row.put("boat_demand_oid", boat == null ? "" : boat.id);
        row.put("boat_demand_status", boat == null ? goods.status : boat.status);
        return row;
    }

    /** An open bid on the list (classify) of the user's demand named by the form's field. */
    private Bid bidOf(Map<String, String> form, String field, int classify) throws ShipServer.Refusal {
        Demand mine = own(form, field, classify >= GOODS_SENT);
        Bid bid = market().bids.get(need(form, "bid"));
        if (bid == null || !shows(mine, bid, classify, skipped(mine))) {
            throw new ShipServer.Refusal("报价不存在");
        }
        if (bid.status != MarketApi.BIDDING) {
            throw new ShipServer.Refusal("报价已失效");
        }
        return bid;
    }

    private Set<String> skipped(Demand boat) {
        Set<String> skip = ignored.get(boat.id);
        if (skip == null) {
            skip = new HashSet<>();
            ignored.put(boat.id, skip);
        }
        return skip;
    }

    /** A new price on a quote the user's boat demand sent. */
    private Object requote(Map<String, String> form) throws ShipServer.Refusal {
        Bid bid = bidOf(form, "demandid", BOAT_SENT);
        bid.price = price(form);
        return done();
    }

    /** Withdraws a bid the user's demand sent: a boat's quote, or a cargo's call for boats. */
    private Object withdraw(Map<String, String> form, boolean goodsSide) throws ShipServer.Refusal {
        Bid bid = bidOf(form, "demandid", goodsSide ? GOODS_SENT : BOAT_SENT);
        bid.status = MarketApi.WITHDRAWN;
        return done();
    }

    /** The boat demand no longer lists this shipper's call for boats. */
    private Object ignoreCall(Map<String, String> form) throws ShipServer.Refusal {
        Bid bid = bidOf(form, "did", BOAT_GOT);
        skipped(market().demands.get(form.get("did"))).add(bid.id);
        return done();
    }

    /** The shipper turns down a boat's quote on the cargo. */
    private Object ignoreQuote(Map<String, String> form) throws ShipServer.Refusal {
        Bid bid = bidOf(form, "did", GOODS_GOT);
        bid.status = MarketApi.IGNORED;
        return done();
    }

    /** The boat demand takes up a shipper's call for boats: the deal. */
    private Object takeCall(Map<String, String> form) throws ShipServer.Refusal {
        Bid bid = bidOf(form, "did", BOAT_GOT);
        return deal(market().demands.get(bid.goods_id), market().demands.get(form.get("did")), bid);
    }

    /** The shipper accepts a boat's quote on the cargo: the deal. */
    private Object takeQuote(Map<String, String> form) throws ShipServer.Refusal {
        Bid bid = bidOf(form, "did", GOODS_GOT);
        return deal(market().demands.get(form.get("did")), market().demands.get(bid.boat_id), bid);
    }

    /**
     * Both demands finish, the bid is dealt, every other open bid of either demand closes, and an
     * order opens between the shipper and the boat side at the bid's price.
     */
    private Object deal(Demand goods, Demand boat, Bid bid) throws ShipServer.Refusal {
        if (goods == null || boat == null) {
            throw new ShipServer.Refusal("需求不存在");
        }
        publishing(goods);
        publishing(boat);
        bid.boat_id = boat.id;
        bid.status = MarketApi.DEALT;
        goods.status = MarketApi.FINISHED;
        boat.status = MarketApi.FINISHED;
        closeBids(goods, bid);
        closeBids(boat, bid);
        BoatApi.Boat ship = ship(boat);
        OrderApi.Order order = server.orders.open(goods.uid, ship == null ? boat.uid : ship.owner,
                ship == null ? null : ship.adminid, orderGoods(goods), orderBoat(boat), goods.weight, bid.price);
        Map<String, Object> result = done();
        result.put("order_oid", order.oid);
        return result;
    }

    private Map<String, Object> orderGoods(Demand goods) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("oid", goods.id);
        map.put("name", goods.name);
        map.put("weight", goods.weight);
        map.put("load_state", goods.load_state);
        map.put("load_time", goods.load_time);
        map.put("shipment_state", goods.shipment_state);
        map.put("shipment_require", goods.shipment_require);
        map.put("start_harbor_oid", goods.start_harbor_id);
        map.put("start_harbor_name", harbor(goods.start_harbor_id));
        map.put("end_harbor_oid", goods.end_harbor_id);
        map.put("end_harbor_name", harbor(goods.end_harbor_id));
        map.put("transit_weight", goods.weight);
        map.put("total_weight", goods.weight);
        map.put("unit_price", goods.unit_price);
        return map;
    }

    private Map<String, Object> orderBoat(Demand boat) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("oid", boat.id);
        map.put("boat_oid", boat.boat_id);
        map.put("boat_name", boatName(boat));
        map.put("boat_idcode", ship(boat) == null ? "" : ship(boat).idcode);
        map.put("boat_payload", boatPayload(boat));
        map.put("harbor_oid", boat.start_harbor_id);
        map.put("harbor_name", harbor(boat.start_harbor_id));
        BoatApi.Admin admin = ship(boat) == null || ship(boat).adminid == null ? null : server.boats.admins.get(ship(boat).adminid);
        map.put("admin_mobile", admin == null ? "" : admin.mobile);
        return map;
    }

    private String name(String uid) {
        UserApi.User user = server.users.byId.get(uid);
        return user == null ? "" : user.mobile;
    }

    /** The ship (BoatApi) a boat demand offers, if it is known. */
    private BoatApi.Boat ship(Demand boat) {
        return boat.boat_id == null ? null : server.boats.boat(boat.boat_id);
    }

    private String boatName(Demand boat) {
        BoatApi.Boat ship = ship(boat);
        return ship == null ? "" : ship.name;
    }

    private double boatPayload(Demand boat) {
        BoatApi.Boat ship = ship(boat);
        return ship == null ? 0 : ship.payload;
    }
}
