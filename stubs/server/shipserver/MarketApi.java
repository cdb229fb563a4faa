/*
 * Part of the backend stand-in: the market. Harbours (seeded), cargo demands posted by shippers,
 * boat demands posted by boat owners and boat admins, and bids between a demand and a listing.
 */
package shipserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarketApi extends Api {

    /** Demand states, as the screens read them (1 发布中, 2 已完成, 3 已取消; 4 in a deal). */
    public static final int PUBLISHING = 1;
    public static final int FINISHED = 2;
    public static final int CANCELLED = 3;
    public static final int ONGOING = 4;

    /** Bid states. */
    public static final int BIDDING = 1;
    public static final int IGNORED = 2;
    public static final int WITHDRAWN = 3;
    public static final int DEALT = 4;

    public static class Harbor {
        public String id;
        public String title;
        public double latitude;
        public double longitude;
    }

    /** A cargo demand ("goods") or a boat demand ("boat"), owned by the user uid. */
    public static class Demand {
        public String id;
        public String kind;
        public String uid;
        public int status = PUBLISHING;
        public String addtime;
        public String tenderno;
        public String start_harbor_id;
        /** Cargo only. */
        public String end_harbor_id;
        public String name;
        public double weight;
        /** 1 整船, 2 多船承运. */
        public int shipment_state;
        public String shipment_require;
        public int load_state;
        public String load_time;
        public double unit_price;
        /** Boat only: the ship (BoatApi) offered. */
        public String boat_id;

        public boolean goods() {
            return "goods".equals(kind);
        }
    }

    /**
     * A bid between a cargo demand and a boat: "find_boat" when the shipper asks boats at a price
     * for cargo goods_id (boat_id empty until a boat takes it up), "find_goods" when the boat
     * demand boat_id quotes on cargo goods_id. uid made the bid.
     */
    public static class Bid {
        public String id;
        public String kind;
        public String goods_id;
        public String boat_id;
        public String uid;
        public double price;
        public int status = BIDDING;
        public String addtime;
    }

    public final Map<String, Harbor> harbors = new LinkedHashMap<>();
    public final Map<String, Demand> demands = new LinkedHashMap<>();
    public final Map<String, Bid> bids = new LinkedHashMap<>();

    MarketApi(ShipServer server) {
        super(server);
        for (JsonElement seed : server.seed.getAsJsonArray("harbors")) {
            Harbor harbor = server.gson.fromJson(seed, Harbor.class);
            harbors.put(harbor.id, harbor);
        }
        server.route("/api/harbor_list", form -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Harbor harbor : harbors.values()) {
                list.add(harborItem(harbor));
            }
            return page(form, list);
        });
        server.route("/api/match_harbor", this::matchHarbor);
        server.route("/api/add_goods_demand", this::addGoodsDemand);
        server.route("/api/add_find_boat_bid", this::addFindBoatBid);
        server.route("/api/goods_detail", form -> {
            Demand demand = demand(need(form, "gid"), "goods");
            Map<String, Object> item = goodsItem(demand);
            item.put("gid", demand.id);
            item.put("tenderno", demand.tenderno);
            item.put("shipment_require", demand.shipment_require);
            return item;
        });
        server.route("/api/add_boat_demand", form -> {
            UserApi.User user = user(form);
            BoatApi.Boat boat = server.boats.boat(need(form, "bid"));
            if (boat == null || !user.uid.equals(boat.owner)) {
                throw new ShipServer.Refusal("请选择自己的船舶");
            }
            return addBoatDemand(user, boat, harbor(need(form, "did")));
        });
        server.route("/api/boat_admin_add_boat_demand", form -> {
            UserApi.User user = user(form);
            for (BoatApi.Boat boat : server.boats.boats.values()) {
                if (user.uid.equals(boat.adminid)) {
                    return addBoatDemand(user, boat, harbor(need(form, "harborid")));
                }
            }
            throw new ShipServer.Refusal("暂无管理的船舶");
        });
        server.route("/api/add_find_goods_bid", this::addFindGoodsBid);
        server.route("/api/publishing_boat_list", form -> {
            UserApi.User user = user(form);
            String harborId = opt(form, "harborid", "");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Demand demand : newestFirst()) {
                if (!demand.goods() && demand.status == PUBLISHING && demand.uid.equals(user.uid)
                        && (harborId.isEmpty() || harborId.equals(demand.start_harbor_id))) {
                    list.add(boatItem(demand));
                }
            }
            return page(form, list);
        });
        server.route("/api/pending_goods_demand_list", form -> pending(form, "goods"));
        server.route("/api/pending_boat_demand_list", form -> pending(form, "boat"));
        server.route("/api/publishing_goods_list", form -> {
            UserApi.User user = user(form);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Demand demand : newestFirst()) {
                if (demand.goods() && demand.status == PUBLISHING && demand.uid.equals(user.uid)) {
                    Map<String, Object> item = goodsItem(demand);
                    item.put("end_harbor_title", item.get("end_harbor_name"));
                    // whole yuan, as the list's price steppers count
                    item.put("unit_price", (int) demand.unit_price);
                    Bid ask = openBid("find_boat", demand.id, null);
                    item.put("bid_price", ask == null ? 0 : (int) ask.price);
                    list.add(item);
                }
            }
            return page(form, list);
        });
    }

    static double number(Map<String, String> form, String field, String refusal) throws ShipServer.Refusal {
        try {
            double value = Double.parseDouble(need(form, field));
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ShipServer.Refusal(refusal);
    }

    static int whole(Map<String, String> form, String field) throws ShipServer.Refusal {
        try {
            return Integer.parseInt(need(form, field));
        } catch (NumberFormatException e) {
            throw new ShipServer.Refusal("参数不正确: " + field);
        }
    }

    Harbor harbor(String id) throws ShipServer.Refusal {
        Harbor harbor = harbors.get(id);
        if (harbor == null) {
            throw new ShipServer.Refusal("港口不存在");
        }
        return harbor;
    }

    Demand demand(String id, String kind) throws ShipServer.Refusal {
        Demand demand = demands.get(id);
        if (demand == null || !kind.equals(demand.kind)) {
            throw new ShipServer.Refusal("需求不存在");
        }
        return demand;
    }

    List<Demand> newestFirst() {
        List<Demand> list = new ArrayList<>(demands.values());
        Collections.reverse(list);
        return list;
    }

    /** The bid of this kind still open between the cargo and the boat demand (any boat if null). */
    Bid openBid(String kind, String goodsId, String boatId) {
        for (Bid bid : bids.values()) {
            if (bid.kind.equals(kind) && bid.status == BIDDING && bid.goods_id.equals(goodsId)
                    && (boatId == null || boatId.equals(bid.boat_id))) {
                return bid;
            }
        }
        return null;
    }

    static Map<String, Object> harborItem(Harbor harbor) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", harbor.id);
        item.put("title", harbor.title);
        item.put("latitude", String.valueOf(harbor.latitude));
        item.put("longitude", String.valueOf(harbor.longitude));
        return item;
    }

    Map<String, Object> goodsItem(Demand demand) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", demand.id);
        item.put("uid", demand.uid);
        UserApi.User owner = server.users.byId.get(demand.uid);
        item.put("username", owner == null ? "" : owner.mobile);
        item.put("start_harbor_id", demand.start_harbor_id);
        item.put("start_harbor_name", harbors.get(demand.start_harbor_id).title);
        item.put("end_harbor_id", demand.end_harbor_id);
        item.put("end_harbor_name", harbors.get(demand.end_harbor_id).title);
        item.put("name", demand.name);
        item.put("weight", demand.weight);
        item.put("shipment_state", demand.shipment_state);
        item.put("load_state", demand.load_state);
        item.put("load_time", demand.load_time);
        item.put("unit_price", demand.unit_price);
        item.put("status", demand.status);
        item.put("addtime", demand.addtime);
        return item;
    }

    /** Harbours within 100 km of the position, nearest first. */
    private Object matchHarbor(Map<String, String> form) throws ShipServer.Refusal {
        final double lat;
        final double lon;
        try {
            lat = Double.parseDouble(need(form, "latitude"));
            lon = Double.parseDouble(need(form, "longitude"));
        } catch (NumberFormatException e) {
            throw new ShipServer.Refusal("位置不正确");
        }
        List<Harbor> near = new ArrayList<>();
        for (Harbor harbor : harbors.values()) {
            if (distanceKm(lat, lon, harbor) <= 100) {
                near.add(harbor);
            }
        }
        if (near.isEmpty()) {
            throw new ShipServer.Refusal("附近没有港口");
        }
        near.sort(Comparator.comparingDouble(harbor -> distanceKm(lat, lon, harbor)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Harbor harbor : near) {
            list.add(harborItem(harbor));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    static double distanceKm(double lat, double lon, Harbor harbor) {
        double dLat = Math.toRadians(harbor.latitude - lat);
        double dLon = Math.toRadians(harbor.longitude - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(harbor.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * A shipper's cargo demand. Field names as the app sends them: loadharbor / discharge the
     * harbours, cargo the goods, loadborder the way of shipping (1 整船, 2 多船承运), accept_informal
     * the requirements, accept_time the load state (1 now, 2 booked), manning_cert_image the load
     * time, find_boat the price per ton.
     */
    private Object addGoodsDemand(Map<String, String> form) throws ShipServer.Refusal {
        UserApi.User user = user(form);
        Demand demand = new Demand();
        demand.kind = "goods";
        demand.uid = user.uid;
        demand.start_harbor_id = harbor(need(form, "loadharbor")).id;
        demand.end_harbor_id = harbor(need(form, "discharge")).id;
        demand.name = need(form, "cargo");
        demand.weight = number(form, "weight", "货物重量不正确");
        demand.shipment_state = whole(form, "loadborder");
        demand.shipment_require = opt(form, "accept_informal", "").trim();
        demand.load_state = whole(form, "accept_time");
        demand.load_time = need(form, "manning_cert_image");
        demand.unit_price = number(form, "find_boat", "运价不正确");
        return publish(demand, "G");
    }

    /** Stores the new demand under a new id and tender number (prefix and id); answers its oid. */
    private Map<String, Object> publish(Demand demand, String prefix) {
        demand.id = newId();
        demand.tenderno = prefix + demand.id;
        demand.addtime = now();
        demands.put(demand.id, demand);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("oid", demand.id);
        return result;
    }

    /** The shipper asks boats to carry his open cargo demand eid at the price. */
    private Object addFindBoatBid(Map<String, String> form) throws ShipServer.Refusal {
        UserApi.User user = user(form);
        Demand goods = demand(need(form, "eid"), "goods");
        if (!goods.uid.equals(user.uid)) {
            throw new ShipServer.Refusal("只能为自己的货运需求找船");
        }
        if (goods.status != PUBLISHING) {
            throw new ShipServer.Refusal("需求已关闭");
        }
        if (openBid("find_boat", goods.id, null) != null) {
            throw new ShipServer.Refusal("已经竞标过了");
        }
        Bid bid = new Bid();
        bid.id = newId();
        bid.kind = "find_boat";
        bid.goods_id = goods.id;
        bid.uid = user.uid;
        bid.price = number(form, "price", "运价不正确");
        bid.addtime = now();
        bids.put(bid.id, bid);
        return null;
    }

    /** Open demands of the kind, newest first, filtered by start harbour and a weight range "a~b" / "a-b". */
    private Object pending(Map<String, String> form, String kind) throws ShipServer.Refusal {
        String harborId = opt(form, "harborid", "");
        String range = opt(form, "weight", "0");
        double low = 0;
        double high = Double.MAX_VALUE;
        String[] ends = range.split("[~-]");
        try {
            if (ends.length == 2) {
                low = Double.parseDouble(ends[0]);
                high = Double.parseDouble(ends[1]);
            }
        } catch (NumberFormatException e) {
            throw new ShipServer.Refusal("参数不正确: weight");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Demand demand : newestFirst()) {
            if (!kind.equals(demand.kind) || demand.status != PUBLISHING
                    || !harborId.isEmpty() && !harborId.equals(demand.start_harbor_id)) {
                continue;
            }
            Map<String, Object> item = demand.goods() ? goodsItem(demand) : boatItem(demand);
            double weight = demand.goods() ? demand.weight : ((Number) item.get("payload")).doubleValue();
            if (weight >= low && weight <= high) {
                list.add(item);
            }
        }
        return page(form, list);
    }

    Map<String, Object> boatItem(Demand demand) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", demand.id);
        item.put("uid", demand.uid);
        UserApi.User owner = server.users.byId.get(demand.uid);
        item.put("username", owner == null ? "" : owner.mobile);
        item.put("start_harbor_id", demand.start_harbor_id);
        item.put("harbor", harbors.get(demand.start_harbor_id).title);
        BoatApi.Boat boat = server.boats.boat(demand.boat_id);
        item.put("boat_id", demand.boat_id);
        item.put("boatname", boat == null ? "" : boat.name);
        item.put("boatimage", boat == null ? "" : boat.boat_image);
        item.put("payload", boat == null ? 0.0 : boat.payload);
        item.put("tonnage", boat == null ? 0.0 : boat.tonnage);
        item.put("status", demand.status);
        item.put("addtime", demand.addtime);
        return item;
    }

    /** A boat demand: the certified ship offered at the harbour, one open demand a ship. */
    private Object addBoatDemand(UserApi.User user, BoatApi.Boat boat, Harbor harbor) throws ShipServer.Refusal {
        if (boat.status != 3) {
            throw new ShipServer.Refusal("船舶尚未认证");
        }
        for (Demand other : demands.values()) {
            if (!other.goods() && other.status == PUBLISHING && boat.id.equals(other.boat_id)) {
                throw new ShipServer.Refusal("该船已有发布中的船运需求");
            }
        }
        Demand demand = new Demand();
        demand.kind = "boat";
        demand.uid = user.uid;
        demand.boat_id = boat.id;
        demand.start_harbor_id = harbor.id;
        return publish(demand, "B");
    }

    /** The boat demand bid quotes the freight for someone else's open cargo demand gid, once. */
    private Object addFindGoodsBid(Map<String, String> form) throws ShipServer.Refusal {
        UserApi.User user = user(form);
        Demand goods = demand(need(form, "gid"), "goods");
        Demand boat = demand(need(form, "bid"), "boat");
        if (!boat.uid.equals(user.uid)) {
            throw new ShipServer.Refusal("请选择自己的船运需求");
        }
        if (goods.uid.equals(user.uid)) {
            throw new ShipServer.Refusal("不能对自己的需求报价");
        }
        if (goods.status != PUBLISHING || boat.status != PUBLISHING) {
            throw new ShipServer.Refusal("需求已关闭");
        }
        if (openBid("find_goods", goods.id, boat.id) != null) {
            throw new ShipServer.Refusal("已经报过价了");
        }
        Bid bid = new Bid();
        bid.id = newId();
        bid.kind = "find_goods";
        bid.goods_id = goods.id;
        bid.boat_id = boat.id;
        bid.uid = user.uid;
        bid.price = number(form, "freight", "运价不正确");
        bid.addtime = now();
        bids.put(bid.id, bid);
        return null;
    }
}
