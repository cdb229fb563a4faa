/*
 * Part of the backend stand-in: single pages (agreement, rules, guides), seeded, by code.
 */
package shipserver;

import com.google.gson.JsonObject;

public class PageApi extends Api {

    PageApi(ShipServer server) {
        super(server);
        server.route("/api/single_page", form -> {
            String code = need(form, "code");
            JsonObject pages = server.seed.getAsJsonObject("pages");
            if (!pages.has(code)) {
                throw new ShipServer.Refusal("没有这个页面");
            }
            return pages.get(code);
        });
    }
}
