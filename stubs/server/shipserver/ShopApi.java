/*
 * Part of the backend stand-in.
 */
package shipserver;

public class ShopApi extends Api {

    ShopApi(ShipServer server) {
        super(server);
    }
}
