/*
 * Part of the backend stand-in.
 */
package shipserver;

public class OrderApi extends Api {

    OrderApi(ShipServer server) {
        super(server);
    }
}
