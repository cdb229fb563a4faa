/*
 * Part of the backend stand-in: the market. Harbours (seeded), cargo demands posted by shippers,
 * boat demands posted by boat owners and boat admins, and bids between a demand and a listing.
 */
package shipserver;

import java.util.LinkedHashMap;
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
    }
}
