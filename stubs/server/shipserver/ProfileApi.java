/*
 * Part of the backend stand-in: user profiles, certification applications and their review,
 * emergency contacts, boat-admin and shop-user info (read from BoatApi's admins and ShopApi's staff).
 */
package shipserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds each user's profile in an in-memory map keyed by uid, created empty on first access
 * through of(), so every route below reads and writes the same Profile object. Certification moves
 * from CERT_NONE to CERT_PENDING through apply_cert, or through a registration flagged isauth. It
 * leaves pending only when review() is called from Java, since no route reaches it; review() sets
 * the status to passed or back to none and posts a message. Boat-admin and shop-staff replies come
 * from BoatApi's and ShopApi's maps rather than from Profile.
 */
public class ProfileApi extends Api {

    /** Certification states as the screens read them: 1 none, 2 under review, 3 certified (4, disabled, is the back office's). */
    public static final int CERT_NONE = 1;
    public static final int CERT_PENDING = 2;
    public static final int CERT_PASSED = 3;

    public static class Profile {
        public String nickname = "";
        public String company = "";
        public String realname = "";
        public String email = "";
        public String qq = "";
        public String wechat = "";
        public String address = "";
        public String contact = "";
        public String avatar = "";
        public int certstatus = CERT_NONE;
        public Map<String, String> cert;
        public String contactName;
        public String contactMobile;
    }

    private static final String[] CERT_FIELDS = {"realname", "idcardno", "idcard_positive_img",
            "idcard_opposite_img", "company", "licenseno", "license_img", "transport_img"};

    final Map<String, Profile> byUid = new LinkedHashMap<>();

    ProfileApi(ShipServer server) {
        super(server);
        server.route("/api/get_user_info", form -> {
            UserApi.User user = user(form);
            Profile p = of(user);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", user.uid);
            info.put("mobile", user.mobile);
            info.put("nickname", p.nickname);
            info.put("company", p.company);
            info.put("realname", p.realname);
            info.put("email", p.email);
            info.put("qq", p.qq);
            info.put("wechat", p.wechat);
            info.put("address", p.address);
            info.put("contact", p.contact);
            info.put("avatar", p.avatar);
            info.put("certstatus", p.certstatus);
            info.put("shopstatus", server.shops.statusOf(user.uid));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("userinfo", info);
            return result;
        });
        server.route("/api/edit_user_info", form -> {
            UserApi.User user = user(form);
            if (user.role < 1 || user.role > 4) {
                throw new ShipServer.Refusal("该身份不允许编辑");
            }
            Profile p = of(user);
            p.avatar = opt(form, "avatar", p.avatar);
            p.nickname = opt(form, "nickname", "");
            p.company = opt(form, "company", "");
            p.email = opt(form, "email", "");
            p.qq = opt(form, "qq", "");
            p.wechat = opt(form, "wechat", "");
            p.address = opt(form, "address", "");
            p.contact = opt(form, "contact", "");
            return null;
        });
        server.route("/api/apply_cert", form -> {
            UserApi.User user = user(form);
            Profile p = of(user);
            if (user.role < 1 || user.role > 4) {
                throw new ShipServer.Refusal("该身份无需认证");
            }
            if (p.certstatus != CERT_NONE) {
                throw new ShipServer.Refusal(p.certstatus == CERT_PENDING ? "认证审核中" : "不能重复认证");
            }
            Map<String, String> cert = new LinkedHashMap<>();
            cert.put("realname", need(form, "realname"));
            cert.put("idcardno", need(form, "idcardno"));
            cert.put("idcard_positive_img", need(form, "idcard_positive_img"));
            cert.put("idcard_opposite_img", need(form, "idcard_opposite_img"));
            boolean company = user.role == 2 || user.role == 4;
            cert.put("company", company ? need(form, "company") : "");
            cert.put("licenseno", company ? need(form, "licenseno") : "");
            cert.put("license_img", company ? need(form, "license_img") : "");
            // boat owners show their qualification; cargo owners have none to show
            cert.put("transport_img", user.role <= 2 ? need(form, "transport_img") : opt(form, "transport_img", ""));
            cert.put("addtime", now());
            p.cert = cert;
            p.certstatus = CERT_PENDING;
            return null;
        });
        server.route("/api/get_cert_info", form -> {
            Profile p = of(user(form));
            if (p.cert == null) {
                throw new ShipServer.Refusal("未申请认证");
            }
            Map<String, Object> result = new LinkedHashMap<>(p.cert);
            result.put("certstatus", p.certstatus);
            return result;
        });
        server.route("/api/get_contacts", form -> {
            Profile p = of(user(form));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("status", p.contactName != null);
            result.put("name", p.contactName);
            result.put("mobile", p.contactMobile);
            return result;
        });
        server.route("/api/set_contacts", form -> {
            Profile p = of(user(form));
            String name = need(form, "name");
            String mobile = need(form, "mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ShipServer.Refusal("手机号格式不正确");
            }
            p.contactName = name;
            p.contactMobile = mobile;
            return null;
        });
        server.route("/api/get_boat_admin_info", form -> {
            UserApi.User user = user(form);
            if (user.role != 6) {
                throw new ShipServer.Refusal("不是船管账号");
            }
            BoatApi.Admin admin = server.boats.admins.get(user.uid);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("showname", admin == null ? user.mobile : admin.account);
            result.put("mobile", admin == null ? user.mobile : admin.mobile);
            return result;
        });
        server.route("/api/get_shop_user_info", form -> {
            UserApi.User user = user(form);
            ShopApi.Staff staff = server.shops.staffOf(user.uid);
            if (staff == null) {
                throw new ShipServer.Refusal("不是门店账号");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("nickname", staff.username);
            result.put("mobile", user.mobile);
            result.put("shop_status", server.shops.shops.get(staff.shop).status);
            return result;
        });
    }

    /** The user's profile, made empty on first use. */
    public Profile of(UserApi.User user) {
        Profile p = byUid.get(user.uid);
        if (p == null) {
            p = new Profile();
            byUid.put(user.uid, p);
            if ("1".equals(user.info.get("isauth"))) {
                // registered with the certification fields: that is an application under review
                p.cert = new LinkedHashMap<>();
                for (String field : CERT_FIELDS) {
                    p.cert.put(field, user.info.containsKey(field) ? user.info.get(field) : "");
                }
                p.cert.put("addtime", now());
                p.certstatus = CERT_PENDING;
            }
        }
        return p;
    }

    /**
     * The operator's review of a pending application (the real backend has an admin page for
     * it): passed, the user is certified under the applied names; refused, the user may apply
     * again. The user gets a message either way.
     */
    public void review(UserApi.User user, boolean passed) throws ShipServer.Refusal {
        Profile p = of(user);
        if (p.certstatus != CERT_PENDING) {
            throw new ShipServer.Refusal("没有待审核的认证");
        }
        if (passed) {
            p.certstatus = CERT_PASSED;
            p.realname = p.cert.get("realname");
            if (!p.cert.get("company").isEmpty()) {
                p.company = p.cert.get("company");
            }
            server.messages.add(user, "认证通过", "您的认证已通过审核");
        } else {
            p.certstatus = CERT_NONE;
            server.messages.add(user, "认证未通过", "您的认证未通过审核，请重新提交");
        }
    }
}
