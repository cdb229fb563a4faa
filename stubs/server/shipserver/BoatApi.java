/*
 * Part of the backend stand-in: members' ships (four images, reviewed by the platform: 2 in
 * review, 3 certified, 4 refused), the boat admin (captain) accounts a member makes, each signing
 * in as a user of role 6 and managing at most one ship, and ships' AIS positions by MMSI (the
 * ship's idcode), searched by name and read back as a last position or a track. A few ships'
 * tracks are seeded (seed.json "ais": mmsi, name, [lat, lon, minutes ago] fixes); more come in
 * through report().
 */
package shipserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BoatApi extends Api {

    public static class Boat {
        public String id;
        public String owner;
        public String name;
        public String idcode;
        public String adminid;
        public String company;
        public double tonnage;
        public double payload;
        public String boat_image;
        public String transit_cert_image;
        public String ship_cert_image;
        public String manning_cert_image;
        public int status = 2;
        public String addtime;
    }

    /** A captain's account; its id is the uid it signs in with, its account "c" + the name chosen. */
    public static class Admin {
        public String id;
        public String owner;
        public String sn;
        public String account;
        public String password;
        public String mobile;
        public String addtime;
    }

    /** One ship's AIS reports: its name and {time, lat, lon} fixes, oldest first. */
    static class Ais {
        String name;
        final List<double[]> fixes = new ArrayList<>();
    }

    final Map<String, Boat> boats = new LinkedHashMap<>();
    final Map<String, Admin> admins = new LinkedHashMap<>();
    final Map<String, Ais> ais = new LinkedHashMap<>();

    BoatApi(ShipServer server) {
        super(server);
        JsonArray seeded = server.seed.has("ais") ? server.seed.getAsJsonArray("ais") : new JsonArray();
        for (JsonElement ship : seeded) {
            for (JsonElement fix : ship.getAsJsonObject().getAsJsonArray("track")) {
                JsonArray f = fix.getAsJsonArray();
                report(ship.getAsJsonObject().get("mmsi").getAsString(), ship.getAsJsonObject().get("name").getAsString(),
                        f.get(0).getAsDouble(), f.get(1).getAsDouble(), System.currentTimeMillis() - f.get(2).getAsLong() * 60000);
            }
        }

        server.route("/api/add_boat", form -> {
            UserApi.User user = user(form);
            if (user.role != 1 && user.role != 2) {
                throw new ShipServer.Refusal("只有船主可以添加船舶");
            }
            Boat boat = new Boat();
            boat.id = newId();
            boat.owner = user.uid;
            boat.addtime = now();
            fill(boat, form);
            boats.put(boat.id, boat);
            return detail(boat);
        });
        server.route("/api/edit_boat", form -> {
            Boat boat = own(form, need(form, "bid"));
            if (boat.status == 3) {
                throw new ShipServer.Refusal("已认证的船舶不能编辑");
            }
            fill(boat, form);
            boat.status = 2;
            return detail(boat);
        });
        server.route("/api/boat_detail", form -> detail(own(form, need(form, "bid"))));
        server.route("/api/boat_admin_boat_detail", form -> {
            UserApi.User user = user(form);
            for (Boat boat : boats.values()) {
                if (user.uid.equals(boat.adminid)) {
                    return detail(boat);
                }
            }
            throw new ShipServer.Refusal("暂无管理的船舶");
        });
        server.route("/api/delete_boat", form -> {
            List<Boat> gone = new ArrayList<>();
            for (String id : need(form, "bid").split(",")) {
                gone.add(own(form, id.trim()));
            }
            for (Boat boat : gone) {
                boats.remove(boat.id);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("deleted", gone.size());
            return result;
        });
        server.route("/api/member_boat_list", form -> {
            String uid = user(form).uid;
            String status = opt(form, "status", "0");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Boat boat : boats.values()) {
                if (boat.owner.equals(uid) && ("0".equals(status) || status.equals(String.valueOf(boat.status)))) {
                    list.add(detail(boat));
                }
            }
            return page(form, list);
        });
        server.route("/api/boat_list", form -> {
            String uid = user(form).uid;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Boat boat : boats.values()) {
                if (boat.owner.equals(uid) && boat.status == 3) {
                    list.add(detail(boat));
                }
            }
            return page(form, list);
        });

        server.route("/api/member_add_boat_admin", this::addAdmin);
        server.route("/api/add_boat_admin", this::addAdmin);
        server.route("/api/member_edit_boat_admin", form -> {
            Admin admin = ownAdmin(form, need(form, "adminid"));
            String login = login(form);
            String password = need(form, "password");
            UserApi.User user = server.users.byId.get(admin.id);
            if (!login.equals(admin.account)) {
                server.users.byMobile.remove(admin.account);
                server.users.byMobile.put(login, user);
                user.mobile = login;
            }
            user.password = password;
            admin.account = login;
            admin.password = password;
            admin.mobile = need(form, "mobile");
            return adminItem(admin);
        });
        server.route("/api/member_delete_boat_admin", form -> {
            List<Admin> gone = new ArrayList<>();
            for (String id : need(form, "adminids").split(",")) {
                Admin admin = ownAdmin(form, id.trim());
                if (boatOf(admin) != null) {
                    throw new ShipServer.Refusal("该船管正在管理船舶，不能删除");
                }
                gone.add(admin);
            }
            for (Admin admin : gone) {
                admins.remove(admin.id);
                server.users.byMobile.remove(admin.account);
                server.users.byId.remove(admin.id);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("deleted", gone.size());
            return result;
        });
        server.route("/api/member_boat_admin_list", form -> {
            String uid = user(form).uid;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Admin admin : admins.values()) {
                if (admin.owner.equals(uid)) {
                    list.add(adminItem(admin));
                }
            }
            return page(form, list);
        });
        server.route("/api/bidding_boat_admin", form -> {
            String uid = user(form).uid;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Admin admin : admins.values()) {
                if (admin.owner.equals(uid) && boatOf(admin) == null) {
                    list.add(adminItem(admin));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return result;
        });

        server.route("/api/single_boat_query", form -> {
            double[] last = position(need(form, "shipid"));
            if (last == null) {
                throw new ShipServer.Refusal("暂无该船舶的位置信息");
            }
            return point(last);
        });
        server.route("/api/boat_history_trace", form -> {
            Ais ship = ais.get(need(form, "shipid"));
            if (ship == null) {
                throw new ShipServer.Refusal("暂无该船舶的位置信息");
            }
            String period = need(form, "period");
            long hours;
            if ("1".equals(period)) {
                hours = 24;
            } else if ("2".equals(period)) {
                hours = 24 * 7;
            } else {
                throw new ShipServer.Refusal("查询时段不对");
            }
            double since = System.currentTimeMillis() - hours * 3600000;
            List<Map<String, Object>> list = new ArrayList<>();
            for (double[] fix : ship.fixes) {
                if (fix[0] >= since) {
                    list.add(point(fix));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return result;
        });
        server.route("/api/boat_search", form -> {
            String keyword = need(form, "keyword");
            String found = null;
            for (Map.Entry<String, Ais> ship : ais.entrySet()) {
                if (ship.getValue().name.equals(keyword)) {
                    found = ship.getKey();
                    break;
                }
                if (found == null && ship.getValue().name.contains(keyword)) {
                    found = ship.getKey();
                }
            }
            if (found == null) {
                throw new ShipServer.Refusal("没有查询到船舶信息");
            }
            Map<String, Object> result = point(position(found));
            result.put("shipname", ais.get(found).name);
            result.put("shipid", Long.parseLong(found));
            return result;
        });
    }

    /** An AIS report of a ship's position at a time (ms); the receivers' side of the data. */
    public void report(String mmsi, String name, double lat, double lon, long time) {
        Ais ship = ais.get(mmsi);
        if (ship == null) {
            ship = new Ais();
            ais.put(mmsi, ship);
        }
        ship.name = name;
        int at = ship.fixes.size();
        while (at > 0 && ship.fixes.get(at - 1)[0] > time) {
            at--;
        }
        ship.fixes.add(at, new double[]{time, lat, lon});
    }

    /** The last reported {time, lat, lon} of the ship with this MMSI, or null. */
    public double[] position(String mmsi) {
        Ais ship = ais.get(mmsi);
        return ship == null || ship.fixes.isEmpty() ? null : ship.fixes.get(ship.fixes.size() - 1);
    }

    /** The platform's review of a ship: certified (3) or refused (4). */
    public void review(String id, boolean pass) {
        boats.get(id).status = pass ? 3 : 4;
    }

    public Boat boat(String id) {
        return boats.get(id);
    }

    /** Stores a ship as made elsewhere (the tests use it). */
    public void add(Boat boat) {
        boats.put(boat.id, boat);
    }

    private void fill(Boat boat, Map<String, String> form) throws ShipServer.Refusal {
        String idcode = need(form, "idcode", "请填写船舶识别号");
        if (!idcode.matches("\\d{9}")) {
            throw new ShipServer.Refusal("船舶识别号(MMSI)应为9位数字");
        }
        for (Boat other : boats.values()) {
            if (other != boat && other.idcode.equals(idcode)) {
                throw new ShipServer.Refusal("该船舶已添加");
            }
        }
        String name = need(form, "name", "请填写船舶名称");
        String company = need(form, "company", "请填写船舶所属公司");
        double tonnage = number(need(form, "tonnage", "请填写船舶吨位"));
        double payload = number(need(form, "payload", "请填写船舶载重"));
        String boatImage = need(form, "boat_image", "请上传船舶照片");
        String transit = need(form, "transit_cert_image", "请上传适航证书");
        String shipCert = need(form, "boat_cert_image", "请上传船级证书");
        String manning = need(form, "manning_cert_image", "请上传配员证书");
        String adminid = need(form, "adminid", "请选择船管账号");
        Admin admin = admins.get(adminid);
        if (admin == null || !admin.owner.equals(boat.owner)) {
            throw new ShipServer.Refusal("请选择船管账号");
        }
        Boat managed = boatOf(admin);
        if (managed != null && managed != boat) {
            throw new ShipServer.Refusal("该船管已管理其他船舶");
        }
        boat.idcode = idcode;
        boat.name = name;
        boat.company = company;
        boat.tonnage = tonnage;
        boat.payload = payload;
        boat.boat_image = boatImage;
        boat.transit_cert_image = transit;
        boat.ship_cert_image = shipCert;
        boat.manning_cert_image = manning;
        boat.adminid = adminid;
    }

    private static String need(Map<String, String> form, String field, String refusal) throws ShipServer.Refusal {
        String value = form.get(field);
        if (value == null || value.trim().isEmpty()) {
            throw new ShipServer.Refusal(refusal);
        }
        return value.trim();
    }

    private static double number(String text) throws ShipServer.Refusal {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new ShipServer.Refusal("吨位和载重应为数字");
        }
    }

    /** The signed-in member's ship with this id; anyone else's is refused as unknown. */
    private Boat own(Map<String, String> form, String id) throws ShipServer.Refusal {
        Boat boat = boats.get(id);
        if (boat == null || !boat.owner.equals(user(form).uid)) {
            throw new ShipServer.Refusal("船舶不存在");
        }
        return boat;
    }

    private Admin ownAdmin(Map<String, String> form, String id) throws ShipServer.Refusal {
        Admin admin = admins.get(id);
        if (admin == null || !admin.owner.equals(user(form).uid)) {
            throw new ShipServer.Refusal("船管账号不存在");
        }
        return admin;
    }

    private Boat boatOf(Admin admin) {
        for (Boat boat : boats.values()) {
            if (admin.id.equals(boat.adminid)) {
                return boat;
            }
        }
        return null;
    }

    /** The login name for the account in the form: "c" + at least six characters, not taken. */
    private String login(Map<String, String> form) throws ShipServer.Refusal {
        String account = need(form, "account");
        if (account.length() < 6) {
            throw new ShipServer.Refusal("账号长度必须大于或者等于6位");
        }
        String login = "c" + account;
        UserApi.User holder = server.users.byMobile.get(login);
        if (holder != null && !holder.uid.equals(form.get("adminid"))) {
            throw new ShipServer.Refusal("该账号已存在");
        }
        return login;
    }

    private Object addAdmin(Map<String, String> form) throws ShipServer.Refusal {
        UserApi.User owner = user(form);
        if (owner.role != 1 && owner.role != 2) {
            throw new ShipServer.Refusal("只有船主可以添加船管");
        }
        String login = login(form);
        String password = need(form, "password");
        String mobile = need(form, "mobile");
        int sn = 1;
        for (Admin other : admins.values()) {
            if (other.owner.equals(owner.uid)) {
                sn = Math.max(sn, Integer.parseInt(other.sn) + 1);
            }
        }
        Admin admin = new Admin();
        admin.id = server.users.create(login, password, 6).uid;
        admin.owner = owner.uid;
        admin.sn = String.format("%03d", sn);
        admin.account = login;
        admin.password = password;
        admin.mobile = mobile;
        admin.addtime = now();
        admins.put(admin.id, admin);
        return adminItem(admin);
    }

    private Map<String, Object> detail(Boat boat) {
        Admin admin = admins.get(boat.adminid);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", boat.id);
        item.put("status", boat.status);
        item.put("name", boat.name);
        item.put("idcode", boat.idcode);
        item.put("company", boat.company);
        item.put("tonnage", boat.tonnage);
        item.put("payload", boat.payload);
        item.put("addtime", boat.addtime);
        item.put("admin_uid", boat.adminid);
        item.put("admin_account", admin == null ? "" : admin.account);
        item.put("admin_password", admin == null ? "" : admin.password);
        item.put("admin_mobile", admin == null ? "" : admin.mobile);
        item.put("boat_image", boat.boat_image);
        item.put("transit_cert_image", boat.transit_cert_image);
        item.put("ship_cert_image", boat.ship_cert_image);
        item.put("manning_cert_image", boat.manning_cert_image);
        return item;
    }

    private static Map<String, Object> adminItem(Admin admin) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", admin.id);
        item.put("sn", admin.sn);
        item.put("account", admin.account);
        item.put("password", admin.password);
        item.put("mobile", admin.mobile);
        item.put("addtime", admin.addtime);
        return item;
    }

    private static Map<String, Object> point(double[] fix) {
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("lat", fix[1]);
        point.put("lon", fix[2]);
        return point;
    }
}
