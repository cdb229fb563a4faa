/*
 * Part of the backend stand-in.
 */
package shipserver;

public class BoatApi extends Api {

    BoatApi(ShipServer server) {
        super(server);
    }
}
