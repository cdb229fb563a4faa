/*
 * Part of the backend stand-in: what every area of requests shares (field checks, the signed-in
 * user, ids, times, paging).
 */
package shipserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class Api {
    final ShipServer server;
    private static int nextId = 1;

    Api(ShipServer server) {
        this.server = server;
    }

    static synchronized String newId() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The value of each named field; a missing or empty one is refused. */
    static String need(Map<String, String> form, String field) throws ShipServer.Refusal {
        String value = form.get(field);
        if (value == null || value.trim().isEmpty()) {
            throw new ShipServer.Refusal("缺少参数: " + field);
        }
        return value.trim();
    }

    static String opt(Map<String, String> form, String field, String fallback) {
        String value = form.get(field);
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** The signed-in user that the form's token names; refused when there is none. */
    UserApi.User user(Map<String, String> form) throws ShipServer.Refusal {
        UserApi.User user = server.users.byId.get(form.get("token"));
        if (user == null) {
            throw new ShipServer.Refusal("请先登录");
        }
        return user;
    }

    /**
     * One page of a list: result.list with total, at the page and size the form names
     * (pageindex and pagesize, as the app sends them; page 0 reads as the first).
     */
    static Map<String, Object> page(Map<String, String> form, List<?> all) {
        int page = Math.max(1, Integer.parseInt(opt(form, "pageindex", opt(form, "page", "1"))));
        int size = Math.max(1, Integer.parseInt(opt(form, "pagesize", opt(form, "size", "10"))));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", all.size());
        result.put("page", page);
        result.put("list", new ArrayList<>(all.subList(from, to)));
        return result;
    }
}
