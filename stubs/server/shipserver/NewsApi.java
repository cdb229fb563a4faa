/*
 * Part of the backend stand-in: the system news (seeded) for the home marquee and the news pages,
 * and the public list of deals.
 */
package shipserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NewsApi extends Api {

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
            return page(paging(form), list);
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
        server.route("/api/transact_publicity", form -> page(paging(form), deals()));
    }

    /** The deals made, newest first, as the deals ticker shows them. Orders come with OrderApi. */
    private List<Map<String, Object>> deals() {
        return new ArrayList<>();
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

    /** The screens page with pageindex and pagesize; page() reads page and size. */
    static Map<String, String> paging(Map<String, String> form) {
        Map<String, String> paging = new HashMap<>(form);
        paging.put("page", opt(form, "pageindex", "1"));
        paging.put("size", opt(form, "pagesize", "10"));
        return paging;
    }
}
