/*
 * Part of the backend stand-in.
 */
package shipserver;

public class MarketApi extends Api {

    MarketApi(ShipServer server) {
        super(server);
    }
}
