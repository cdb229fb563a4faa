/*
 * Part of the backend stand-in: users with roles, SMS codes, register, login, passwords, uploads.
 */
package shipserver;

import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class UserApi extends Api {

    public static class User {
        public String uid;
        public String mobile;
        public String password;
        public int role;
        /** What was given at registration besides phone, password and role (names, numbers, image paths). */
        public final Map<String, String> info = new LinkedHashMap<>();
    }

    final Map<String, User> byId = new LinkedHashMap<>();
    final Map<String, User> byMobile = new LinkedHashMap<>();
    /** The last SMS code sent, by phone and type ("13800000001/register"). */
    private final Map<String, String> codes = new HashMap<>();
    /** Phones whose register code was checked and that may now register. */
    private final Set<String> verified = new HashSet<>();
    private final Random random = new Random();

    UserApi(ShipServer server) {
        super(server);
        server.route("/api/send_code", form -> {
            String mobile = need(form, "mobile");
            String type = need(form, "smstype");
            if ("register".equals(type) == byMobile.containsKey(mobile)) {
                throw new ShipServer.Refusal("register".equals(type) ? "该手机号已注册" : "该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile + "/" + type, code);
            // The code is only printed to standard output here; no text message is sent.
            System.out.println("SMS to " + mobile + " (" + type + "): " + code);
            return null;
        });
        server.route("/api/check_code", form -> {
            String mobile = need(form, "mobile");
            String type = need(form, "smstype");
            checkCode(mobile, type, need(form, "code"));
            if ("register".equals(type)) {
                verified.add(mobile);
            }
            return null;
        });
        server.route("/api/register", form -> {
            String mobile = need(form, "mobile");
            String password = need(form, "password");
            int role = Integer.parseInt(need(form, "role"));
            if (byMobile.containsKey(mobile)) {
                throw new ShipServer.Refusal("该手机号已注册");
            }
            if (!verified.remove(mobile)) {
                throw new ShipServer.Refusal("请先校验验证码");
            }
            if (role < 1 || role > 4) {
                throw new ShipServer.Refusal("身份角色有误");
            }
            User user = create(mobile, password, role);
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (!field.getKey().matches("mobile|password|role|token") && !field.getValue().isEmpty()) {
                    user.info.put(field.getKey(), field.getValue());
                }
            }
            return null;
        });
        server.route("/api/login", form -> {
            User user = byMobile.get(need(form, "mobile"));
            if (user == null) {
                throw new ShipServer.Refusal("该手机号未注册");
            }
            if (!user.password.equals(need(form, "password"))) {
                throw new ShipServer.Refusal("密码错误");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("uid", user.uid);
            result.put("role", user.role);
            return result;
        });
        server.route("/api/reset_password", form -> {
            String mobile = need(form, "mobile");
            String password = need(form, "password");
            checkCode(mobile, "findpassword", need(form, "code"));
            byMobile.get(mobile).password = password;
            codes.remove(mobile + "/findpassword");
            return null;
        });
        server.route("/api/edit_password", form -> {
            User user = user(form);
            String newpwd = need(form, "newpwd");
            checkCode(user.mobile, "changepassword", need(form, "code"));
            if (!user.password.equals(need(form, "oldpwd"))) {
                throw new ShipServer.Refusal("原密码错误");
            }
            user.password = newpwd;
            codes.remove(user.mobile + "/changepassword");
            return null;
        });
        server.route("/api/upload_image", form -> {
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(need(form, "image"));
            } catch (IllegalArgumentException e) {
                throw new ShipServer.Refusal("图片数据有误");
            }
            String path = "/uploads/" + newId() + ".jpg";
            server.files.put(path, image);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("filepath", path);
            result.put("weburl", server.address());
            return result;
        });
    }

    private void checkCode(String mobile, String type, String code) throws ShipServer.Refusal {
        if (!code.equals(codes.get(mobile + "/" + type))) {
            throw new ShipServer.Refusal("验证码错误");
        }
    }

    /** The last SMS code sent to this phone for this type (register, findpassword, changepassword). */
    public String code(String mobile, String type) {
        return codes.get(mobile + "/" + type);
    }

    /** The user with this phone, or null. */
    public User byMobile(String mobile) {
        return byMobile.get(mobile);
    }

    /** A new user with this phone, password and role (1-6). */
    public User create(String mobile, String password, int role) {
        User user = new User();
        user.uid = newId();
        user.mobile = mobile;
        user.password = password;
        user.role = role;
        byId.put(user.uid, user);
        byMobile.put(mobile, user);
        return user;
    }
}
