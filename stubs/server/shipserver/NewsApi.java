/*
 * Part of the backend stand-in: what the home tabs show. The system news (seeded) for the marquee
 * and the news pages; the ships near a point (BoatApi's positions), empty or loaded by whether they
 * offer their room (MarketApi's boat demands), and a boat admin's switch to loaded; the public list
 * of deals (OrderApi's orders).
 */
package shipserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NewsApi extends Api {
    /** How far (km) from the map's centre a ship counts as near. */
    private static final double NEAR_KM = 50;

    NewsApi(ShipServer server) {
        super(server);
        server.route("/api/system_news_list", form -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject news : news()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("oid", news.get("oid").getAsString());
                item.put("title", news.get("title").getAsString());
                item.put("time", news.get("time").getAsString());
                list.add(item);
            }
            return page(form, list);
        });
        server.route("/api/system_news_details", form -> {
            String oid = need(form, "oid");
            for (JsonObject news : news()) {
                if (oid.equals(news.get("oid").getAsString())) {
                    return server.gson.fromJson(news, Map.class);
                }
            }
            throw new ShipServer.Refusal("没有这条消息");
        });
        server.route("/api/transact_publicity", form -> page(form, deals()));
        server.route("/api/home_boat_list", form -> {
            double latitude = number(form, "latitude");
            double longitude = number(form, "longitude");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String mmsi : server.boats.ais.keySet()) {
                double[] fix = server.boats.position(mmsi);
                if (fix != null && km(latitude, longitude, fix[1], fix[2]) <= NEAR_KM) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("title", server.boats.ais.get(mmsi).name);
                    item.put("latitude", fix[1]);
                    item.put("longitude", fix[2]);
                    item.put("loadstatus", offered(mmsi).isEmpty());
                    list.add(item);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return result;
        });
        server.route("/api/boat_admin_cancel_demand", form -> {
            UserApi.User user = user(form);
            BoatApi.Boat boat = null;
            for (BoatApi.Boat each : server.boats.boats.values()) {
                if (user.uid.equals(each.adminid)) {
                    boat = each;
                }
            }
            if (user.role != 6 || boat == null) {
                throw new ShipServer.Refusal("您没有管理的船舶");
            }
            List<MarketApi.Demand> offered = offered(boat.idcode);
            if (offered.isEmpty()) {
                throw new ShipServer.Refusal("船舶已是承载中");
            }
            for (MarketApi.Demand demand : offered) {
                demand.status = MarketApi.CANCELLED;
                for (MarketApi.Bid bid : server.market.bids.values()) {
                    if (demand.id.equals(bid.boat_id) && bid.status == MarketApi.BIDDING) {
                        bid.status = DemandApi.CLOSED;
                    }
                }
            }
            return null;
        });
    }

    /** The orders made (all but repealed ones), newest first, as the deals ticker shows them. */
    private List<Map<String, Object>> deals() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (OrderApi.Order order : server.orders.byId.values()) {
            if (order.status != 7) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("orderno", order.orderno);
                item.put("goods_name", order.goods.get("name"));
                item.put("boat_name", order.boat.get("boat_name"));
                item.put("weight", BigDecimal.valueOf(order.weight).stripTrailingZeros().toPlainString());
                item.put("time", order.add_time);
                list.add(0, item);
            }
        }
        return list;
    }

    /**
     * The boat demands still publishing for the ship with this MMSI: a ship offering its room is
     * empty (空载中); one offering none is loaded (承载中).
     */
    private List<MarketApi.Demand> offered(String mmsi) {
        List<MarketApi.Demand> list = new ArrayList<>();
        for (MarketApi.Demand demand : server.market.demands.values()) {
            BoatApi.Boat boat = "boat".equals(demand.kind) ? server.boats.boat(demand.boat_id) : null;
            if (boat != null && mmsi.equals(boat.idcode) && demand.status == MarketApi.PUBLISHING) {
                list.add(demand);
            }
        }
        return list;
    }

    private static double number(Map<String, String> form, String field) throws ShipServer.Refusal {
        try {
            return Double.parseDouble(need(form, field));
        } catch (NumberFormatException e) {
            throw new ShipServer.Refusal("参数不对: " + field);
        }
    }

    /** The great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The seeded news, newest first. */
    private List<JsonObject> news() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement news : server.seed.getAsJsonArray("news")) {
            list.add(news.getAsJsonObject());
        }
        list.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        return list;
    }
}
