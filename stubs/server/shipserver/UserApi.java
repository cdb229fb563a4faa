/*
 * Part of the backend stand-in: users with roles, SMS codes, register, login, passwords, uploads.
 */
package shipserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserApi extends Api {

    public static class User {
        String uid;
        String mobile;
        String password;
        int role;
    }

    final Map<String, User> byId = new LinkedHashMap<>();
    final Map<String, User> byMobile = new LinkedHashMap<>();

    UserApi(ShipServer server) {
        super(server);
    }
}
