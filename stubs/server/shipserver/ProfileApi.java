/*
 * Part of the backend stand-in.
 */
package shipserver;

public class ProfileApi extends Api {

    ProfileApi(ShipServer server) {
        super(server);
    }
}
