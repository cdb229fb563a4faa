/*
 * Part of the backend stand-in: the app version check.
 */
package shipserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class SystemApi extends Api {

    SystemApi(ShipServer server) {
        super(server);
        server.route("/api/auto_update", form -> {
            String version = need(form, "version");
            JsonObject current = server.seed.getAsJsonObject("version");
            Map<String, Object> result = new LinkedHashMap<>();
            boolean update = !version.equals(current.get("version").getAsString());
            result.put("isupdate", update);
            result.put("isforce", update && current.get("force").getAsBoolean());
            result.put("title", current.get("title").getAsString());
            result.put("details", current.get("details").getAsString());
            result.put("url", server.address() + current.get("url").getAsString());
            return result;
        });
    }
}
