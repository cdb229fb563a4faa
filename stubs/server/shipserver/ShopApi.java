/*
 * Part of the backend stand-in: shops (applied, under review, approved, repealed), the store list
 * by province and city, share links, and a shop's staff, who sign in with their own account.
 */
package shipserver;

import com.google.gson.JsonArray;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps shops and their staff in two in-memory maps. A staff member added here also gets a role-5
 * user in UserApi, and edits and deletions keep that user's mobile and password in step with the
 * staff record. apply_shop refuses a second shop while shopOf finds one that is not repealed
 * (status 7). Editing an application that is under review or refused puts it back under review.
 * Staff routes need the owner's shop approved (status 3). Commissions are never stored: each
 * request recomputes them from finished orders (status 6) and the usercode each party registered
 * with, walking up two levels of referrers.
 */
public class ShopApi extends Api {

    /** Where a shared link leads; the sharer's uid is the code a newcomer registers with. */
    static final String SHARE_URL = "https://www.boatservice.example/share?usercode=";

    /** A shop as applied for. status: 2 under review, 3 approved, 4 refused, 5 disabled, 7 repealed. */
    public static class Shop {
        public String oid;
        public String uid;
        public String name;
        public String charte_no;
        public String charte_image;
        public String province;
        public String city;
        public String district;
        public String address;
        public String legal_user;
        public String idcard_no;
        public String idcard_opposite_image;
        public String idcard_positive_image;
        public String contact_user;
        public String mobile;
        public String summary;
        public String add_time;
        public int status = 2;
    }

    /** A member of a shop's staff; uid is their own sign-in (role 5). */
    public static class Staff {
        public String uid;
        public String shop;
        public String username;
        public String account;
        public String password;
        public boolean sex;
        public String birthday;
        public String avatar;
    }

    public final Map<String, Shop> shops = new LinkedHashMap<>();
    public final Map<String, Staff> staff = new LinkedHashMap<>();

    ShopApi(ShipServer server) {
        super(server);
        server.route("/api/apply_shop", form -> {
            UserApi.User user = user(form);
            if (shopOf(user.uid) != null) {
                throw new ShipServer.Refusal("您已申请过店铺");
            }
            Shop shop = new Shop();
            fill(shop, form);
            shop.oid = newId();
            shop.uid = user.uid;
            shop.add_time = now();
            shops.put(shop.oid, shop);
            return null;
        });
        server.route("/api/edit_shop_apply", form -> {
            Shop shop = owned(form, need(form, "oid"));
            if (shop.status != 2 && shop.status != 4) {
                throw new ShipServer.Refusal("店铺已审核，不能修改");
            }
            fill(shop, form);
            shop.status = 2;
            return null;
        });
        server.route("/api/repeal_shop_apply", form -> {
            Shop shop = owned(form, need(form, "oid"));
            if (shop.status != 2) {
                throw new ShipServer.Refusal("只能撤销审核中的申请");
            }
            shop.status = 7;
            return null;
        });
        server.route("/api/get_shop_info", form -> {
            Shop shop = shopOf(user(form).uid);
            if (shop == null) {
                throw new ShipServer.Refusal("暂无店铺");
            }
            return shop;
        });
        server.route("/api/shop_get_shop_info", form -> shops.get(staff(form).shop));
        server.route("/api/shop_list", form -> {
            String province = opt(form, "province", "");
            String city = opt(form, "city", "");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Shop shop : shops.values()) {
                if (shop.status == 3 && (province.isEmpty() || province.equals(shop.province))
                        && (city.isEmpty() || city.equals(shop.city))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", shop.oid);
                    row.put("name", shop.name);
                    row.put("summary", shop.summary);
                    list.add(row);
                }
            }
            return page(form, list);
        });
        server.route("/api/shop_detail", form -> {
            Shop shop = approved(need(form, "oid"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("oid", shop.oid);
            detail.put("name", shop.name);
            detail.put("contact", shop.contact_user);
            detail.put("mobile", shop.mobile);
            detail.put("city", shop.city);
            detail.put("district", shop.district);
            detail.put("address", shop.address);
            detail.put("summary", shop.summary);
            detail.put("expand_url", SHARE_URL + shop.uid);
            return detail;
        });
        server.route("/api/shop_position", form -> {
            Shop shop = approved(need(form, "oid"));
            // The coordinates are the seeded centre of the shop's city, not a position for its
            // address, so every approved shop in one city reports the same point; a city missing
            // from the seed is refused.
            JsonArray place = server.seed.getAsJsonObject("city_centres").getAsJsonArray(shop.city);
            if (place == null) {
                throw new ShipServer.Refusal("暂无门店位置");
            }
            Map<String, Object> position = new LinkedHashMap<>();
            position.put("oid", shop.oid);
            position.put("name", shop.name);
            position.put("address", shop.address);
            position.put("lng", place.get(0).getAsDouble());
            position.put("lat", place.get(1).getAsDouble());
            return position;
        });
        server.route("/api/share_info", form -> share(user(form).uid));
        server.route("/api/shop_share_info", form -> share(staff(form).uid));
        server.route("/api/shop_user_list", form -> {
            Shop shop = ownApproved(form);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Staff member : staff.values()) {
                if (member.shop.equals(shop.oid)) {
                    Map<String, Object> row = describe(member);
                    row.put("id", member.uid);
                    brokerage(member.uid, row);
                    list.add(0, row);
                }
            }
            return page(form, list);
        });
        server.route("/api/add_shop_user", form -> {
            Shop shop = ownApproved(form);
            Staff member = new Staff();
            member.shop = shop.oid;
            String account = need(form, "account");
            if (server.users.byMobile.containsKey(account)) {
                throw new ShipServer.Refusal("该账号已存在");
            }
            describe(member, form);
            member.uid = server.users.create(account, member.password, 5).uid;
            member.account = account;
            staff.put(member.uid, member);
            return null;
        });
        server.route("/api/edit_shop_user", form -> {
            Staff member = mine(form, need(form, "shopuid"));
            UserApi.User login = server.users.byId.get(member.uid);
            String account = need(form, "account");
            if (!account.equals(member.account) && server.users.byMobile.containsKey(account)) {
                throw new ShipServer.Refusal("该账号已存在");
            }
            describe(member, form);
            server.users.byMobile.remove(member.account);
            server.users.byMobile.put(account, login);
            login.mobile = account;
            login.password = member.password;
            member.account = account;
            return null;
        });
        server.route("/api/shop_user_info", form -> describe(mine(form, need(form, "shopuid"))));
        server.route("/api/delete_shop_user", form -> {
            List<Staff> gone = new ArrayList<>();
            for (String uid : need(form, "shopuid").split(",")) {
                gone.add(mine(form, uid.trim()));
            }
            for (Staff member : gone) {
                staff.remove(member.uid);
                server.users.byId.remove(member.uid);
                server.users.byMobile.remove(member.account);
            }
            return null;
        });
        server.route("/api/distribution_list", form -> distribution(form, user(form).uid));
        server.route("/api/shop_distribution_list", form -> distribution(form, staff(form).uid));
        server.route("/api/history_brokerage_list", form -> {
            Map<String, Double> months = new LinkedHashMap<>();
            for (Commission c : commissions(mine(form, need(form, "shopuid")).uid, "0")) {
                String month = c.addtime.substring(0, 7);
                months.put(month, cents(months.getOrDefault(month, 0.0) + c.amount));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Double> month : months.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("month", month.getKey());
                row.put("amount", month.getValue());
                list.add(row);
            }
            return page(form, list);
        });
    }

    /**
     * A commission: what a referrer earns when a user they brought in (directly, relation 1, at 1%;
     * or through one of those, relation 2, at 0.5%) finishes an order, on the order's amount.
     */
    private static class Commission {
        public String addtime;
        public double order_amount;
        public double amount;
        public int relation;
        public String realname;
        public int role;
    }

    /** The shop this user applied for and has not repealed, or null. */
    public Shop shopOf(String uid) {
        for (Shop shop : shops.values()) {
            if (shop.uid.equals(uid) && shop.status != 7) {
                return shop;
            }
        }
        return null;
    }

    /** The shop state a user's profile reports: the live shop's status, or 1 when there is none. */
    public int statusOf(String uid) {
        Shop shop = shopOf(uid);
        return shop == null ? 1 : shop.status;
    }

    /** The staff record of this uid, or null when they are no shop's staff. */
    public Staff staffOf(String uid) {
        return staff.get(uid);
    }

    /** Sets the application's fields from the form; what an edit leaves out stays as it was. */
    private static void fill(Shop shop, Map<String, String> form) throws ShipServer.Refusal {
        shop.name = pick(form, "name", shop.name);
        shop.charte_no = pick(form, "charte_no", shop.charte_no);
        shop.charte_image = pick(form, "charte_image", shop.charte_image);
        shop.province = pick(form, "province", shop.province);
        shop.city = pick(form, "city", shop.city);
        shop.district = opt(form, "district", shop.district == null ? "" : shop.district);
        shop.address = pick(form, "address", shop.address);
        shop.legal_user = pick(form, "legal_user", shop.legal_user);
        shop.idcard_no = pick(form, "idcard_no", shop.idcard_no);
        shop.idcard_opposite_image = pick(form, "idcard_opposite_image", shop.idcard_opposite_image);
        shop.idcard_positive_image = pick(form, "idcard_positive_image", shop.idcard_positive_image);
        shop.contact_user = pick(form, "contact_user", shop.contact_user);
        shop.mobile = pick(form, "mobile", shop.mobile);
        shop.summary = opt(form, "summary", shop.summary == null ? "" : shop.summary);
    }

    /** The field's new value, else its stored one; a field that has neither is refused. */
    private static String pick(Map<String, String> form, String field, String stored) throws ShipServer.Refusal {
        return stored == null ? need(form, field) : opt(form, field, stored).trim();
    }

    private Shop owned(Map<String, String> form, String oid) throws ShipServer.Refusal {
        Shop shop = shops.get(oid);
        if (shop == null || shop.status == 7 || !shop.uid.equals(user(form).uid)) {
            throw new ShipServer.Refusal("店铺不存在");
        }
        return shop;
    }

    private Shop approved(String oid) throws ShipServer.Refusal {
        Shop shop = shops.get(oid);
        if (shop == null || shop.status != 3) {
            throw new ShipServer.Refusal("门店不存在");
        }
        return shop;
    }

    private Shop ownApproved(Map<String, String> form) throws ShipServer.Refusal {
        Shop shop = shopOf(user(form).uid);
        if (shop == null || shop.status != 3) {
            throw new ShipServer.Refusal("店铺尚未通过审核");
        }
        return shop;
    }

    /** The signed-in user's own staff record. */
    private Staff staff(Map<String, String> form) throws ShipServer.Refusal {
        Staff member = staff.get(user(form).uid);
        if (member == null) {
            throw new ShipServer.Refusal("您不是门店员工");
        }
        return member;
    }

    /** A member of the signed-in owner's shop. */
    private Staff mine(Map<String, String> form, String uid) throws ShipServer.Refusal {
        Staff member = staff.get(uid);
        if (member == null || !member.shop.equals(ownApproved(form).oid)) {
            throw new ShipServer.Refusal("员工不存在");
        }
        return member;
    }

    /** Sets what the staff form gives, all or (when refused) nothing. */
    private static void describe(Staff member, Map<String, String> form) throws ShipServer.Refusal {
        String username = need(form, "username");
        String password = need(form, "password");
        String birthday = need(form, "birthday");
        try {
            LocalDate.parse(birthday);
        } catch (DateTimeParseException e) {
            throw new ShipServer.Refusal("出生日期有误");
        }
        member.username = username;
        member.password = password;
        member.birthday = birthday;
        member.sex = "1".equals(form.get("sex"));
        member.avatar = opt(form, "avatar", member.avatar);
    }

    private Map<String, Object> describe(Staff member) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("username", member.username);
        row.put("account", member.account);
        row.put("password", member.password);
        row.put("sex", member.sex);
        row.put("birthday", member.birthday);
        row.put("age", Period.between(LocalDate.parse(member.birthday), LocalDate.now()).getYears());
        row.put("avatar", member.avatar);
        return row;
    }

    /** A staff member's referred users and what they have earned, in total and last month. */
    private void brokerage(String uid, Map<String, Object> row) {
        String lastMonth = LocalDate.now().minusMonths(1).toString().substring(0, 7);
        double total = 0;
        double ultimo = 0;
        for (Commission c : commissions(uid, "0")) {
            total += c.amount;
            ultimo += c.addtime.startsWith(lastMonth) ? c.amount : 0;
        }
        row.put("direct_count", referred(uid).size());
        row.put("indirect_count", indirect(uid));
        row.put("total_brokerage", cents(total));
        row.put("ultimo_brokerage", cents(ultimo));
    }

    private Map<String, Object> share(String uid) {
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", "汪汪找船");
        share.put("shareurl", SHARE_URL + uid);
        share.put("summary", "货主找船、船主找货，注册即用");
        share.put("logo", "/static/logo.png");
        return share;
    }

    /** Who brought this user in: the code they registered with (a sharer's uid), or null. */
    private String referrer(String uid) {
        UserApi.User user = server.users.byId.get(uid);
        String code = user == null ? null : user.info.get("usercode");
        return code != null && server.users.byId.containsKey(code) ? code : null;
    }

    private List<String> referred(String uid) {
        List<String> list = new ArrayList<>();
        for (String other : server.users.byId.keySet()) {
            if (uid.equals(referrer(other))) {
                list.add(other);
            }
        }
        return list;
    }

    private int indirect(String uid) {
        int count = 0;
        for (String direct : referred(uid)) {
            count += referred(direct).size();
        }
        return count;
    }

    private String name(String uid) {
        UserApi.User user = server.users.byId.get(uid);
        return opt(user.info, "realname", opt(user.info, "company", user.mobile));
    }

    /** What uid earned from finished orders, newest first; classify "1" direct, "2" indirect only. */
    private List<Commission> commissions(String uid, String classify) {
        List<Commission> list = new ArrayList<>();
        for (OrderApi.Order order : server.orders.byId.values()) {
            if (order.status != 6) {
                continue;
            }
            for (String party : new String[]{order.shipperUid, order.boatUid}) {
                String first = referrer(party);
                int relation = uid.equals(first) ? 1 : first != null && uid.equals(referrer(first)) ? 2 : 0;
                if (relation == 0 || !("0".equals(classify) || String.valueOf(relation).equals(classify))) {
                    continue;
                }
                Commission c = new Commission();
                c.addtime = order.finish_time;
                c.order_amount = order.total_amount;
                c.amount = cents(order.total_amount * (relation == 1 ? 0.01 : 0.005));
                c.relation = relation;
                c.realname = name(party);
                c.role = server.users.byId.get(party).role;
                list.add(0, c);
            }
        }
        return list;
    }

    private Map<String, Object> distribution(Map<String, String> form, String uid) {
        double sum = 0;
        double earned = 0;
        for (Commission c : commissions(uid, "0")) {
            sum += c.order_amount;
            earned += c.amount;
        }
        String referrer = referrer(uid);
        Map<String, Object> result = page(form, commissions(uid, opt(form, "classify", "0")));
        result.put("sum_amount", cents(sum));
        result.put("distribute_amount", cents(earned));
        result.put("referral_real_name", referrer == null ? "无" : name(referrer));
        result.put("direct_user", referred(uid).size());
        result.put("indirect_user", indirect(uid));
        return result;
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
