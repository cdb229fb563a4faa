/*
 * Part of the backend stand-in: users with roles, SMS codes, register, login, passwords, uploads.
 */
package shipserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserApi extends Api {

    public static class User {
        public String uid;
        public String mobile;
        public String password;
        public int role;
    }

    final Map<String, User> byId = new LinkedHashMap<>();
    final Map<String, User> byMobile = new LinkedHashMap<>();

    UserApi(ShipServer server) {
        super(server);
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
